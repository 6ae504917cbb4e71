package un.accounts.MngCmpAcc;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.SubDataSet;

import un.globalConfig.util.GlobalConfigUtilities;

/**
 * Control of the guarantee amount ACC.AMT: it must be greater than 0 and, when the account has
 * bank guarantees (DET), must not exceed the valid ones times the account's factor ACC.FAC.
 */
public class R_GuaranteeAmount extends Rule implements C_MngCmpAcc {

	public void apply(KernelEvent e) {
		DataField amt = e.getDataField();
		// An empty amount is left to the mandatory rule.
		if (amt == null || amt.getString("").trim().equals(""))
			return;

		double value = amt.getDouble(0d);
		if (value <= 0) {
			setError(amt, String.format(lng("%s must be greater than 0"), amt.getHumanName()));
			return;
		}

		D_MngCmpAcc doc = (D_MngCmpAcc) amt.getDocument();
		SubDataSet det = (SubDataSet) doc.ds(DET);
		if (!det.getAllElements().hasMoreElements())
			return;

		// An empty factor gives null: the limit is then the valid guarantees alone.
		Number factor = GlobalConfigUtilities.getBigDecimal(doc.ds(ACC).de(FAC), "NMU", null);
		double limit = doc.computeGtyLimit(doc.ds(ACC).ds(CMP).de(COD).getString(""), det, factor);
		if (value > limit)
			setError(amt, String.format(lng("%s exceeds the limit of the valid bank guarantees (%s)"),
					amt.getHumanName(), limit));
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
