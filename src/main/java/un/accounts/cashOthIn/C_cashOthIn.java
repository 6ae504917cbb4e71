package un.accounts.cashOthIn;

/**
 * Shared names for the other cash in document and its rules. Implementers use them unqualified.
 */
public interface C_cashOthIn {

    public static final String INSTANCE_ID = "INSTANCE_ID";
    public static final String WDE         = "WDE";

    // means of payment lines and their fields
    public static final String MOP         = "MOP";
    public static final String COD         = "COD";
    public static final String REF         = "REF";
    public static final String BNK         = "BNK";
    public static final String AMT         = "AMT";

}
