/*
 * Constants shared by the TIP/TEP cash receipt classes, which implement this interface to use them
 * unqualified. They cover status and operation names, integer event ids, historized table, event
 * and column names, and the field names used by the document, its line sub-documents and its
 * finder. The int ids form one chain that starts at GET_AMT and steps by one.
 */
package un.accounts.cashTIPTEP;

public interface C_CashTIPTEP {

	/**
	 * ST_NULL is null, so calling equals on it throws; any comparison has to start from the other
	 * value.
	 */
	public final static String ST_NULL = null;
	/**
	 * F_CashTIPTEP uses ST_PAID to colour the finder rows that have this status.
	 */
	public final static String ST_PAID = "Paid";

	public final static String OP_PAY = "Pay";
	public final static String OP_PRINT = "Print";
	public final static String OP_VIEW = "View";

	public final static int OI_PAY = 356;
	public final static int OI_PRINT = 357;

	/**
	 * D_CashTIPTEP compares OC_NEW with the started operation's name to decide when R_GetVehFees
	 * runs.
	 */
	public final static String OC_NEW = "New";
	public final static String OA_PAY = "Validate Payment";

	/**
	 * This chain gives DO_PAYMENT 1225, GET_USR_AUTHORISED_CUOS 1226 and RETRIEVE_VEH_REG 1227.
	 */
	public final static int GET_AMT = 1224;
	public final static int DO_PAYMENT = GET_AMT + 1;
	public final static int GET_USR_AUTHORISED_CUOS = DO_PAYMENT + 1;
	public final static int RETRIEVE_VEH_REG = GET_USR_AUTHORISED_CUOS + 1;

	/**
	 * Each table name is paired with its event name in defineHistorizedTable. CUO_LOAD, MOP_LOAD
	 * and BNK_LOAD continue the chain as 1228, 1229 and 1230.
	 */
	public static final String UN_CUO_TAB = "UN_CUO_TAB";
	public static final String CUO_TAB_EVENT = "CUO_TAB_EVENT";
	public static final int CUO_LOAD = RETRIEVE_VEH_REG + 1;

	public static final String UN_MOP_TAB = "UN_MOP_TAB";
	/**
	 * MOP_COD is the lookup column and MOP_DSC is the column that is copied into TMP.MOP.NAM by
	 * the connector rule in D_CashTIPTEP.
	 */
	public static final String MOP_COD = "MOP_COD";
	public static final String MOP_BNK = "MOP_BNK";
	public static final String MOP_VAL = "MOP_VAL";
	public static final String MOP_TAB_EVENT = "MOP_TAB_EVENT";
	public static final int MOP_LOAD = CUO_LOAD  + 1;

	public static final String UN_BNK_TAB = "UN_BNK_TAB";
	public static final String BNK_COD = "BNK_COD";
	public static final String BNK_TAB_EVENT = "BNK_TAB_EVENT";
	public static final int BNK_LOAD = MOP_LOAD + 1;

	public static final String INSTANCE_ID = "INSTANCE_ID";
	public final static String WDE = "WDE";
	public final static String TMZ = "TMZ";

	/**
	 * Field names for the document segments and line sub-documents; the IDE_REG_ fields make up a
	 * vehicle registration line.
	 */
	public final static String IDE = "IDE";
	public final static String COD = "COD";
	public final static String NAM = "NAM";
	public final static String SER = "SER";
	public final static String NBR = "NBR";
	public final static String USER_STATION = "USER_STATION";
	public final static String DAT = "DAT";
	public final static String YEA = "YEA";
	public final static String IDE_CUO_COD = "IDE_CUO_COD";
	public final static String IDE_CUO_NAM = "IDE_CUO_NAM";
	public final static String IDE_REG_SER = "IDE_REG_SER";
	public final static String IDE_REG_NBR = "IDE_REG_NBR";
	public final static String IDE_REG_DAT = "IDE_REG_DAT";
	public final static String IDE_REG_YEA = "IDE_REG_YEA";

	public final static String AMT = "AMT";
	public final static String TOT = "TOT";
	public final static String VEH = "VEH";
	public final static String MOP = "MOP";
	public final static String CBT = "CBT";

	public final static String IMP = "IMP";
	public final static String TRN = "TRN";

	public final static String OPE = "OPE";
	public final static String SFT = "SFT";

	public final static String REF = "REF";
	public final static String BNK = "BNK";
	public final static String TAX = "TAX";
	public final static String MOD = "MOD";
	public final static String FEE = "FEE";
	
	public final static String TRANS = "TRANS";
	public final static String TYP = "TYP";

	public final static String TMP="TMP";
	public final static String MOP_DSC="MOP_DSC";
	public final static String MOP_NUM="MOP_NUM";

	/**
	 * ADD_VEH takes a fixed offset of 7, giving 1231, the value just after BNK_LOAD (1230). If an
	 * id is added to the first chain without raising this offset, two ids will share a value.
	 */
	public static final int ADD_VEH = GET_AMT + 7;
	public static final int ADD_MOP = ADD_VEH + 1;
	public static final int DEL_MOP = ADD_MOP + 1;
	public static final int CHK_MOP = DEL_MOP + 1;
	public static final int DEL_VEH = CHK_MOP + 1;

	public final static String ERR_VEHREGNOTFOUND = "TIP/TEP Registration not found in the system";
	
	/**
	 * D_CashTIPTEP passes this value to its superclass constructor as the document name.
	 */
	public final static String CASHVEHREG="CashTIPTEP";
	/**
	 * The chain continues as 1236, then 1237, 1238, 1239 and finally GET_FEES at 1240, so the ids
	 * from 1224 to 1240 have no gaps and no repeats.
	 */
	public final static int S_DO_PRINTOUT_RECEIPT = DEL_VEH + 1;
	public final static int S_SET_ID_AFTER_COMMIT = S_DO_PRINTOUT_RECEIPT + 1;
	public static final String EVENT_RESULT_DATASET = "EVENT_RESULT_DATASET";
	public final static String PDF = "PDF";
	public static final int DO_PRINT_PDF = S_SET_ID_AFTER_COMMIT + 1;

	public final static int DO_SERVER_PRINT_PDF = DO_PRINT_PDF + 1;

	public static final int GET_FEES = DO_SERVER_PRINT_PDF + 1;
	
}
