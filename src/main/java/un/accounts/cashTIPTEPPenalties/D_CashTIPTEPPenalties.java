/*
 * Defines the TIP/TEP penalty cash receipt document: its fields and segments, their display names,
 * its finder, its historized lookup tables and the rules that run on it. define_DataModel builds
 * the fields and ends by calling define_DataInformation, which labels them by name, so the labels
 * depend on those fields already existing. Client rules fill office and payment names from lookup
 * tables and keep the vehicle, payment and grand totals in step through R_CalculateTotal. They
 * also load fee lines at verify or init time, depending on the started operation. Middle events
 * sent through this document get its LNG and LCT fields added when the outgoing data lacks LNG.
 */
package un.accounts.cashTIPTEPPenalties;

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

public class D_CashTIPTEPPenalties extends KDocument implements C_CashTIPTEPPenalties {

	public D_CashTIPTEPPenalties() {
		super("CashTIPTEP");
	}

	public void define_DataModel() {
		key("INSTANCE_ID");
		add("WDE");
		add("TMZ");
		// OPE groups the operation's date, SFT and NBR; its DAT is typed as a date here, while the
		// top-level DAT added below gets no type call.
		DataSet ope = seg("OPE");
		ope.add("DAT").setDateType();
		ope.add("SFT");
		ope.add("NBR");
		add("DAT");

		DataSet ide = seg("IDE");
		ide.add("YEA");
		ide.add("COD");
		ide.add("NAM");
		ide.add("SER");
		ide.add("NBR");
		ide.add("USER_STATION");
		ide.add("USER_STATION_NAME");
		DataSet amt = seg("AMT");
		amt.add("VEH");
		amt.add("TOT");
		amt.add("MOP");

		DataSet imp = seg("IMP");
		imp.add("TRN");
		imp.add("NAM");
		
		DataSet trans = seg("TRANS");
		trans.add("TYP");
		
		// TMP holds separate VEH and MOP entry fields; they are distinct from the numbered VEH and
		// MOP item lists registered below, which are what R_CalculateTotal sums.
		DataSet tmp = seg("TMP");
		
		tmp.seg("VEH");
		tmp.ds("VEH").add("IDE_REG_YEA");
		tmp.ds("VEH").add("IDE_REG_SER");
		tmp.ds("VEH").add("IDE_REG_NBR");
		tmp.ds("VEH").add("AMT");
		
		tmp.seg("MOP");
		tmp.ds("MOP").add("COD");
		tmp.ds("MOP").add("NAM");
		tmp.ds("MOP").add("REF");
		tmp.ds("MOP").add("BNK");
		tmp.ds("MOP").add("AMT");
		
		
		
		
		AWClientTranslator.setLocale(this);

		//Vehicle Segment
		this.numberedItm("VEH", new DS_CashTIPTEPPenalties(this));
		// Each numbered item list is backed by its own sub-document class; R_GetVehFees in this
		// package reads VEH and rebuilds FEE, and R_CalculateTotal reads VEH and MOP.
		this.numberedItm("MOP", new DS_CashMopPenalties(this));
		this.numberedItm("TAX", new DS_CashTaxPenalties(this));
		this.numberedItm("FEE", new DS_CashFeesPenalties(this));
		
		

		// Must come after every field above is added, because define_DataInformation looks each
		// one up by name to label it.
		define_DataInformation();
	}

	public void define_DataInformation() {
		
		setHumanName(lng("TIP/TEP Registration Payment"));
														
		de("DAT").setHumanName(lng("Receipt Date"));
		
		ds("IDE").setHumanName(lng("Receipt Identification"));
		ds("IDE").de("YEA").setHumanName(lng("Receipt Year"));
		ds("IDE").de("COD").setHumanName(lng("Office Code"));
		ds("IDE").de("NAM").setHumanName(lng("Office Name"));
		ds("IDE").de("SER").setHumanName(lng("Serial Letter"));
		ds("IDE").de("NBR").setHumanName(lng("Registration Number"));

		ds("AMT").setHumanName(lng("Receipt Amounts"));
		ds("AMT").de("VEH").setHumanName(lng("Total Amount for Vehicle Registrations"));
		ds("AMT").de("TOT").setHumanName(lng("Total Amount Paid"));
		ds("AMT").de("MOP").setHumanName(lng("Total Collected by Means of Payment"));

		ds("IMP").setHumanName(lng("Importer"));
		ds("IMP").de("TRN").setHumanName(lng("Importer TRN"));
		ds("IMP").de("NAM").setHumanName(lng("Importer Name"));
		
		
		ds("TMP").ds("VEH").setHumanName(lng("TIP TEP Registration"));
		ds("TMP").ds("VEH").de("IDE_REG_YEA").setHumanName(lng("Registration Year"));
		ds("TMP").ds("VEH").de("IDE_REG_SER").setHumanName(lng("Registration Serial"));
		ds("TMP").ds("VEH").de("IDE_REG_NBR").setHumanName(lng("Registration Number"));
		ds("TMP").ds("VEH").de("AMT").setHumanName(lng("Registration Amount"));
		
		ds("TMP").ds("MOP").setHumanName(lng("Means of Payment"));
		ds("TMP").ds("MOP").de("COD").setHumanName(lng("Means of Payment Code"));
		ds("TMP").ds("MOP").de("NAM").setHumanName(lng("Means of Payment Name"));
		ds("TMP").ds("MOP").de("REF").setHumanName(lng("Means of Payment Reference"));
		ds("TMP").ds("MOP").de("BNK").setHumanName(lng("Means of Payment Bank"));
		ds("TMP").ds("MOP").de("AMT").setHumanName(lng("Means of Payment Amout"));

	}

