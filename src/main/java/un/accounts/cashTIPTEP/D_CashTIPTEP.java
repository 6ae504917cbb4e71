/*
 * Builds the TIP/TEP cash receipt document and wires its client rules. define_DataModel creates
 * the key, the header segments, the TMP scratch segments that mirror a VEH line and a MOP line,
 * and four numbered line lists, then calls define_DataInformation. That call must come last
 * because labelling looks each field up. define_ClientBusinessRule attaches rules to verify and
 * init events: table-date rules, office and payment-means name lookups, total recalculation, and a
 * fee rule chosen by the started operation. applyMiddleEvent adds the document's language fields
 * to an outgoing context before delegating.
 */
package un.accounts.cashTIPTEP;

import so.i18n.IntlObj;
import so.kernel.core.AbstractOperation;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.util.AWClientTranslator;

/**
 * The Class D_CashTIPTEP doc.
 * 
 * Design of cash invoice document for TIP/TEP Vehicle Registration payment.
 */
public class D_CashTIPTEP extends KDocument implements C_CashTIPTEP {

/**
 * Instantiates a new TIP/TEP cash receipt document.
 */
public D_CashTIPTEP() {
		super(CASHVEHREG);
	}

	public void define_DataModel() {

		key(INSTANCE_ID);
		
		add(WDE);
		add(TMZ);

		// OPE.DAT is typed as a date, while the top-level DAT added after it is separate and is
		// the field labelled Receipt Date and searched by the finder.
		DataSet ope = seg(OPE);
		ope.add(DAT).setDateType();
		ope.add(SFT);
		ope.add(NBR);
		add(DAT);

		DataSet ide = seg(IDE);
		ide.add(YEA);
		ide.add(COD);ide.add(NAM);
		ide.add(SER);ide.add(NBR);
		ide.add(USER_STATION);
		DataSet amt = seg(AMT);
		amt.add(VEH);
		amt.add(TOT);
		amt.add(MOP);
		amt.add(CBT);

		DataSet imp = seg(IMP);
		imp.add(TRN);
		imp.add(NAM);

		DataSet trans = seg(TRANS);
		trans.add(TYP);
		
		// temporaries
		DataSet tmp = seg(TMP);
		// seg creates the TMP.VEH segment and ds fetches it again to add fields. These fields
		// match DS_CashTIPTEP, just as TMP.MOP below matches DS_CashMop.
		tmp.seg(VEH);
		tmp.ds(VEH).add(IDE_REG_YEA);
		tmp.ds(VEH).add(IDE_REG_SER);
		tmp.ds(VEH).add(IDE_REG_NBR);
		tmp.ds(VEH).add(AMT);

		tmp.seg(MOP);
		tmp.ds(MOP).add(COD);
		tmp.ds(MOP).add(NAM);
		tmp.ds(MOP).add(REF);
		tmp.ds(MOP).add(BNK);
		tmp.ds(MOP).add(AMT);

		
		AWClientTranslator.setLocale(this);
		// Each numberedItm registers a line list under VEH, MOP, TAX or FEE, with a prototype
		// sub-document bound to this document; ds(VEH) and ds(MOP) in the rules resolve to these
		// lists.
		numberedItm(VEH, new DS_CashTIPTEP(this));
		numberedItm(MOP, new DS_CashMop(this));
		numberedItm(TAX, new DS_CashTax(this));
		numberedItm(FEE, new DS_CashFees(this));

		define_DataInformation();
	}

	public void define_DataInformation() {
		setHumanName(lng("TIP/TEP Registration Payment"));
		/*** DOM FIELD Segment Information ***/

		de(DAT).setHumanName(lng("Receipt Date"));

		ds("IDE").setHumanName(lng("Receipt Identification"));
		ds("IDE").de(YEA).setHumanName(lng("Receipt Year"));
		ds("IDE").de(COD).setHumanName(lng("Office Code"));
		ds("IDE").de(NAM).setHumanName(lng("Office Name"));
		ds("IDE").de(SER).setHumanName(lng("Serial Letter"));
		ds("IDE").de(NBR).setHumanName(lng("Registration Number"));

		ds("AMT").setHumanName(lng("Receipt Amounts"));
		ds("AMT").de(VEH).setHumanName(lng("Total Amount for Vehicle Registrations"));
		ds("AMT").de(TOT).setHumanName(lng("Total Amount Paid"));
		ds("AMT").de(MOP).setHumanName(lng("Total Collected by Means of Payment"));

		ds("IMP").setHumanName(lng("Importer"));
		ds("IMP").de(TRN).setHumanName(lng("Importer TRN"));
		ds("IMP").de(NAM).setHumanName(lng("Importer Name"));

		/*** TMP Sub DOM FIELD Segment Information ***/
		
		//V.R.
		ds("TMP").ds(VEH).setHumanName(lng("TIP TEP Registration"));
		ds("TMP").ds(VEH).de(IDE_REG_YEA).setHumanName(lng("Registration Year"));
		ds("TMP").ds(VEH).de(IDE_REG_SER).setHumanName(lng("Registration Serial"));
		ds("TMP").ds(VEH).de(IDE_REG_NBR).setHumanName(lng("Registration Number"));		
		ds("TMP").ds(VEH).de(AMT).setHumanName(lng("Registration Amount"));

		//MOP
		ds("TMP").ds(MOP).setHumanName(lng("Means of Payment"));
		ds("TMP").ds(MOP).de(COD).setHumanName(lng("Means of Payment Code"));
		ds("TMP").ds(MOP).de(NAM).setHumanName(lng("Means of Payment Name"));
		ds("TMP").ds(MOP).de(REF).setHumanName(lng("Means of Payment Reference"));
		ds("TMP").ds(MOP).de(BNK).setHumanName(lng("Means of Payment Bank"));
		ds("TMP").ds(MOP).de(AMT).setHumanName(lng("Means of Payment Amout"));
	}

