/*
 * Defines the tollfee payment document: an INSTANCE_ID key, header fields and segments, two
 * numbered item lists for tollfee lines and means of payment, and TMP segments whose fields match
 * those item lists one for one. define_ClientBusinessRule wires the behaviour: date rules on WDE
 * for the three historized tables, an office lookup and a mandatory check on the office code, an
 * init rule, and a chain of R_CalculateTotal rules that keep the amount totals in step.
 * applyMiddleEvent adds the document's LNG and LCT to outgoing event data that lacks them.
 */
package un.accounts.cashTollfee;

import so.i18n.IntlObj;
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

////////////////////////////////////////////////////////////////////
/**
 * This class stores the information for the KD Tollfee Registration Payment
 */

public class D_CashTollfee extends KDocument implements C_CashTollfee{

	public D_CashTollfee() {
		// The literal passed here is the same string as the TOLLFEE constant.
		super("TOLLFEE");
	}

	@Override
	public void define_DataModel() {

		/*
		 * The key
		 */
		key(INSTANCE_ID);						// Instance IDentifier
		add(WDE);								// writing date
		add(TMZ);								// TimeZone
		//Operator
        DataSet ope = seg(OPE);
        ope.add(DAT).setDateType();             // date
        ope.add(SFT);                           // shift
        ope.add(NBR);                           // number
        
		//Receipt Date
		add(DAT);
		//Tollfee Payment Identification
        DataSet ide = seg(IDE);
        ide.add(YEA); 						// Receipt Year
        ide.add(COD); 						// Office Code
        ide.add(NAM);
        ide.add(SER); 						// Serial Letter
        ide.add(NBR); 						// Registration Number
        ide.add(USER_STATION);
        
        //Amounts
        DataSet amt = seg(AMT);				
        amt.add(TFE);						//tollfee amount
        amt.add(TOT);						//total amount to paid
        amt.add(MOP);						//total collected by means of payment
        
        DataSet drv = seg(DRV);				//Driver
        drv.add(NAM);		         //driver name
        

      //temporary fields
        DataSet tmp=seg(TMP);
        
        // The TMP.TFE fields are the ones DS_CashTollfee defines, and TMP.MOP below matches
        // DS_CashMop, so a field added to one item class should also be added here to keep them
        // matching.
        tmp.seg(TFE);
        tmp.ds(TFE).add(IDE_REG_YEA);// Tollfee Registration Year
        tmp.ds(TFE).add(IDE_REG_SER);//Tollfee Registration Serial
        tmp.ds(TFE).add(IDE_REG_NBR);    //Tollfee Registration Number 
        tmp.ds(TFE).add(AMT);

        tmp.seg(MOP);
        tmp.ds(MOP).add(COD);
        tmp.ds(MOP).add(NAM);
        tmp.ds(MOP).add(REF);
        tmp.ds(MOP).add(BNK);
        tmp.ds(MOP).add(AMT);
        
        AWClientTranslator.setLocale(this);

		//Numbered Fields
        numberedItm(MOP, new DS_CashMop(this));
        // R_CalculateTotal casts ds(TFE) and ds(MOP) to KNumberedSubDataSet and their items to
        // DS_CashTollfee and DS_CashMop, so these registrations must keep using those classes.
        numberedItm(TFE, new DS_CashTollfee(this));
        
        //dataInformation
        define_DataInformation();
	}
	
	 public void define_DataInformation()
	    {
	        // Every label goes through lng, which passes the text with the un.asyacc bundle name
	        // to IntlObj.createMessage.
	        setHumanName(lng("Tollfee Registration Payment"));
	        
	        de(DAT).setHumanName(lng("Receipt Date"));
	        ds(IDE).setHumanName(lng("Receipt Identification"));
	        ds(IDE).de(YEA).setHumanName(lng("Receipt Year"));
	        ds(IDE).de(COD).setHumanName(lng("Office Code"));
	        ds(IDE).de(NAM).setHumanName(lng("Office Name"));
	        ds(IDE).de(SER).setHumanName(lng("Serial Letter"));
	        ds(IDE).de(NBR).setHumanName(lng("Registration Number"));
	        
	        ds(AMT).setHumanName(lng("Receipt Amounts"));
	        ds(AMT).de(TOT).setHumanName(lng("Total Amount Paid"));
	        ds(AMT).de(MOP).setHumanName(lng("Total Collected by Means of Payment"));
	        
	        ds("DRV").setHumanName(lng("Driver"));
	        ds("DRV").de(NAM).setHumanName(lng("Driver Name"));
	        
	        ds(TMP).ds(TFE).setHumanName(lng("Tollfee Registration"));
	        ds(TMP).ds(TFE).de(IDE_REG_YEA).setHumanName(lng("Registration Year"));
	        ds(TMP).ds(TFE).de(IDE_REG_SER).setHumanName(lng("Registration Serial"));
	        ds(TMP).ds(TFE).de(IDE_REG_NBR).setHumanName(lng("Registration Number"));
	        ds(TMP).ds(TFE).de(AMT).setHumanName(lng("Registration Amount"));
	        
	        ds(TMP).ds(MOP).setHumanName(lng("Means of Payment"));
	        ds(TMP).ds(MOP).de(COD).setHumanName(lng("Means of Payment Code"));
	        ds(TMP).ds(MOP).de(NAM).setHumanName(lng("Means of Payment Name"));
	        ds(TMP).ds(MOP).de(REF).setHumanName(lng("Means of Payment Reference"));
	        ds(TMP).ds(MOP).de(BNK).setHumanName(lng("Means of Payment Bank"));
	        ds(TMP).ds(MOP).de(AMT).setHumanName(lng("Means of Payment Amout"));
	        
	    }
	 
