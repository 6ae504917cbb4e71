package un.accounts.MngCmpAcc;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * End date of an updated account (operation class Update only): ACC.DAT.END, when set, not
 * before WDE. Used by D_MngCmpAcc and D_MngTrsAcc.
 */
public class R_ChkValidityDates_OC_Update extends Rule implements C_MngCmpAcc {

	public void apply(KernelEvent e) {
		DataField end = e.getDataField();
		KDocument doc = (KDocument) end.getDocument();
		if (!doc.getOperationClassName().equals(OC_UPDATE))
			return;

		String wde = R_ChkValidityDates_OC_New.day(doc.de(WDE));
		String endDay = R_ChkValidityDates_OC_New.day(end);
		if (wde != null && endDay != null && endDay.compareTo(wde) < 0)
			setError(end, lng("End date of validity cannot be before the working date"));
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
