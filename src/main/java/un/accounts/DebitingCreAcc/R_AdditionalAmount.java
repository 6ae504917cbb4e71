/*
 * Checks an additional debit amount when its field is verified. Blank input is set to zero, and a
 * zero or negative value is flagged. The amount, less the previous balance, is then compared with
 * the previous account limit from the document's normal segment.
 */
package un.accounts.DebitingCreAcc;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_AdditionalAmount extends Rule implements C_DebitingCreAcc {

	private D_DebitingCreAcc doc = null;

	public R_AdditionalAmount(D_DebitingCreAcc doc) {
		this.doc = doc;
	}

	public void apply(KernelEvent e) {
		DataField d = e.getDataField();
		if (d == null)
			return;

		if (d.getString("").trim().equals(""))
			d.setDouble(0d);

		double additionalD = d.getDouble(0d);

		if (additionalD <= 0)
			setError(d, lng("Additional amount cannot be zero or negative"),
					KernelEventConstants.DATA_VERIFY);

		DataField accLimit = doc.ds("normal").ds("AMT").de("PRE");
		DataField prevBal = doc.ds("normal").ds("BAL").de("PRE");

		if (prevBal == null || prevBal.getContent() == null)
			return;

		double prevBalD = prevBal.getDouble(0d);
		double accLimitD = accLimit.getDouble(0d);

		// Example: amount 500, previous balance 200 and limit 250 give 300 > 250, so an error is
		// set.
		if (additionalD - prevBalD > accLimitD)
			setError(d, lng("You are trying to debit more than the account limit"));

	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}

}
