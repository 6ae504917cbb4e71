/*
 * Names that combine into the field paths of D_creditStatement and DS_creditDecl. Several names
 * serve at more than one level: COD appears under IDE and CRE, and DAT holds BEG and END.
 */
package un.accounts.creditStatement;

/**
 * Shared names for the credit statement document, its declaration lines and its rules.
 */
public interface C_creditStatement {

    public static final String INSTANCE_ID = "INSTANCE_ID";
    public static final String WDE         = "WDE";

    public static final String IDE         = "IDE";
    public static final String COD         = "COD";
    public static final String TOT         = "TOT";
    /**
     * SAD is a field in IDE.TOT.SAD and AMT.SAD and also the numbered declaration item, so
     * renaming it changes all three paths.
     */
    public static final String SAD         = "SAD";
    public static final String SEA         = "SEA";
    public static final String DAT         = "DAT";
    public static final String BEG         = "BEG";
    public static final String END         = "END";
    public static final String CRE         = "CRE";
    public static final String AMT         = "AMT";
    /**
     * TAX names the numbered tax lines that DS_CashTax builds.
     */
    public static final String TAX         = "TAX";

    // declaration lines
    public static final String ASS         = "ASS";
    /**
     * YEA, SER and NBR make up the assessment reference ASS of each declaration.
     */
    public static final String YEA         = "YEA";
    public static final String SER         = "SER";
    public static final String NBR         = "NBR";
    public static final String STA         = "STA";

}
