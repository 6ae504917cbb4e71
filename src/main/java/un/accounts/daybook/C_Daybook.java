/*
 * Fixed names and codes for daybook handling: state labels, operation names, numeric operation and
 * service ids, office-tab and condition-belief keys, and segment keys. Implementing classes reach
 * them unqualified, since interface fields are implicitly public, static and final. The String
 * values are compared as exact text, so spelling and capitalisation must stay as they are.
 */
package un.accounts.daybook;

/**
 * Constants shared between daybook, end day, authorization
 * & cuo pile.
 */
public interface C_Daybook {

  /*----------------------- FIELD DEFINITION ----------------------*/
  static final String
  CUO_SEPARATOR = ",";

  /**
   * The two closed labels differ only after the dash, so an exact comparison tells a permanent
   * close from one that can still be undone.
   */
  static final String
  ST_DAYBOOK_OPENED = "Daybook open",
  ST_DAYBOOK_CLOSED = "Daybook closed - permanently",
  ST_UNDO_PERMITTED = "Daybook closed - undo permitted";

  /**
   * OP_OPEN_DAYBOOK and OA_OPEN_DAYBOOK hold the same text, while OC_OPEN_DAYBOOK differs only in
   * capitalisation, so equals treats the first two as one name and the third as another.
   */
  static final String
  // Daybook specific operations that can be carried out alone
  OP_DESIGN = "Design",
  OP_VIEW = "View",

  OP_OPEN_DAYBOOK = "Open daybook",
  OP_UNDO_CLOSE_DAYBOOK = "Undo close daybook",
  OP_CLOSE_SHIFT = "Close shift",
  OP_UNDO_CLOSE_SHIFT = "Undo close shift",

  OP_CLOSE_DAYBOOK_UNDO_PERMITTED = "Close daybook - undo permitted",
  OP_CLOSE_DAYBOOK_UNDO_NOT_PERMITTED_1 = "Close daybook permanently - direct",
  OP_CLOSE_DAYBOOK_UNDO_NOT_PERMITTED_2 = "Close daybook permanently",

  OP_DIRECT_DELETE = "Direct delete",
  OP_LOCK = "Lock",

  // System operations string
  OP_SYS_CLOSE_DAYBOOK_PERMANENT = "System - Close daybook permanently",
  OP_SYS_OPEN_DAYBOOK = "System - Open daybook";
  /**
   * These follow the 0x101 to 0x109 OI_ ids below, so a new OI_ id starts after 0x10b to keep all
   * of them distinct.
   */
  static final int
  OI_SYS_CLOSE_DAYBOOK_PERMANENT = 0x0010a,
  OI_SYS_OPEN_DAYBOOK = 0x0010b ;

  // Daybook specific operations that can be carried out alone
  static final int
    SR_DO_OPEN_DAYBOOK=              0x464, // 1124
    SR_DO_CLOSE_DAYBOOK=             0x465, // 1125

    TR_AUTOMATIC_DAYBOOK=            0x466, // 1126

    AUTOMATIC_CLOSE = 1,
    AUTOMATIC_OPEN = 2,

    OI_OPEN_DAYBOOK = 0x00101, // 257
    OI_CLOSE_DAYBOOK_UNDO_PERMITTED = 0x00102, 
    OI_CLOSE_DAYBOOK_UNDO_NOT_PERMITTED_1 = 0x00103, 
    OI_CLOSE_DAYBOOK_UNDO_NOT_PERMITTED_2 = 0x00104, 
    OI_UNDO_CLOSE_DAYBOOK = 0x00105, 
    OI_CLOSE_SHIFT = 0x00106, 
    OI_UNDO_CLOSE_SHIFT = 0x00107, 
    
    OI_DIRECT_DELETE = 0x108, 
    OI_LOCK = 0x109, 

    // 2034, 2035 ..
    ACT_ITM_NEW = 0x7f2, 
    ACT_ITM_DEL = 0x7f3, 
    MEN_ITM_NEW = 0x7f7, 
    MEN_ITM_DEL = 0x7f8, 
    CHK_OPN = 0x7fc, 
    CHK_CLS = 0x7fd, 
    CHK_UDP = 0x7fe, 
    GET_USR_AUTHORIZED_CUOS = 0x7ff, 
    CHK_CLO = 0x800, 
    DO_AUTO_OPEN_DAYBOOK = 0x802, 
    DO_AUTO_CLOSE_DAYBOOK = 0x804, 
    SR_OFFSET = 0x00401; // 1025

  // Customs office and daybook specific operation strings
  static final String 
    OC_OPEN_DAYBOOK = "Open Daybook",
    OC_CLOSE_DAYBOOK_1 = "Close Daybook - undo permitted",
    OC_CLOSE_DAYBOOK_2 = "Close Daybook - permanently",
    OC_UNDO_CLOSE_DAYBOOK ="Undo Close Daybook",

    OC_DELETE ="Delete daybook",

    OC_CLOSE_SHIFT ="Close Shift",
    OC_UNDO_CLOSE_SHIFT ="Undo Close Shift",

    OA_OPEN_DAYBOOK = "Open daybook",
    OA_CLOSE_DAYBOOK = "Close Daybook",
    OA_UNDO_CLOSE_DAYBOOK ="Undo Close Daybook",
    OA_CLOSE_SHIFT ="Close Shift",
    OA_UNDO_CLOSE_SHIFT ="Undo Close Shift";

  // tab extension based customs office
  static final String
    // TAB Customs office TAB
    UN_CUO_TAB = "UN_CUO_TAB",
    //Getter
    CUO_TAB_EVENT = "CUO_TAB_EVENT";
  /**
   * C_Lettering also declares CUO_LOAD, but as 0x48d, so a class implementing both interfaces must
   * write the interface name before CUO_LOAD or the reference will not compile.
   */
  static final int
    CUO_LOAD = 0x806; // 2054

  /**
   * CUO_COD has the same text as C_Lettering.CUO_COD.
   */
  static final String
    // Used for cuo condition belief, also in combination with the TAB
    CDB_DOO = "CDB_DOO",
    CUO_COD = "CUO_COD";

  static final int
    CDB_LOAD = 0x807; // 2055

  /**
   * Keys used as segment and element names, matching literals such as "COD", "NAM", "STA" and
   * "NBR" that the credit statement rule passes to ds and de.
   */
  static final String
    WDE = "WDE",
    TMZ = "TMZ",
    
    ITM = "ITM",
    RNK = "RNK",
    CDB = "CDB",   
    CUO = "CUO",
    COD = "COD",
    NAM = "NAM",
    SHF = "SHF",
    STA = "STA",    
    DOO = "DOO",
    DOC = "DOC",
    TOO = "TOO",
    RES = "RES",
    TOC = "TOC",

    NBR = "NBR", 
    SDB= "SDB", 
    LNG = "LNG" ;
  
  /**
   * These short labels are separate from the longer ST_ daybook statuses, so one set cannot be
   * compared against the other.
   */
  static final String
    OPEN = "Open",
    CLOSED = "Closed";
  
  //Condition belief CDB
  public static final String
      SHIFT_NBR   = "SHIFT_NBR",
      INSTANCE_ID = "INSTANCE_ID",

      USR_AUTHORIZED_CUOS = "User authorized customs offices";     
  
} // interface C_Daybook
