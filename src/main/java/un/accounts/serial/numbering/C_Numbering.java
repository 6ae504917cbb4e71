package un.accounts.serial.numbering;

/**
 * Shared names for the serial numbering document and its rules.
 */
public interface C_Numbering {

    public static final String INSTANCE_ID = "INSTANCE_ID";
    public static final String WDE         = "WDE";

    // the serial: its code, initial figure and current figure
    public static final String SER         = "SER";
    public static final String COD         = "COD";
    public static final String INI         = "INI";
    public static final String CUR         = "CUR";

}
