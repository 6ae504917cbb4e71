/*
 * Fixed values for lettering: a start value, state, category and operation names, numeric event
 * codes, office-tab keys, checkbox names and field keys, all implicitly public static final.
 */
package un.accounts.serial.lettering;

/**
 * FIRST_VALUE is a distinct object made by new Integer, so == against another boxed zero is false
 * and equals is needed. ST_DELETED is null, so calling a method on it throws NullPointerException.
 */
public interface C_Lettering {

	/*----------------------- FIELD DEFINITION ----------------------*/
	static final Integer 
	FIRST_VALUE = new Integer(0);
	
	/*----------------------- OPERATION STATES DEFINITION ----------------------*/
	static final String
		ST_REGISTERED = "Registered",
		ST_DELETED =  null;

	/*----------------------- OPERATIONS' CATEGORIES DEFINITION ----------------------*/
	static final String
		OC_NEW = "New", 
		OC_AMEND = "Amend", 
		OC_DELETE = "Delete"; 

	/*----------------------- OPERATIONS DEFINITION ----------------------*/
	static final String
		OP_DESIGN = "Design",
		OP_VIEW = "View",
		OP_CREATE = "Create",
		OP_AMEND = "Amend",
		OP_DELETE = "Delete",
		OP_LOCK ="Lock",
		OP_UNLOCK = "Unlock",
		OP_CONFIGURE = "Configure",
		OP_VIEW_USER = "Consult",
		OP_VIEW_DEF = "View Def";
	
	/**
	 * The text "Delete" appears in OC_, OP_ and OA_, and "Amend" in OC_ and OP_, so the text alone
	 * does not show which list a name came from.
	 */
	static final String
		OA_VALIDATE = "Validate",
		OA_DELETE = "Delete";
	
	/**
	 * The OE_ codes run one apart from 0x7e9 to 0x7ef.
	 */
	static final int
		OE_CREATE = 0x7e9,
		OE_AMEND = 0x7ea,
		OE_DELETE = 0x7eb,
		OE_CONFIGURE = 0x7ec,
		OE_VIEW = 0x7ed,
		OE_VIEW_DEF = 0x7ee,
		OE_VIEW_USER = 0x7ef,
		DO_PRINT = 0x81a, 
		CHK_KEYS = 0x824, 
		CHK_OPE = 0x82e ;
	
	static final String
		CUO_TAB = "UN_CUO_TAB",
		CUO_COD = "CUO_COD",
		CUO_NAM = "CUO_NAM",
		CUO_TAB_EVENT = "CUO_TAB_EVENT";
	
	/**
	 * This differs from C_Daybook.CUO_LOAD, which is 0x806.
	 */
	static final int
		CUO_LOAD = 0x48d;
	
	/*----------------------- CHECKBOXES NAMES ----------------------*/
	static final String
	INSTANCE_ID = "instanceId",
	CSH_PAY_DECL= "CH1",
	CRE_PAY_DECL= "CH2",
	FUN_PRE_ACC= "CH3",
	OTH_PAY_IN= "CH4",
	REF_PRE_ACC= "CH5",
	OTH_PAY_OUT= "CH6",
	REF_CSH_DECL= "CH7",
	REF_CRE_DECL= "CH8",
	ASS_PRE_DECL= "CH9",
	CLOSING_BAL= "CH10",
	PEN_PRE_REFU= "CH11",
	PEN_ADD_PAYM= "CH12",
	CRE_STATEMENT= "CH13",
	
	CSH_PAY_TIPTEP= "CH15",
	CSH_PAY_TOLLFEE= "CH16";
	static final String
		FLG = "FLG",
		OPE = "OPE",
		DEFAULT_SER = "R",
		LNG = "LNG";
} // interface C_Lettering