	public void define_FinderModel() {
		define_Finder(F_CashTIPTEPPenalties.finder);
	}

	/**
	 * Registers the lookup tables used by the client rules: UN_MOP_TAB for payment codes,
	 * UN_CUO_TAB for office codes, and UN_BNK_TAB, which only gets a date rule here.
	 */
	public void define_CrossImplHTModel() {

		defineHistorizedTable("UN_MOP_TAB", "MOP_TAB_EVENT");
		defineHistorizedTable("UN_CUO_TAB", "CUO_TAB_EVENT");
		defineHistorizedTable("UN_BNK_TAB", "BNK_TAB_EVENT");

	}
	
	public void define_ClientBusinessRule() {
		// set default date for table intems
		Rule rule = KR_HTSetDateFactory.getSetDateRule(this, "UN_BNK_TAB", new DataField());
		// All three date rules hang on WDE's verify event, so they run each time the working date
		// is verified.
		de("WDE").addRule(rule, KernelEventConstants.DATA_VERIFY);

		rule = KR_HTSetDateFactory.getSetDateRule(this, "UN_CUO_TAB", new DataField());
		de("WDE").addRule(rule, KernelEventConstants.DATA_VERIFY);

		rule = KR_HTSetDateFactory.getSetDateRule(this, "UN_MOP_TAB", new DataField());
		de("WDE").addRule(rule, KernelEventConstants.DATA_VERIFY);
		
		Data[] targets1 = { ds("IDE").de("NAM") };
		String[] targets1Name = { "CUO_NAM" };
		// When COD is verified, its value is matched as CUO_COD in UN_CUO_TAB and that row's
		// CUO_NAM is copied into IDE.NAM.
		Rule ruleTarget1 = KR_HTConnectorFactory.getHTConnectorRule(this, "UN_CUO_TAB", 0, "CUO_COD", targets1,targets1Name);
		ds("IDE").de("COD").addRule(ruleTarget1, KernelEventConstants.DATA_VERIFY);
		
		// add mandatory rule to customs office code
		ds("IDE").de("COD").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

		// initialize Document
		addRule(new R_InitDocument(), KernelEventConstants.DOCUMENT_INIT);
		
		
		// The same lookup for payment entry: TMP.MOP.COD is matched as MOP_COD in UN_MOP_TAB and
		// MOP_DSC goes into TMP.MOP.NAM.
		ds("TMP").ds("MOP").de("COD").addRule(KR_HTConnectorFactory.getHTConnectorRule(this, "UN_MOP_TAB", 0,"MOP_COD", ds("TMP").ds("MOP").de("NAM"), "MOP_DSC"),KernelEventConstants.DATA_VERIFY);
		
		//calculate totals (section 3: grand total)
		R_CalculateTotal ruleTotal = new R_CalculateTotal(this, 3);
		ds("AMT").de("VEH").addRule(ruleTotal, KernelEventConstants.DATA_VERIFY);
		// Section 1 sums every VEH item's AMT into AMT.VEH and section 2 sums the MOP items into
		// AMT.MOP; section 3 runs when AMT.VEH itself is verified and copies it to AMT.TOT.
		ds("VEH").de("AMT").addRule(new R_CalculateTotal(this, 1), KernelEventConstants.DATA_VERIFY);
		ds("MOP").de("AMT").addRule(new R_CalculateTotal(this, 2), KernelEventConstants.DATA_VERIFY);
		
		
		// With no started operation no fee rule is added at all; a New operation loads fees on
		// document verify, and any other operation loads them on init, with the extra argument
		// 101.
		AbstractOperation startedOperation = super.getStartedOperation();
		if (startedOperation != null) {
			if ("New".equals(startedOperation.getName())) {
				addRule(new un.accounts.cashTIPTEP.R_GetVehFees(), KernelEventConstants.DOCUMENT_VERIFY);
			} else {
				addRule(new un.accounts.cashTIPTEP.R_GetVehFees(), KernelEventConstants.DOCUMENT_INIT, 101);	
			}
		}
		
	}
	
	@Override
	public TransactionEvent applyMiddleEvent(int id, DataSet data) {
		
		// LNG and LCT are copied only when the caller's data has no LNG of its own and the
		// document has one, so a language the caller already set is kept.
		if (data != null && data.de("LNG") == null && this.de("LNG") != null){
			data.add("LNG").copyFrom(this.de("LNG"));
			data.add("LCT").copyFrom(this.de("LCT"));
		}
		
		return super.applyMiddleEvent(id, data);
		
		
	}

	/**
	 * Builds a message from the un.asyacc group, using the given English text as its key.
	 */
	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}

}
