/*
 * Defines the company account document and the rules bound to its fields. Its data model holds
 * top-level fields, a temporary TMP segment, an ACC segment with dates, type, company and summary,
 * and numbered detail item lists. Set-date rules on WDE and connector rules tie codes to the
 * historized tables. Static helpers copy company and detail values between data sets, and
 * computeGtyLimit sums valid detail amounts into a guarantee limit.
 */
package un.accounts.MngCmpAcc;

import java.util.Calendar;
import java.util.Enumeration;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.SubDataSet;
import so.kernel.core.rules.KR_DataMandatory;

import un.accounts.RCTG.guarantor.R_Init_Finder_Historized;
import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;

public final class D_MngCmpAcc extends KDocument implements C_MngCmpAcc {

	public D_MngCmpAcc() {
		super("MngCmpAcc");
	}

	public void define_DataModel() {
		key("INSTANCE_ID");

		add("WDE").setDateType();
		add("TMZ");
		add("DAT");

		DataSet tmp = seg("TMP");			// Temporal values to reset persistent datas
		tmp.add("BAL");					
		tmp.add("AMT");
		tmp.add("FAC");
		tmp.add("INF");
		DataSet dat = tmp.seg("DAT");
		dat.add("END").setDateType();
		
		DataSet cpr = tmp.seg("CPR");
		cpr.add("COD");
		cpr.add("NAM");
		cpr.add("TMP");

		DataSet acc = seg("ACC");
		acc.add("COD");
		DataSet accDat = acc.seg("DAT");
		accDat.add("BEG").setDateType();
		accDat.add("END").setDateType();

		DataSet accTyp = acc.seg("TYP");
		accTyp.add("COD");
		accTyp.add("DSC");
		
		DataSet accCmp = acc.seg("CMP");
		accCmp.add("COD");
		accCmp.add("NAM");
		accCmp.add("ADD");
		
		acc.add("BAL");
		acc.add("STA");
		acc.add("AMT");
		acc.add("FAC");
		acc.add("INF");
		
		DataSet accSum = acc.seg("SUM");
		
		DataSet accSumDat = accSum.seg("DAT");
		accSumDat.add("BEG").setDateType();	//begin of the given summary
		accSumDat.add("END").setDateType();	//end of the given summary
		
		accSum.add("REM");
		
		// DET and TMPDET are numbered lists of the same detail item type; the TMP DET helper below
		// has the fields that fillDetail copies.
		numberedItm("DET", new DS_MngCmpAccDetails());
		numberedItm("TMPDET", new DS_MngCmpAccDetails());
		itm("CPR", new DS_CPR());
		
		DataSet tmpDet = tmp.seg("DET");	// helpers for the Details modal window
		// accDat is reused for the helper dates; unlike ACC DAT, these BEG and END fields are
		// given no date type.
		accDat = tmpDet.seg("DAT");
		accDat.add("BEG");
		accDat.add("END");
		DataSet accBnk = tmpDet.seg("BNK");
		accBnk.add("NBR");
		accBnk.add("COD");
		accBnk.add("NAM");
		DataSet accBnkBra = accBnk.seg("BRA");
		accBnkBra.add("COD");
		accBnkBra.add("NAM");
		tmpDet.add("INF");
		tmpDet.add("AMT");
		
		
		// Data information is applied last, once every field it could address exists; its body is
		// empty.
		define_DataInformation();
	}

	public void define_DataInformation() {

	}

	public void define_FinderModel() {
		define_Finder(F_MngCmpAcc.finder);
	}

	public void define_ReferenceModel() {

	}

	public void define_CrossImplHTModel() {
		// Each pair names a historized table and its event; the set-date and connector rules below
		// refer to these table names.
		defineHistorizedTable("UN_BNK_TAB", "BNK_TAB_EVENT");
		defineHistorizedTable("UN_BRA_TAB", "BRA_TAB_EVENT");
		defineHistorizedTable("UN_CPR_TAB", "CPR_TAB_EVENT");
		defineHistorizedTable("UN_CUO_TAB", "CUO_TAB_EVENT");
	}

