/*
 * Defines the guarantor document: its fields and labels, its finder, a historized company table,
 * and the rules run at initialisation and on verification. define_DataModel adds the elements
 * first and then calls define_DataInformation, so that de() and ds() find them when labels are
 * set. define_ClientBusinessRule registers the server-date rule and R_Init_Document on
 * DOCUMENT_INIT, then adds the mandatory-data checks and the TPIN lookup. The working date in WDE
 * is what R_Init_Finder_Historized copies into that lookup's date criteria.
 */
package un.accounts.RCTG.guarantor;

import so.i18n.IntlObj;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

import un.adtcommons.rules.GetServerDate;
import un.kernel.core.KDocument;
import un.kernel.util.AWClientTranslator;

/**
 * 
 *  TPIN Data defination
 * 
 *
 */
public class D_RCTGguarantor extends KDocument implements C_RCTGguarantor {

    private static final long serialVersionUID = 1L;

    public D_RCTGguarantor() {
        super(lng("RCTGguarantor"));
    }

    
    public void define_DataModel() {
       

    	//Document Keys
    	key(INSTANCE_ID);    
     	
    	// WDE is filled with the server date at DOCUMENT_INIT and read by R_Init_Finder_Historized
    	// whenever the TPIN lookup is prepared.
    	add(WDE);
    	
    	add(TPIN);       
    	add(NAME);              
    	add(TYPE);
    	// POS and PHY each get their own ADR, so ds(POS).de(ADR) and ds(PHY).de(ADR) are two
    	// distinct fields.
    	seg(POS).add(ADR);
        seg(PHY).add(ADR);
       	add(TEL);                      
        add(FAX);                   
        add(EMAIL);                      
                    
        //Recorded by
    	seg(RECORDED).add(BY);
        // Internationalisation locale setting:
        // locale is the same as the client info
        AWClientTranslator.setLocale(this);

        // Called last, because it looks up elements that must already have been added above.
        define_DataInformation();
    }

    
    public void define_DataInformation() {
        setHumanName(lng("RCTG Guarantor"));
       
       
       
       de(TPIN).setHumanName(lng("TPIN"));
       de(NAME).setHumanName(lng("Guarantor Name"));
     
       de(TYPE).setHumanName(lng("Type"));
       ds(POS).de(ADR).setHumanName(lng("Postal Address"));
       ds(PHY).de(ADR).setHumanName(lng("Physical Address"));
       de(TEL).setHumanName(lng("Telephone"));
       de(FAX).setHumanName(lng("FAX"));
       de(EMAIL).setHumanName(lng("Email"));
       
       ds(RECORDED).de(BY).setHumanName(lng("recordedby"));
    }

    public void define_FinderModel() {
        define_Finder(F_RCTGguarantor.finder);
    }

    // no reference finders needed
    public void define_ReferenceModel() {
    }

    //A Historized cross Implementation
    public void define_CrossImplHTModel() {
    	defineHistorizedTable (UN_CMP_TAB,
                CMP_TAB_EVENT);
    }
    
    public void define_AttachedFinderRule() {
    	// The TPIN field opens a company lookup on the named view, using its "cmpcode" column.
    	de(TPIN).setAttachedFinder("AsyRefUNCMPTABView", "cmpcode", lng("Company"));
       	
    	
    	// The rule gets the WDE field itself rather than its current value, so it reads the date
    	// when the lookup is prepared.
    	de(TPIN).getAttachedFinder().addRule(new R_Init_Finder_Historized(
                de(WDE)));
    }
    
    public void define_ClientBusinessRule() {
    	addRule(new GetServerDate(de(WDE), GET_SERVER_DATE),
                KernelEventConstants.DOCUMENT_INIT);
    	
        addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
    	
    	define_MandatoryDataRule();
    	define_AttachedFinderRule();
    }

    /**
     * Each check runs on DATA_VERIFY; TYPE, FAX, WDE and the recorded-by field are left optional.
     */
    public void define_MandatoryDataRule() {
    	/*Mandatory data*/      
    	de(TPIN).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    	de(NAME).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    	ds(POS).de(ADR).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    	ds(PHY).de(ADR).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    	de(TEL).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    	de(EMAIL).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	}

	/*
     * helper to retrieve labels from locale properties
     */
    public static String lng(String property) {
        // Labels are resolved from the "asyacc" message set; the finder resolves its labels from
        // "un.asyacc".
        return IntlObj.createMessage("asyacc", property);
    }
}
