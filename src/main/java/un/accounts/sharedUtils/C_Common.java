/*
 * Shared string and number constants: status names, keys for fields and data sets, operation
 * names, binder names, and a table that pairs operation codes with labels. Because they sit in an
 * interface, a class that implements it can use the names without a prefix, while R_DecompteTaxes
 * writes C_Common.OTH and so on. Fields in an interface are implicitly public, static and final.
 * The String and int fields are compile-time constants that Java copies into each class that reads
 * them, so changing a value means recompiling every user.
 */
package un.accounts.sharedUtils;

/**
 * This interface contains a list of shared constants.
 */
public interface C_Common{

/**
 * These are status names. ST_ASSESSED, ST_CANCELLED, ST_EXITED and ST_TOT_EXITED hold the same
 * text as the C_asysad_ status constants further down, so comparing a status string with either
 * one gives the same result.
 */
public final static String	ST_STORED    	= "Stored";
public final static String	ST_DELETED    	= "Deleted";
public final static String	ST_PRELODGED	= "Pre-lodged";
public final static String	ST_REGISTERED	= "Registered";
public final static String	ST_CONFORMED	= "Conformed";
public final static String	ST_EXTENDED  	= "Extended";
public final static String	ST_EXPIRED		= "Expired";
public final static String	ST_ISSUED			= "Issued";
public final static String	ST_ASSESSED		= "Assessed";
public final static String	ST_CANCELLED	= "Cancelled";
public final static String	ST_ARCHIVED		= "Archived";
public final static String	ST_PAID				= "Paid";
/**
 * PENALTY and EXPIRED are in upper case, unlike the capitalised status names above, so EXPIRED
 * does not equal ST_EXPIRED ("Expired") in a case-sensitive comparison.
 */
public final static String  PENALTY  		= "PENALTY";
public final static String  EXPIRED  		= "EXPIRED";
public final static String  ST_EXITED			= "Exited";
public final static String  ST_TOT_EXITED	= "Totally exited";

/*=============*
 * Indicators  *
 *=============*/
public final static String	CUO_SEPARATOR	= ",";
public final static String	USR_AUTHORIZED_CUOS	= "User authorized customs offices";
/**
 * Both messages end in a space, and that space stays in any text built by appending to them.
 */
public final static String	AUTHORIZATION_WARNING_MESSAGE	= "Warning - You are not authorized to process this in this office ";
public final static String	AUTHORIZATION_ERROR_MESSAGE	= "You are not authorized to perform this operation in this office ";

//AsyBRK 
public final static String TAX       = "TAX";
/**
 * These are short keys. The tax rule passes them to ds() and de() to reach data sets and fields,
 * e.g. SAD, then AST or REG, then YER, SER and NBR for a declaration reference. Each value must
 * therefore match the key the document defines, not just be unique here.
 */
public final static String ASS       = "ASS";
public final static String WDE       = "WDE";
public final static String OTH       = "OTH";
public final static String MOP       = "MOP";
public final static String YEA       = "YEA";
public final static String REG       = "REG";
public final static String PDF       = "PDF";
public final static String ACT       = "ACT";
public final static String IDE       = "IDE";
public final static String CUO       = "CUO";
public final static String COD       = "COD";
public final static String DAT       = "DAT";
public final static String DTY       = "DTY";
public final static String AST       = "AST";
public final static String AYR       = "AYR";
public final static String SER       = "SER";
public final static String NBR       = "NBR";
public final static String CMP       = "CMP";
public final static String CON       = "CON";
public final static String EXP       = "EXP";
public final static String FIN       = "FIN";
public final static String AMT       = "AMT";
public final static String RCP       = "RCP";
public final static String TBP       = "TBP";
public final static String TYP       = "TYP";
public final static String SAD       = "SAD";
public final static String PRC       = "PRC";
public final static String DEC       = "DEC";
public final static String REF       = "REF";
public final static String YER       = "YER";
public final static String NAM       = "NAM";
public final static String PTY       = "PTY";

public final static String FLW       = "FLW";
public final static String ACC       = "ACC";
/**
 * Each of these joins three of the short keys above with underscores; IDE_CUO_COD is IDE, CUO and
 * COD. Changing a short key does not carry over to these.
 */
public final static String IDE_CUO_COD       = "IDE_CUO_COD";
public final static String IDE_CUO_NAM       = "IDE_CUO_NAM";
public final static String IDE_REG_SER       = "IDE_REG_SER";
public final static String IDE_REG_NBR       = "IDE_REG_NBR";
public final static String IDE_REG_DAT       = "IDE_REG_DAT";
public final static String IDE_REG_YEA       = "IDE_REG_YEA";

public final static String    VEH       = "VEH";
public final static String    TRN       = "TRN";
public final static String    FEE       = "FEE";

/**
* payment operation for vehicle registration
*/
public static final String C_VehRegistration_OP_PAYMENT               = "Payment";

/**
* payment operation for TIPTEP registration
*/
public static final String C_TIPTEP_OP_PAYMENT               = "Payment";

/**
* vehregistration's binder name
*/
public static final String vehregistration_binderName   = "un.asybrk B_VEHReg";
/**
 * Like vehregistration_binderName, this value is a dotted prefix, a space, and a name, whereas
 * asysad_binder below has no space and is one dotted path.
 */
public static final String TIPTEP_binderName   = "mw.tiptep B_TIPTEP";

public final static String	C_asysad_ST_ASSESSED		= "Assessed";
public final static String	C_asysad_ST_CANCELLED		= "Cancelled";

public final static String	C_asysad_ST_EXITED			= "Exited";
public final static String	C_asysad_ST_TOT_EXITED 	    = "Totally exited";

/**
 * "Payment" is also the value of the vehicle, TIPTEP and C_Tollfee_OC_Payment constants, while
 * C_Tollfee_OP_PAYMENT is "Pay", so the two tollfee constants with similar names hold different
 * text.
 */
public static final String  C_asysad_OP_PAYMENT = "Payment";
public static final String  C_asysad_OP_REFUND = "Refund";

public final static String     asysad_binder = "un.broker.asysad.server.S_asysad";

public final static String     asysad_binderName = "un.asybrk B_asysad";

public final static int C_asysad_Find_By_Date = 350;

// AsyXML Constants
public final static int REC_DAT = 9846;
public final static int REC_TMZ = 9847;
public final static int REC_DAT_TIM = 9848;
/**
 * Each row is a code and a label. Labels can repeat: ASS_CRE, ASS_PRE and ASS all give Declaration
 * Assessment, and WRL and CRL both give Declaration Release, so a label cannot be traced back to a
 * single code. A lookup by code has to scan the rows. Most labels also appear as texts passed to
 * lng() in LngTranslationOfConstants.
 */
final static String[][] operation_table = { 
  {"CAO","Cash Withdraw"},
  {"CAI","Cash Deposit"}, 
  {"DDI","Declaration Payment"}, 
  {"ASS_CRE","Declaration Assessment"}, 
  {"ASS_PRE","Declaration Assessment"}, 
  {"ASS","Declaration Assessment"},
  {"CLO","Closing Balance"},
  {"PER","Post Entry Refund"}, 
  {"PEA","Post Entry Additional Payment"}, 
  {"STA","Credit Statement"},
  {"WHE","Warehouse Entry"}, 
  {"WHX","Warehouse Exit"},
  {"PWE","PE Warehouse Entry"},
  {"PWX","PE Warehouse Exit"},
  {"TRE","T1 Registration"},
  {"TAC","T1 Accounted"},
  {"TRC","T1 Cancelled"},
  {"TRU","T1 Undo Close"},
  {"CWE","Cancelled Warehouse Entry"}, 
  {"CWX","Cancelled Warehouse Exit"},
  {"WRL","Declaration Release"},
  {"CRL","Declaration Release"},
  {"WTI","Transfer From Warehouse"},
  {"WTO","Transfer To Warehouse"},
  {"MCG","Manual Crediting Guaranty"},
  {"MDG","Manual Debiting Guaranty"},
  {"CRE_ACC","Manual Crediting"},
  {"DEB_ACC","Manual Debiting"},
  {"EDA","Temp. Adm. Entry"},
  {"EDC","Temp. Adm. Entry Cancellation"},
  {"EDP","Temp. Adm. Entry Post-entry"},
  {"XDA","Temp. Adm. Exit"},
  {"XDC","Temp. Adm. Exit Cancellation"},
  {"XDP","Temp. Adm. Exit Post-entry"}};
  
/**
 * These six codes are the first column of the last six rows of operation_table.
 */
public final static String EDA = "EDA";
public final static String EDC = "EDC";
public final static String EDP = "EDP"; 
public final static String XDA = "XDA";
public final static String XDC = "XDC";
public final static String XDP = "XDP";
  
public final static String TFE  = "TFE";
public static final String C_Tollfee_OC_Payment  = "Payment";

public final static String C_Tollfee_OP_PAYMENT    = "Pay";

public final static String Tollfee_binderName   = "mw.mra.tollfee B_Tollfee";

public final static String TFEE_ST_VALIDATED = "Validated";
public final static String TFEE_ST_EXTENDED = "Extended";
public final static String TFEE_ST_PAID     = "Paid";

public final static String STATUS    	= "STATUS";

}
