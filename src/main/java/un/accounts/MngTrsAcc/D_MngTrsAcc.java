/*
 * Defines the transit account document: a key and working date, a TMP segment, an ACC segment with
 * validity dates, type, owner and summary, and top-level guarantor fields. define_DataModel ends
 * by calling define_DataInformation, which sets the labels used in client errors, so every field
 * must be added before it is labelled. Business rules make the code, begin date, owner PRI and
 * amount mandatory and reuse the company account date checks. They also tie the working date and
 * guarantor TIN to two historized tables.
 */
package un.accounts.MngTrsAcc;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;

import un.accounts.MngCmpAcc.R_ChkValidityDates_OC_New;
import un.accounts.MngCmpAcc.R_ChkValidityDates_OC_Update;
import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.util.AWClientTranslator;

public final class D_MngTrsAcc extends KDocument implements C_MngTrsAcc {

    public D_MngTrsAcc()
    {
      super("MngTrsAcc");
    }

    public void  define_DataModel()
    {
      key(INSTANCE_ID);
      add(WDE);
      add(TMZ);

      DataSet tmp = seg(C_MngTrsAcc.TMP);
      tmp.add(C_MngTrsAcc.BAL);
      tmp.add(C_MngTrsAcc.AMT);
      tmp.add(C_MngTrsAcc.INF);
      // The dat variable is reused below for ACC DAT; only TMP DAT END exists in this one.
      DataSet dat = tmp.seg(DAT);
      dat.add(END).setDateType();

      DataSet acc = seg(C_MngTrsAcc.ACC);
      acc.add(C_MngTrsAcc.COD);
      dat = acc.seg(C_MngTrsAcc.DAT);
      dat.add(C_MngTrsAcc.BEG).setDateType();
      dat.add(C_MngTrsAcc.END).setDateType();
     

      DataSet accTyp = acc.seg(C_MngTrsAcc.TYP);
      accTyp.add(C_MngTrsAcc.COD);
      accTyp.add(C_MngTrsAcc.DSC);
      
      acc.add(C_MngTrsAcc.BAL);
      acc.add(C_MngTrsAcc.STA);
      
      acc.add(C_MngTrsAcc.AMT);
      
      // Owner details; PRI is mandatory on verify, while NAM and ADD are not.
      DataSet accOwn = acc.seg(C_MngTrsAcc.OWN);
      accOwn.add(C_MngTrsAcc.PRI);
      accOwn.add(C_MngTrsAcc.NAM);
      accOwn.add(C_MngTrsAcc.ADD);
      
      acc.add(C_MngTrsAcc.INF);
      
      DataSet accSum = acc.seg(C_MngTrsAcc.SUM);
      
      DataSet accSumDat = accSum.seg(C_MngTrsAcc.DAT);
      accSumDat.add(C_MngTrsAcc.BEG).setDateType();	//begin of the given summary
      accSumDat.add(C_MngTrsAcc.END).setDateType();	//end of the given summary
      
      accSum.add(C_MngTrsAcc.REM);
      
      
      AWClientTranslator.setLocale(this);
      // The guarantor name, TIN, bond document and RCTG flag sit at the top level, outside ACC.
      add(C_MngTrsAcc.GUA_NAM);
      add(C_MngTrsAcc.GUA_TIN);
      add(C_MngTrsAcc.BOND_DOC);
      add(C_MngTrsAcc.IS_RCTG_ACCOUNT);
      
      
      define_DataInformation();

     
    }