	public void define_ClientBusinessRule() {
		
		// Mandatory checks run on verify for the account code, company code, amount, begin date
		// and type code.
		ds("ACC").de("COD").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds("ACC").ds("CMP").de("COD").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds("ACC").de("AMT").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds("ACC").ds("DAT").de("BEG").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds("ACC").ds("TYP").de("COD").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

		
		// WDE
		Rule rule = KR_HTSetDateFactory.getSetDateRule(this, "UN_BNK_TAB", new DataField());
		// One set-date rule per table is attached to WDE for the bank, branch and CPR tables.
		de("WDE").addRule(rule, KernelEventConstants.DATA_VERIFY);
		rule = KR_HTSetDateFactory.getSetDateRule(this, "UN_BRA_TAB", new DataField());
		de("WDE").addRule(rule, KernelEventConstants.DATA_VERIFY);
		rule = KR_HTSetDateFactory.getSetDateRule(this, "UN_CPR_TAB", new DataField());
		de("WDE").addRule(rule, KernelEventConstants.DATA_VERIFY);

		// Target
		Rule ruleTarget = KR_HTConnectorFactory.getHTConnectorRule(this, "UN_BNK_TAB",
				0, "BNK_COD", ds("TMP").ds("DET").ds("BNK").de("NAM"), "BNK_NAM");
		// The connector is built with the bank table, index 0, key column BNK_COD, the helper bank
		// name as target and column BNK_NAM; it runs when the helper bank code is verified.
		ds("TMP").ds("DET").ds("BNK").de("COD").addRule(ruleTarget, KernelEventConstants.DATA_VERIFY);
		
		ruleTarget = KR_HTConnectorFactory.getHTConnectorRule(this, "UN_BRA_TAB",
				1, "BRA_COD", ds("TMP").ds("DET").ds("BNK").ds("BRA").de("NAM"), "BRA_NAM");
		ds("TMP").ds("DET").ds("BNK").ds("BRA").de("COD").addRule(ruleTarget, KernelEventConstants.DATA_VERIFY);
		
		ruleTarget = KR_HTConnectorFactory.getHTConnectorRule(this, "UN_CPR_TAB",
				0, "CPR_COD", ds("TMP").ds("CPR").de("NAM"), "CPR_DSC");
		ds("TMP").ds("CPR").de("COD").addRule(ruleTarget, KernelEventConstants.DATA_VERIFY);
		
		
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		ds("ACC").de("AMT").addRule(new R_GuaranteeAmount(), KernelEventConstants.DATA_VERIFY);  	//control for bank guarantee balance
		
		// The OC_New date check sits on the code, begin and end, so editing any of them rechecks
		// validity; END also gets the OC_Update check.
		ds("ACC").de("COD").addRule(new R_ChkValidityDates_OC_New(), KernelEventConstants.DATA_VERIFY);
		ds("ACC").ds("DAT").de("BEG").addRule(new R_ChkValidityDates_OC_New(), KernelEventConstants.DATA_VERIFY);
		ds("ACC").ds("DAT").de("END").addRule(new R_ChkValidityDates_OC_New(), KernelEventConstants.DATA_VERIFY);
		ds("ACC").ds("DAT").de("END").addRule(new R_ChkValidityDates_OC_Update(), KernelEventConstants.DATA_VERIFY);
		
		// R_BnkBra is registered on both bank and branch codes, after the connector rules on those
		// same fields.
		ds("TMP").ds("DET").ds("BNK").de("COD").addRule(new R_BnkBra(), KernelEventConstants.DATA_VERIFY);
		ds("TMP").ds("DET").ds("BNK").ds("BRA").de("COD").addRule(new R_BnkBra(), KernelEventConstants.DATA_VERIFY);

		define_AttachedFinderRule();
		
	}
	
