/*
 * Shared constants for the penalties cash documents: status and operation names, operation and
 * middle-event codes, table event names, and the section and field keys the row classes pass to
 * add and de. The row classes implement the interface so they can reach these names. The int event
 * codes from GET_AMT through GET_USER_STATION_NAME form one run of consecutive values with no
 * repeats. The decimal ADD_MOP, DEL_MOP and CHK_MOP fill the gap between ADD_VEH and DEL_VEH.
 */
package un.accounts.cashTIPTEPPenalties;

public interface C_CashTIPTEPPenalties {

    //Document statuts
    public final static String ST_NULL = null;
    /**
     * ST_NULL above is null, so a status comparison against it must use == or a null-safe equals;
     * calling a method on it throws NullPointerException.
     */
    public final static String ST_PAID = "Paid";
    /**
     * Operation names, compared as plain strings, so their spelling must match wherever operations
     * are looked up.
     */
    public static final String OP_PAY = "Pay";
    public static final String OP_PRINT = "Print";
    public static final String OP_VIEW = "View";

    //Operation
    public final static int OI_PAY = 0x164;
    /**
     * OI_PRINT is the code right after OI_PAY.
     */
    public final static int OI_PRINT = 0x165;
    public final static String OC_NEW = "New";

    //Actions
    public static final String OA_PAY = "Validate Payment";

    //Middles
    public final static int GET_AMT = 0x4c8,
            DO_PAYMENT = 0x4c9,
            GET_USR_AUTHORISED_CUOS = 0x4ca,
            RETRIEVE_VEH_REG = 0x4cb;

    //Information for Cashier Offices Tabels
    public static final String UN_CUO_TAB = "UN_CUO_TAB";
    /**
     * The event names and load codes of the office, payment and bank tables follow the same
     * pattern: a table name, the field keys of that table, an event name and a load code.
     */
    public final static String CUO_TAB_EVENT = "CUO_TAB_EVENT";
    public final static int CUO_LOAD = 0x4cc;

    //Information for Means of Payments Tabels
    public static final String UN_MOP_TAB = "UN_MOP_TAB";
    public final static String MOP_COD = "MOP_COD";
    public final static String MOP_BNK = "MOP_BNK";
    public final static String MOP_VAL = "MOP_VAL";
    public final static String MOP_TAB_EVENT = "MOP_TAB_EVENT";
    public static final int MOP_LOAD = 0x4cd;

    //Information for Bank Tabels
    public static final String UN_BNK_TAB = "UN_BNK_TAB";
    public final static String BNK_COD = "BNK_COD";
    public final static String BNK_TAB_EVENT = "BNK_TAB_EVENT";
    public static final int BNK_LOAD = 0x4ce;

    //DataField Names
    public static final String INSTANCE_ID = "INSTANCE_ID";
    /**
     * Each key is the literal name given to add or de, so changing a value renames the field in
     * every row built from it.
     */
    public static final String WDE = "WDE";
    public static final String TMZ = "TMZ";
    public static final String IDE = "IDE";
    public static final String COD = "COD";
    public static final String NAM = "NAM";
    public final static String SER = "SER";
    public final static String NBR = "NBR";
    public static final String USER_STATION = "USER_STATION";
    public static final String USER_STATION_NAME = "USER_STATION_NAME";
    public static final String DAT = "DAT";
    public static final String YEA = "YEA";
    public static final String IDE_CUO_COD = "IDE_CUO_COD";
    public static final String IDE_CUO_NAM = "IDE_CUO_NAM";
    public static final String IDE_REG_SER = "IDE_REG_SER";
    public static final String IDE_REG_NBR = "IDE_REG_NBR";
    public static final String IDE_REG_DAT = "IDE_REG_DAT";
    public static final String IDE_REG_YEA = "IDE_REG_YEA";
    public static final String AMT = "AMT";
    public static final String TOT = "TOT";

    /**
     * MOP is both a section key here and a field added by the tax row, so the same string can name
     * different things.
     */
    public static final String VEH = "VEH";
    public static final String MOP = "MOP";
    public static final String TAX = "TAX";
    public static final String IMP = "IMP";
    public static final String TRN = "TRN";
    public static final String OPE = "OPE";
    public static final String SFT = "SFT";
    public static final String REF = "REF";
    public static final String BNK = "BNK";    
    public static final String MOD = "MOD";
    public static final String FEE = "FEE";
    public static final String TRANS = "TRANS";
    public static final String TYP = "TYP";
    public static final String TMP = "TMP";
    public static final String MOP_DSC = "MOP_DSC";
    public static final String MOP_NUM = "MOP_NUM";

    //Vehicle Registration Table Events
    public static final int ADD_VEH = 0x4cf,
            ADD_MOP = 1232,
            DEL_MOP = 1233,
            CHK_MOP = 1234,
            DEL_VEH = 0x4D3;
    
    //Error Messages
    public static final String ERR_VEHREGNOTFOUND = "TIP/TEP Registration not found in the system";
    
    public static final String CASHVEHREG = "CashTIPTEP";
    
    /**
     * These codes carry on the run of event codes after DEL_VEH.
     */
    public static final int S_DO_PRINTOUT_RECEIPT = 0x4d4;
    public static final int S_SET_ID_AFTER_COMMIT  = 0x4d5;

    public static final String EVENT_RESULT_DATASET = "EVENT_RESULT_DATASET";

    public final static String PDF = "PDF";
    public static final int DO_PRINT_PDF = 0x4d6;
    public static final int DO_SERVER_PRINT_PDF = 0x4d7;    
    /**
     * GET_FEES and GET_USER_STATION_NAME close the run at its highest values; a new code should
     * take the next unused value so that no two events share an id.
     */
    public final static  int GET_FEES = 0x4d8;
    public final static  int GET_USER_STATION_NAME = 0x4d9;
}
