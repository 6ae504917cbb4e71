/*
 * Constants shared by the cash-in declaration document and its sub-documents, such as DS_cashMop.
 * Int values are event and service ids, matched by number. Each reference-table group pairs a
 * table name and key field names with an event key and an int load id. Short attribute strings are
 * the keys used to add and look up data elements. Strings are matched by equality, so editing one
 * value changes which field, table or event is addressed.
 */
package un.accounts.cashDeclIn;

public interface C_cashDeclIn {

    /**
     * Event ids 1224 and 1225, with the key name EVENT_RESULT_DATASET.
     */
    public static final int S_DO_PRINTOUT_RECEIPT = 1224;
    public static final int S_SET_ID_AFTER_COMMIT = 1225;
    public static final String EVENT_RESULT_DATASET = "EVENT_RESULT_DATASET";

    // operation state
    public static final String ST_PAID        = "Paid";

    // operation codes
    public static final String OP_PAY         = "Pay";
    public static final String OP_PRINT       = "Print";
    public static final String OP_DESIGN      = "Design";
    public static final String OP_VIEW        = "View";

    // operation instances
    public static final int OI_PAY            = 257;
    public static final int OI_PRINT          = 258;

    // operation classes
    public static final String OC_NEW           = "New";

    // operation authorizations
    public static final String OA_PAY           = "Validate payment";

    // business logic
    public final static int CHK_DEC             = 1026;
    public final static int CHK_CMP             = 1027;
    public final static int GET_AMT             = 1028;
    public static final int DO_PRINTALT         = 1074;
    public static final int DO_PAYMENT          = 1076;
    public static final int GET_USR_AUTHORIZED_CUOS = 1077;
    public static final int ADJUST_FCY          = 1078;
    public static final int DO_PRINT_PDF        = 1080;
    public static final int DO_SERVER_PRINT_PDF = 1081;
    public static final int DO_TASK_PRINT_PDF   = 1082;
    public static final int DO_PRINT_WITH_PREVIEW   = 2152;
    public static final int RETRIEVE_CASH_DECL_IN_FOR_SAD = 2153;
    public final static int CHK_BARCODE        = 1080;

    //barcode
    public static final String BAR                      = "BAR";
    public static final String BCK_GRD                  = "BCK_GRD1";
    public static final String PDF1                     = "PDF1";

    //offices
    public static final String UN_CUO_TAB        = "UN_CUO_TAB";             // table name
    public static final String CUO_TAB_EVENT     = "CUO_TAB_EVENT";
    public static final int CUO_LOAD             = 1125;

    //means of paymet
    public static final String UN_MOP_TAB        	= "UN_MOP_TAB";       // table name
    public static final String MOP_COD            	= "MOP_COD";
    public static final String MOP_BNK              = "MOP_BNK";
    public static final String MOP_VAL              = "MOP_VAL";
    public static final String MOP_TAB_EVENT        = "MOP_TAB_EVENT";
    public static final int MOP_LOAD                = 1126;
    
 //activities
    public static final String UN_ATI_TAB        = "UN_ATI_TAB";             // table name
    public static final String ATI_COD           = "ATI_COD";
    public static final String ATI_SDC           = "ATI_SDC";                // field short description 
    public static final String ATI_TAB_EVENT     = "ATI_TAB_EVENT";
    public static final int ATI_LOAD             = 1127;

    // bank importer
    public static final String UN_BNK_TAB          = "UN_BNK_TAB";
    public static final String BNK_COD             = "BNK_COD";
    public static final String BNK_TAB_EVENT       = "BNK_TAB_EVENT";
    public static final int BNK_LOAD               = 1128;

    // company
    public static final String UN_CMP_TAB        = "UN_CMP_TAB";             // table name
    public static final String CMP_COD           = "CMP_COD";
    public static final String CMP_NAM           = "CMP_NAM";
    public static final String CMP_ADR           = "CMP_ADR";
    public static final String CMP_AD2           = "CMP_AD2";
    public static final String CMP_AD3           = "CMP_AD3";
    public static final String CMP_AD4           = "CMP_AD4";
    public static final String CMP_TAB_EVENT     = "CMP_TAB_EVENT";
    public static final int CMP_LOAD             = 1129;

    // declaration
    public static final String UN_DEC_TAB        = "UN_DEC_TAB";             // table name
    public static final String DEC_COD           = "DEC_COD";
    public static final String DEC_NAM           = "DEC_NAM";
    public static final String DEC_ADR           = "DEC_ADR";
    public static final String DEC_AD2           = "DEC_AD2";
    public static final String DEC_AD3           = "DEC_AD3";
    public static final String DEC_AD4           = "DEC_AD4";
    public static final String DEC_TAB_EVENT     = "DEC_TAB_EVENT";
    public static final int DEC_LOAD             = 1130;

