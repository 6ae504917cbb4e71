/*
 * Constants that the MngCmpAcc classes implement so they can use these names unqualified. Segment
 * names combine into dotted paths such as ACC.DAT.BEG or TMP.DET.BNK.BRA.COD, so one name such as
 * COD serves at several levels.
 */
package un.accounts.MngCmpAcc;

/**
 * Shared names for MngCmpAcc: statuses, operation classes and field names used by its finder,
 * details lines and rules.
 */
public interface C_MngCmpAcc {

	/**
	 * F_MngCmpAcc colours result rows whose status equals this text.
	 */
	public static final String ST_ACTIVE = "Active";

	/**
	 * The validity-date rules and the transit R_Init_Document act only when
	 * getOperationClassName() equals these exact strings.
	 */
	public static final String OC_NEW = "New";
	public static final String OC_UPDATE = "Update";

	public static final String WDE = "WDE";
	public static final String TMP = "TMP";
	public static final String ACC = "ACC";
	public static final String DET = "DET";
	public static final String CMP = "CMP";
	public static final String COD = "COD";
	public static final String NAM = "NAM";
	public static final String DAT = "DAT";
	public static final String BEG = "BEG";
	public static final String END = "END";
	public static final String BNK = "BNK";
	public static final String NBR = "NBR";
	public static final String BRA = "BRA";
	public static final String INF = "INF";
	public static final String AMT = "AMT";
	public static final String FAC = "FAC";
	public static final String STA = "STA";

}
