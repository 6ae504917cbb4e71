/*
 * Holds the shared constants for the tollfee payment document classes: status, operation and class
 * names, middle-event ids, table names, and the field names used as data paths. Most event ids are
 * chained, each one being the previous plus one starting from GET_AMT = 1224. The chain runs to
 * S_SET_ID_AFTER_COMMIT = 1237, and the literal print ids 1238 and 1239 sit just past it.
 */
package un.accounts.cashTollfee;

////////////////////////////////////////////////////////////////////
/**
 * This class stores the constants for the KD Tollfee Registration
 * Payment - D_CashTollfee.java
 */

public interface C_CashTollfee
    {
		
    ////////////////////////////////////////////////////////////////////
    /**
     * Document constants
     */	
    public static final String ST_NULL = null;
    /**
     * ST_PAID is the status value that F_CashTollfee colors in its result list.
     */
    public static final String ST_PAID = "Paid",
    						   OP_PAY = "Pay",
    						   OP_PRINT = "Print",
    						   OP_VIEW  = "View";     						
    public static final int OI_PAY = 356,
    						OI_PRINT = 357;
    /**
     * R_InitDocument compares the document's operation class name with OC_NEW to decide whether to
     * enable and prefill the office code.
     */
    public static final String OC_NEW = "New";
    public static final String OA_PAY = "Validate Payment";
    /*for dataAccess*/
    public static final int GET_AMT = 1224;
    public static final int DO_PAYMENT = GET_AMT + 1;
    public static final int GET_USR_AUTHORISED_CUOS = DO_PAYMENT+1;
    public static final int RETRIEVE_VEH_REG = GET_USR_AUTHORISED_CUOS +1;
    
    /* TAB Management Constants */
    
    
    public static final String UN_CUO_TAB = "UN_CUO_TAB",
    						   CUO_TAB_EVENT = "CUO_TAB_EVENT";
    public static final int CUO_LOAD = RETRIEVE_VEH_REG + 1;
    
    /**
     * D_CashTollfee registers each table name together with its event name, and uses MOP_COD and
     * MOP_DSC as the code and description columns when it looks up UN_MOP_TAB.
     */
    public static final String UN_MOP_TAB = "UN_MOP_TAB",
    							MOP_COD = "MOP_COD",
    							MOP_BNK = "MOP_BNK",
    							MOP_VAL = "MOP_VAL",
    							MOP_TAB_EVENT  = "MOP_TAB_EVENT";
    public static final int MOP_LOAD = CUO_LOAD +1;
    
    public static final String UN_BNK_TAB = "UN_BNK_TAB",
    						   BNK_COD = "BNK_COD",
    						   BNK_TAB_EVENT  = "BNK_TAB_EVENT";    						   
    public static final int BNK_LOAD = MOP_LOAD +1;
    
    ////////////////////////////////////////////////////////////////////
    /**
     * Path constants
     */
    public static final String INSTANCE_ID = "INSTANCE_ID",
    							WDE = "WDE",
    							TMZ = "TMZ",
    							// Tollfee Registration Identification
    							IDE = "IDE",
    							COD = "COD",
    							NAM = "NAM",
    							SER = "SER",
    							NBR = "NBR",
    							USER_STATION = "USER_STATION",
    							// Receipt Date
    							DAT = "DAT",
    							YEA = "YEA",
    							// Tollfee Registration Identification
    							VEH = "VEH",
								RCP = "RCP",
								IDE_CUO_COD = "IDE_CUO_COD",
								IDE_CUO_NAM = "IDE_CUO_NAM",
								IDE_REG_SER = "IDE_REG_SER",
								IDE_REG_NBR = "IDE_REG_NBR",
								IDE_REG_DAT = "IDE_REG_DAT",
								IDE_REG_YEA = "IDE_REG_YEA",
								TRL = "TRL",
								AXL = "AXL",
								TPT = "TPT",
								DRV = "DRV",
								REG = "REG",
								PST = "PST",
								CHS = "CHS",
								TYP = "TYP",
								PRN = "PRN",
								YER = "YER",
								CUO = "CUO",
								STATUS = "STATUS",
								AMT = "AMT",
								TOT = "TOT",
								TFE = "TFE",
								MOP = "MOP",
								TBP = "TBP",
								OPE = "OPE",
								SFT = "SFT",
								REF = "REF",
								BNK = "BNK",
								TMP = "TMP",
								MOP_DSC = "MOP_DSC",
								MOP_NUM = "MOP_NUM";
    
    /**
     * These continue the chain from BNK_LOAD = 1230 and take the values 1231 to 1235 in the order
     * written.
     */
    public static final int ADD_TFE=BNK_LOAD+1,ADD_MOP=ADD_TFE+1,DEL_MOP=ADD_MOP+1,
    CHK_MOP=DEL_MOP+1,DEL_TFE=CHK_MOP+1;
    public static final String TOLLFEE = "TOLLFEE";
    
    public static final int S_DO_PRINTOUT_RECEIPT=DEL_TFE+1,
    						S_SET_ID_AFTER_COMMIT=S_DO_PRINTOUT_RECEIPT+1;    
    
    /**
     * Print out constants
     */
    public static final String EVENT_RESULT_DATASET = "EVENT_RESULT_DATASET";
    public static final String PDF = "PDF";
    /**
     * These are set as literals rather than chained, and come directly after S_SET_ID_AFTER_COMMIT
     * = 1237.
     */
    public static final int DO_PRINT_PDF = 1238;
    
    /**
	 * event for printing the receipt on the server
	 */
	public static final int DO_SERVER_PRINT_PDF = 1239;
    
    
    }
