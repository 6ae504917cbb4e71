/*
 * Holds the string and numeric constants of the transit account document: status and option
 * labels, event and operation codes, data-set and field keys, historized table names and receipt
 * guarantee keys.
 */
package un.accounts.MngTrsAcc;

public interface C_MngTrsAcc {

	/**
	 * Status labels; ACTIVE, SUSPENDED, DELETED and EXPIRED further down repeat these same four
	 * strings.
	 */
	public static final String ST_SUSPENDED = "Suspended";
	public static final String ST_ACTIVE = "Active";
	public static final String ST_EXPIRED = "Expired";
	public static final String ST_DELETED = "Deleted";

	/**
	 * Option labels; several share their text with the OP_ labels below, such as Expire, Update,
	 * Activate and Suspend, so comparing by string cannot tell the two groups apart.
	 */
	public static final String OC_NEW = "New";
	public static final String OC_HIDDEN_NEW = "Hidden New";
	public static final String OC_EXPIRE = "Expire";
	public static final String OC_DIRECT_DELETE = "Direct Delete";
	public static final String OC_UPDATE = "Update";
	public static final String OC_ACTIVATE = "Activate";
	public static final String OC_SUSPEND = "Suspend";

	public static final String OP_DESIGN = "Design";
	public static final String OP_VIEW = "View";
	public static final String OP_CREATE = "Create";
	public static final String OP_HIDDEN_CREATE = "Hidden Create";
	public static final String OP_EXPIRE = "Expire";
	public static final String OP_DIRECT_DELETE = "Direct Delete";
	public static final String OP_ACTIVATE = "Activate";
	public static final String OP_SUSPEND = "Suspend";
	public static final String OP_UPDATE = "Update";
	public static final String OP_LOCK = "Lock";
	public static final String OP_UNLOCK = "Unlock";
	public static final String OP_ACC_SUMMARY = "Account Summary";

	public static final String OA_VALIDATE = "Validate";

	/**
	 * Event codes between 1025 and 1043; each value is distinct.
	 */
	public static final int CHK_PRI = 1025;
	public static final int DO_PRINTALT = 1034;
	public static final int CREATE_DONE = 1039;
	public static final int DO_CHK_EXPIRY = 1040;
	public static final int ASK_ACC_SUMMARY = 1041;
	public static final int GET_ACC_SUMMARY = 1042;
	public static final int CHK_ACC = 1043;

	/**
	 * Operation ids run from 0x101 to 0x108, and OI_MANUAL_XML_MESSAGE continues the series at
	 * 0x109.
	 */
	public static final int OI_CREATE = 0x101;
	public static final int OI_ACTIVATE = 0x102;
	public static final int OI_SUSPEND = 0x103;
	public static final int OI_UPDATE = 0x104;
	public static final int OI_EXPIRE = 0x105;
	public static final int OI_DIRECT_DELETE = 0x106;
	public static final int OI_HIDDEN_CREATE = 0x107;
	public static final int OI_ACC_SUMMARY = 0x108;

	public static final int SR_OFFSET = 0x401;

	/**
	 * UN_PRP_TAB and PRP_TAB_EVENT are the historized table pair that D_MngTrsAcc defines and ties
	 * its first WDE set-date rule to.
	 */
	public static final String UN_PRP_TAB = "UN_PRP_TAB";
	public static final int PRP_LOAD = 0x081A;

	public static final String PRP_TAB_EVENT = "PRP_TAB_EVENT";

	/**
	 * Keys naming fields and data sets in the document model; the same short code, such as COD or
	 * DAT, is reused at several nesting levels.
	 */
	public static final String INSTANCE_ID = "INSTANCE_ID";
	public static final String WDE = "WDE";
	public static final String TMZ = "TMZ";

	public static final String ACC = "ACC";
	public static final String AD1 = "AD1";
	public static final String AD2 = "AD2";
	public static final String AD3 = "AD3";
	public static final String AD4 = "AD4";

	public static final String COD = "COD";

	public static final String DAT = "DAT";
	public static final String BEG = "BEG";
	public static final String END = "END";
	public static final String ERR = "ERR";

	public static final String TMP = "TMP";
	
	public static final String TYP = "TYP";
	public static final String DSC = "DSC";
	public static final String BAL = "BAL";
	public static final String OWN = "OWN";
	public static final String NAM = "NAM";
	public static final String ADD = "ADD";
	public static final String STA = "STA";
	
	public static final String AMT = "AMT";
	public static final String INF = "INF";
	public static final String PRI = "PRI";
	

	public static final String ACTIVE = "Active";
	public static final String SUSPENDED = "Suspended";
	public static final String DELETED = "Deleted";
	public static final String EXPIRED = "Expired";

	/**
	 * Fixed type code and description for a transit account.
	 */
	public static final String ACC_TYP_COD = "4";
	public static final String ACC_TYP_DSC = "Transit";

	// Finders
	public static final String MngTrsAcc = "MngTrsAcc";

	/**
	 * SUM and REM build the account summary segment in D_MngTrsAcc.
	 */
	public static final String SUM = "SUM";
	public static final String LST = "LST";
	public static final String DBT = "DBT";
	public static final String CRE = "CRE";
	public static final String SER = "SER";
	public static final String NUM = "NUM";
	public static final String CUO = "CUO";    	// Credit Accounts Utilization 
	public static final String DAM = "DAM";
	public static final String REM = "REM";
	public static final String LNG = "LNG";
	
	/**
	 * Key of a top-level document field added next to the guarantor fields.
	 */
	public static final String IS_RCTG_ACCOUNT = "IS_RCTG_ACCOUNT";
	
	public static final String OP_MANUAL_XML_MESSAGE = "Manual Message (RCTG)";
	public static final int OI_MANUAL_XML_MESSAGE = 0x109;
	

	//---------------ReceiptGuarantees -----------------------------------------------------------
	public static final String RW_GUA_TAB = "RW_GUA_TAB";
	/**
	 * Receipt guarantee table and event; GUA_NAM, GUA_TIN and BOND_DOC are top-level document
	 * fields, and the TIN connector rule works against this table.
	 */
	public static final String RW_GUA_EVENT = "RW_GUA_EVENT";
	public static final int RW_GUA_LOAD = 0x8523;
	public static final String GUA_COD = "GUA_COD";
	public static final String GUA_NAM = "GUA_NAM";
	public static final String GUA_REF = "GUA_REF";
	public static final String GUA_TIN = "GUA_TIN";
	public static final String BOND_DOC = "BOND_DOC";
	
	

}