    public void  define_DataInformation()
    {
    	
		setHumanName(""); //--> for errors in client
	  	// Only ACC, its children and the two guarantor fields get labels; TMP, OWN and the summary
	  	// fields keep none.
	  	ds(ACC).setHumanName(lng("Account information"));                     
	  			ds(ACC).de(COD).setHumanName(lng("Account code"));
	  			ds(ACC).ds(DAT).setHumanName(lng("Account validity date"));                                                              	
	  				ds(ACC).ds(DAT).de(BEG).setHumanName(lng("Begin date of validity"));                            
	  				ds(ACC).ds(DAT).de(END).setHumanName(lng("End date of validity"));                             
	  			ds(ACC).ds(TYP).setHumanName(lng("Type of account"));                                                               
	  				ds(ACC).ds(TYP).de(COD).setHumanName(lng("Code"));
	  				ds(ACC).ds(TYP).de(DSC).setHumanName(lng("description"));
	  			ds(ACC).de(BAL).setHumanName(lng("Check Balance"));
	  			ds(ACC).de(STA).setHumanName(lng("Status of the account"));          
	  			ds(ACC).de(AMT).setHumanName(lng("Maximum guarantee amount"));          
	  			ds(ACC).de(INF).setHumanName(lng("General information"));             
	  			
	  		de(GUA_NAM).setHumanName(lng("Guarantor Name"));               
	  		de(GUA_TIN).setHumanName(lng("Guarantor TIN"));               
	  			
    }

    public void  define_FinderModel()
    {
      define_Finder(F_MngTrsAcc.finder);
    }

    public void  define_ReferenceModel()
    {

    }
    
    public void  define_CrossImplHTModel()
    {

      // Both historized tables also get a set-date rule on WDE in define_ClientBusinessRule.
      defineHistorizedTable(C_MngTrsAcc.UN_PRP_TAB, C_MngTrsAcc.PRP_TAB_EVENT);
      defineHistorizedTable(C_MngTrsAcc.RW_GUA_TAB, C_MngTrsAcc.RW_GUA_EVENT);
    }

    public void  define_ClientBusinessRule()
    {
      Rule rule = KR_HTSetDateFactory.getSetDateRule(this, C_MngTrsAcc.UN_PRP_TAB, new DataField());
      de(C_MngTrsAcc.WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);

      // Mandatory checks cover the account code, begin date, owner PRI and amount; the type code
      // is not mandatory here.
      ds(ACC).de(COD).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
      ds(ACC).ds(DAT).de(BEG).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
      ds(ACC).ds(OWN).de(PRI).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
      ds(ACC).de(AMT).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
      
	  addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
	  
	  // Both this amount check and the mandatory check on AMT run on DATA_VERIFY.
	  ds(ACC).de(AMT).addRule(new R_GuaranteeAmount(), KernelEventConstants.DATA_VERIFY);  	//control for bank guarantee balance
	  
      ds(ACC).de(COD).addRule(new R_ChkValidityDates_OC_New(), KernelEventConstants.DATA_VERIFY); //validity checks as in MngCmpAcc
      ds(ACC).ds(DAT).de(BEG).addRule(new R_ChkValidityDates_OC_New(), KernelEventConstants.DATA_VERIFY);
      ds(ACC).ds(DAT).de(END).addRule(new R_ChkValidityDates_OC_New(), KernelEventConstants.DATA_VERIFY);
      
      // END carries both the OC_New and OC_Update checks, as in the company account document.
      ds(ACC).ds(DAT).de(END).addRule(new R_ChkValidityDates_OC_Update(), KernelEventConstants.DATA_VERIFY);
      
      // Second set-date rule on WDE, for the guarantee table.
      de(C_MngTrsAcc.WDE).addRule(KR_HTSetDateFactory.getSetDateRule(this, C_MngTrsAcc.RW_GUA_TAB, new DataField()), KernelEventConstants.DATA_VERIFY);
      // The connector rule on GUA_TIN is built with the guarantee table, index 0, key column TIN,
      // GUA_NAM as target and column NAM, the same argument order the company account document
      // uses for bank codes.
      de(C_MngTrsAcc.GUA_TIN).addRule(KR_HTConnectorFactory.getHTConnectorRule(this, C_MngTrsAcc.RW_GUA_TAB,
              0, "TIN", de(C_MngTrsAcc.GUA_NAM), "NAM"),KernelEventConstants.DATA_VERIFY);


      define_AttachedFinderRule();

    }
    
  /**
   * The body is empty, so no attached finder is set up for this document.
   */
  public void  define_AttachedFinderRule()
  {

      

  }

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