	/**
	 * Attaches the company finder view to ACC CMP COD and adds a historized init rule that
	 * receives the WDE field.
	 */
	public void define_AttachedFinderRule(){
		ds("ACC").ds("CMP").de("COD").setAttachedFinder("AsyRefUNCMPTABView",
	          			                              "cmpcode", lng("Company"));
		ds("ACC").ds("CMP").de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(de("WDE")));
	}
	
	/**
	 * Copies the company code, and the name only if the target has a NAM field; a null source
	 * clears them.
	 */
	public static void fillCmp(DataSet from, DataSet to){
		to.de("COD").tryToSetContent(from==null?null:from.de("COD").getContent());
		if (to.de("NAM")!=null){
			to.de("NAM").tryToSetContent(from==null?null:from.de("NAM").getContent());
		}
		
	}
	/**
	 * Copies one detail's dates, bank, branch, info and amount into another. A null source clears
	 * them all except END, which becomes December 31 of the current year at the current time of
	 * day; a call in March yields 31 December of that year.
	 */
	public static void fillDetail(DataSet from, DataSet to){
		Calendar calendar = Calendar.getInstance();
	    calendar.set(Calendar.MONTH, Calendar.DECEMBER);
	    calendar.set(Calendar.DAY_OF_MONTH, 31);
		
		to.ds("DAT").de("BEG").tryToSetContent(from==null?null:from.ds("DAT").de("BEG").getContent());
		to.ds("DAT").de("END").tryToSetContent(from==null?calendar.getTime():from.ds("DAT").de("END").getContent());
		to.ds("BNK").de("NBR").tryToSetContent(from==null?null:from.ds("BNK").de("NBR").getContent());
		to.ds("BNK").de("COD").tryToSetContent(from==null?null:from.ds("BNK").de("COD").getContent());
		to.ds("BNK").de("NAM").tryToSetContent(from==null?null:from.ds("BNK").de("NAM").getContent());
		to.ds("BNK").ds("BRA").de("COD").tryToSetContent(from==null?null:from.ds("BNK").ds("BRA").de("COD").getContent());
		to.ds("BNK").ds("BRA").de("NAM").tryToSetContent(from==null?null:from.ds("BNK").ds("BRA").de("NAM").getContent());
		to.de("INF").tryToSetContent(from==null?null:from.de("INF").getContent());
		to.de("AMT").tryToSetContent(from==null?null:from.de("AMT").getContent());
		
	}
	
	/**
	 * Sums AMT over the valid items of itm_sds. When manMult is given, the sum is multiplied by
	 * its integer part, so items 1000 and 2500 with manMult 2.7 give 3500 * 2 = 7000.
	 */
	public double computeGtyLimit(String cmp, SubDataSet itm_sds, Number manMult){
		getGoldenFactor(cmp);
		
		if (itm_sds==null ) { 
			System.out.println (" SDS NULL");
			
		}
		final Enumeration enum_AllItm = itm_sds.getAllElements();
	    DS_MngCmpAccDetails tmp_itm;
	    double amt=0.0;

	      while(enum_AllItm.hasMoreElements())
	      {
	        tmp_itm = (DS_MngCmpAccDetails)enum_AllItm.nextElement();
	        System.out.println("Amt "+tmp_itm.de("AMT").getDouble(0.0));
	        if ( tmp_itm.isValid()  ){
	        	amt += tmp_itm.de("AMT").getDouble(0.0);
	        
	        }
	        
	        
	      }
	      
	      System.out.println("GTYACCOUNTLIMIT before" + amt);

	      if (manMult!=null) {
	    	  System.out.println("Manual multiple " + manMult);
	    	  return amt * manMult.intValue();
	    	  
	      }
	      
	      return amt;
	      
	}
	/**
	 * Returns 0 for every company code.
	 */
	public int getGoldenFactor(String cmp){
		
		return 0;
	}
	
	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}

}