	public void define_FinderModel() {
		define_Finder(F_CashTIPTEP.finder);
	}

	public void define_CrossImplHTModel() {
		// Each table is registered with its event name from C_CashTIPTEP.
		defineHistorizedTable(UN_MOP_TAB, MOP_TAB_EVENT);
		defineHistorizedTable(UN_CUO_TAB, CUO_TAB_EVENT);
		defineHistorizedTable(UN_BNK_TAB, BNK_TAB_EVENT);
	}

	public void define_ClientBusinessRule() {

		// There is one KR_HTSetDateFactory rule per historized table, and all three are attached
		// to WDE verification, so verifying WDE runs all of them.
		Rule rule = KR_HTSetDateFactory.getSetDateRule(this, UN_BNK_TAB, new DataField());
		de(WDE).addRule(rule,KernelEventConstants.DATA_VERIFY);

		rule = KR_HTSetDateFactory.getSetDateRule(this, UN_CUO_TAB, new DataField());
		de(WDE).addRule(rule,KernelEventConstants.DATA_VERIFY);

		rule = KR_HTSetDateFactory.getSetDateRule(this, UN_MOP_TAB, new DataField());
		de(WDE).addRule(rule,KernelEventConstants.DATA_VERIFY);

		Data[] targets1 = new Data[] { ds("IDE").de(NAM) };
		String[] targets1Name = new String[] { "CUO_NAM" };
		// On verifying the office code, this rule looks up UN_CUO_TAB by CUO_COD and writes
		// CUO_NAM into IDE.NAM; the code is also mandatory.
		Rule ruleTarget1 = KR_HTConnectorFactory.getHTConnectorRule(this, UN_CUO_TAB, 0, "CUO_COD", targets1, targets1Name);
		ds("IDE").de(COD).addRule(ruleTarget1, KernelEventConstants.DATA_VERIFY);
		ds("IDE").de(COD).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

		R_InitDocument r_initD = new R_InitDocument();
		addRule(r_initD, KernelEventConstants.DOCUMENT_INIT);

		// Verifying the scratch payment code looks it up in UN_MOP_TAB by MOP_COD and fills
		// TMP.MOP.NAM from MOP_DSC.
		ds("TMP").ds(MOP).de(COD).addRule(KR_HTConnectorFactory
				.getHTConnectorRule(this,UN_MOP_TAB, 0,
						MOP_COD, ds("TMP").ds(MOP).de(NAM), MOP_DSC), KernelEventConstants.DATA_VERIFY);

		// Separate R_CalculateTotal instances watch the vehicle total, each VEH line amount and
		// each MOP line amount. These are the numbered lists, not the TMP copies, so a change to
		// any of these amounts runs its recalculation rule.
		R_CalculateTotal ruleTotal = new R_CalculateTotal(this, 3);
		ds("AMT").de(VEH).addRule(ruleTotal, KernelEventConstants.DATA_VERIFY);
		ds(VEH).de(AMT).addRule(new R_CalculateTotal(this, 1), KernelEventConstants.DATA_VERIFY);
		ds(MOP).de(AMT).addRule(new R_CalculateTotal(this, 2), KernelEventConstants.DATA_VERIFY);

		/* fee retrieval rule depends on the started operation */
		AbstractOperation startedOperation = super.getStartedOperation();
		// With no started operation, no fee rule is attached. Operation New runs R_GetVehFees on
		// document verify; any other operation runs it on document init, with the extra argument
		// 101.
		if(startedOperation != null){ // starting a Transaction
			if(OC_NEW.equals(startedOperation.getName())){
				R_GetVehFees r_gFees = new R_GetVehFees();
				addRule(r_gFees, KernelEventConstants.DOCUMENT_VERIFY);
			}else{
				R_GetVehFees r_gFees = new R_GetVehFees();
				addRule(r_gFees, KernelEventConstants.DOCUMENT_INIT, 101);
			}// end begin_operation
		}// end not null operation
	}

	@Override
	public TransactionEvent applyMiddleEvent(int messId, DataSet contextDS) {
		// LNG and LCT are copied only when the context has no LNG and the document has one; a null
		// context passes through unchanged.
		if(contextDS != null && contextDS.de("LNG") == null
				&& de("LNG") != null){ // Adding Language
			contextDS.add("LNG").copyFrom(de("LNG"));
			contextDS.add("LCT").copyFrom(de("LCT"));
		}//end if LNG null
		return super.applyMiddleEvent(messId, contextDS);
	}
	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
