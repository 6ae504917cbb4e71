/*
 * Shared constants for the RCTG guarantor document, its finder and its rules, which all implement
 * this interface to use them without qualification. The string keys name data elements and
 * segments: the same ADR key under POS and under PHY gives two separate address fields. The int
 * values are operation instances and kernel event ids. The two status strings select the finder's
 * row colours. DAT, BEG and END address the date criteria of the attached company finder.
 */
package un.accounts.RCTG.guarantor;

public interface C_RCTGguarantor {

	/**
	 * Status texts matched by F_RCTGguarantor to colour result rows, so any change in spelling or
	 * case changes which rows get which colour.
	 */
	public static final String ST_ACTIVE   			 = "Active";  
	public static final String ST_DEACTIVATED      	 = "Deactivated";	

    // Operation code
    public static final String OC_NEW            		    = "New";                        //New 
    public static final String OC_RETRIEVE    		            = "Retrieve";  
    
    public static final int OI_CREATE            = 257;
    public static final int OI_SUSPEND           = 258;
	public static final int OI_ACTIVATE			 = 259;


    // kernel events
    public static final int BEFORE_CREATE        = 1025;
    public static final int AFTER_CREATE         = 1026;
    public static final int BEFORE_SUSPEND       = 1027;
    public static final int AFTER_SUSPEND        = 1028;
	public static final int BEFORE_ACTIVATE		 = 1029;
	public static final int AFTER_ACTIVATE		 = 1030;
	public static final int GET_SERVER_DATE		 = 1031;
	public static final int GET_CMP_NAM		     = 1032;
	public static final int CHK_CMP              = 1036;

    // Operation Names
    public static final String OP_CREATE         = "Create";
    public static final String OP_SUSPEND        = "Suspend";
	public static final String OP_ACTIVATE		 = "Activate";
 

    // guarantor attributes
    public static final String PHY               = "PHY";    
    public static final String RECORDED          = "RECORDED";
    public static final String POS             	 = "POS";
    public static final String TPIN 	         = "TPIN";
    public static final String BY              	 = "BY";
    public static final String TEL	             = "TEL";
    public static final String FAX				 = "FAX";
    public static final String EMAIL	         = "EMAIL";


    //Type
    public static final String TYPE				 = "TYPE";
    public static final String NAME				 = "NAME";
    public static final String ADR				 = "ADR";
    public static final String WDE	             = "WDE";


    
    //Date and Time
    public static final String DAT 				= "DAT";
    public static final String BEG	 		    = "BEG";
    public static final String END			 	= "END";

    public static final String CMP		 		= "CMP";
    public static final String COD				= "COD";
    
    public static final String NAM				= "NAM";
    public static final String ADD				= "ADD";	
    
	
	//Register events 
	 public static final String UN_CMP_TAB         = "UN_CMP_TAB";
	 public static final String CMP_COD            = "CMP_COD";	
	 public static final String CMP_NAM 		   = "CMP_NAM";		
	 public static final String CMP_TAB_EVENT      = "CMP_TAB_EVENT";
	 public static final int    CMP_LOAD 			= 1034;
	
	 /**
	  * Key element of the guarantor document.
	  */
	 public static final String INSTANCE_ID 		= "INSTANCE_ID";
	 public static final String LNG 		   		= "LNG";

}
