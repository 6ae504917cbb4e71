package un.accounts.DebitingCreAcc;

/**
 * Shared names for DebitingCreAcc: the field names of D_DebitingCreAcc.
 */
public interface C_DebitingCreAcc {

	public static final String INSTANCE_ID = "INSTANCE_ID";
	public static final String WDE = "WDE";

	public static final String AMT = "AMT";		// amounts
	public static final String BAL = "BAL";		// balance
	public static final String PRE = "PRE";		// AMT.PRE: account limit, BAL.PRE: previous balance
	public static final String ADD = "ADD";		// AMT.ADD: additional amount

}
