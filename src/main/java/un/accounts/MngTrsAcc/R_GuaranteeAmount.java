package un.accounts.MngTrsAcc;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Control of the guarantee amount ACC.AMT: it must be greater than 0. A transit account has no
 * bank guarantees to limit it.
 */
public class R_GuaranteeAmount extends Rule implements C_MngTrsAcc {

	public void apply(KernelEvent e) {
		DataField amt = e.getDataField();
		// An empty amount is left to the mandatory rule.
		if (amt == null || amt.getString("").trim().equals(""))
			return;

		if (amt.getDouble(0d) <= 0)
			setError(amt, String.format(lng("%s must be greater than 0"), amt.getHumanName()));
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