	 public void define_FinderModel()
	    {
	        // Uses the single static F_CashTollfee instance rather than building a new one for
	        // each document.
	        define_Finder(F_CashTollfee.finder);
	    }
	 
	 
    public void define_CrossImplHTModel()
	    {
	        // Each table is paired with its event name from C_CashTollfee, and the rules below
	        // refer to the same table names.
	        defineHistorizedTable(UN_MOP_TAB, MOP_TAB_EVENT);
	        defineHistorizedTable(UN_CUO_TAB, CUO_TAB_EVENT);
	        defineHistorizedTable(UN_BNK_TAB, BNK_TAB_EVENT);
	    }
	 
	 public void define_ClientBusinessRule()
	    {	
		 //Rule>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	        Rule rule = KR_HTSetDateFactory.getSetDateRule(this, UN_BNK_TAB, (new DataField()));
	        // The three date rules, one per historized table, are all attached to WDE, so
	        // verifying WDE runs each of them.
	        de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);

	        //Rule>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	        rule = KR_HTSetDateFactory.getSetDateRule(this, UN_CUO_TAB, (new DataField()));
	        de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);
	        
	        //Rule>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	        rule = KR_HTSetDateFactory.getSetDateRule(this, UN_MOP_TAB, (new DataField()));
	        de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);
	        

	        //Rule>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	        Data targets1[] =
	        { 
	        	ds("IDE").de(NAM)
	        };
	        // targets1 and targets1Name are paired by index, so the CUO_NAM column is matched to
	        // IDE.NAM.
	        String targets1Name[] =
	        {
	            "CUO_NAM"
	        };
	        Rule ruleTarget1 = KR_HTConnectorFactory.getHTConnectorRule(this, UN_CUO_TAB, 0, "CUO_COD", targets1, targets1Name);
	        // The lookup runs on DATA_VERIFY of the office code, alongside the mandatory check
	        // added next.
	        ds(IDE).de(COD).addRule(ruleTarget1, KernelEventConstants.DATA_VERIFY);
	        
	        ds(IDE).de(COD).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	        
	        //Rule>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	        addRule(new R_InitDocument(), KernelEventConstants.DOCUMENT_INIT);
	        
	        //Rule>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	        ds(TMP).ds(MOP).de(COD).addRule(KR_HTConnectorFactory.getHTConnectorRule(this, UN_MOP_TAB, 0, MOP_COD, ds(TMP).ds(MOP).de(NAM), MOP_DSC), KernelEventConstants.DATA_VERIFY);

	        //Rule>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 
	        R_CalculateTotal ruleTotal = new R_CalculateTotal(this, 3);
	        // These rules form a totals chain. Rule 1 sums the tollfee item amounts into AMT.TFE,
	        // rule 3 on AMT.TFE copies that sum into AMT.TOT, and rule 2 sums the means-of-payment
	        // amounts into AMT.MOP. For items of 10.50 and 4.25, AMT.TFE becomes 14.75, and once
	        // AMT.TFE is verified, AMT.TOT is 14.75 as well.
	        ds(AMT).de(TFE).addRule(ruleTotal, KernelEventConstants.DATA_VERIFY);
	        ds(TFE).de(AMT).addRule(new R_CalculateTotal(this, 1), KernelEventConstants.DATA_VERIFY);
	        ds(MOP).de(AMT).addRule(new R_CalculateTotal(this, 2), KernelEventConstants.DATA_VERIFY);
	        
	    }
	 
	 @Override
	    public TransactionEvent applyMiddleEvent(int id, DataSet data)
	    {
	        // The language fields are copied only when data exists, has no LNG of its own and the
	        // document has one; null data is passed on unchanged.
	        if (data != null && data.de("LNG") == null && de("LNG") != null)
	        {
	            data.add("LNG").copyFrom(de("LNG"));
	            data.add("LCT").copyFrom(de("LCT"));
	        }
	        return super.applyMiddleEvent(id, data);
	    }
	 
	 public static String lng(String property)
	    {
	        return IntlObj.createMessage("un.asyacc", property);
	    }
	 
	
}