    // currencies
    public static final String CUR_TAB            = "UN_CUR_TAB";
    public static final String CUR_COD            = "CUR_COD";
    public static final String CUR_DSC            = "CUR_DSC";
    public static final int CUR_LOAD              = 1175;
    public static final String CUR_TAB_EVENT      = "CUR_TAB_EVENT";

    /**
     * Exchange-rate table keyed by currency reference, with the rate in RAT_EXC, loaded under id
     * 1176 just after the currencies at 1175.
     */
    public static final int RAT_LOAD              = 1176;
    public static final String RAT_TAB_EVENT      = "RAT_TAB_EVENT";
    public static final String RAT_TAB            = "UN_RAT_TAB";
    public static final String CUR_REF            = "CUR_REF";
    public static final String RAT_EXC            = "RAT_EXC";


    // attributes
    public static final String DAT               = "DAT";
    public static final String BEG               = "BEG";
    public static final String END               = "END";
    public static final String ADD               = "ADD";
    public static final String AD1               = "AD1";
    public static final String AD2               = "AD2";
    public static final String AD3               = "AD3";
    public static final String AD4               = "AD4";
    public static final String AMT               = "AMT";
    public static final String ASS               = "ASS";
    public static final String BNK               = "BNK";
    public static final String CMP               = "CMP";
    public static final String COD               = "COD";
    public static final String FCY               = "FCY";
    public static final String CUR               = "CUR";
    public static final String RAT               = "RAT";
    public static final String DEC               = "DEC";
    public static final String SAD               = "SAD";
    public static final String IDE               = "IDE";
    public static final String LBL               = "LBL";
    public static final String NAM               = "NAM";
    public static final String MOD               = "MOD";
    public static final String MOP               = "MOP";
    public static final String NBR               = "NBR";
    public static final String NB1               = "NB1";
    public static final String OTH               = "OTH";
    public static final String OFF               = "OFF";
    public static final String PRT               = "PRT";
    public static final String REF               = "REF";
    public static final String SER               = "SER";
    public static final String TOT               = "TOT";
    public static final String TRA               = "TRA";
    public static final String WDE               = "WDE";
    public static final String TMZ               = "TMZ";
    public static final String YEA               = "YEA";
    public static final String OPE               = "OPE";
    public static final String SFT               = "SFT";
    public static final String CUO               = "CUO";
    public static final String TMP               = "TMP";
    /**
     * Longer keys for the means-of-payment description and number.
     */
    public static final String MOP_DSC 			 = "MOP_DSC";
    public static final String MOP_NUM 		     = "MOP_NUM";


    /**
     * List operation ids run 1524 to 1531: SAD has add and delete only, while OTH and MOP each
     * have add, delete and check.
     */
    public static final int ADD_SAD 			= 1524;
    public static final int DEL_SAD 			= 1525;
    public static final int ADD_OTH 			= 1526;
    public static final int DEL_OTH 			= 1527;
    public static final int CHK_OTH 			= 1528;
    public static final int ADD_MOP 			= 1529;
    public static final int DEL_MOP 			= 1530;
    public static final int CHK_MOP 			= 1531;
    public static final String TAX    		    = "TAX";
    /**
     * Tax ids run 1177 to 1180, right after the rate load id 1176.
     */
    public static final int GET_DECOMPTE    	= 1177;
    public static final int DO_BY_TAXE    		= 1178;
    public static final int TAX_LOAD           = 1179;
    public static final int PRINT_CASH_RECEIPT_AFTER_TRANSACTION    	= 1180;
    public static final String TAX_TAB_EVENT        = "TAX_TAB_EVENT";
    public static final String TAX_TAB              = "UN_TAX_TAB";             // table name
    public static final String TAX_COD              = "TAX_COD";
    /**
     * TAX_NAM holds "TAX_DSC": the name and the value differ.
     */
    public static final String TAX_NAM              = "TAX_DSC";


    public static final String INSTANCE_ID      = "INSTANCE_ID";
    public static final String cashDeclIn      = "cashDeclIn";
    /**
     * Literal English error texts for a declarant or a company that does not fit the declaration.
     */
    public static final String Err_DecDecIC              = "Declarant and declaration incompatible";
    public static final String Err_ComDecIC              = "Company and declaration incompatible";

    public static final String PDF                = "PDF";
    public static final String LNG                = "LNG";
    public static final String LCT                = "LCT";

}
