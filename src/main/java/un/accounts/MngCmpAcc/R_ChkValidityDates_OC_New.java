package un.accounts.MngCmpAcc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Validity dates of a new account (operation class New only): ACC.DAT.BEG not before WDE and
 * ACC.DAT.END not before ACC.DAT.BEG, each checked when both dates are set. The error goes on the
 * date at fault. Used by D_MngCmpAcc and D_MngTrsAcc.
 */
public class R_ChkValidityDates_OC_New extends Rule implements C_MngCmpAcc {

	public void apply(KernelEvent e) {
		DataField field = e.getDataField();
		KDocument doc = (KDocument) field.getDocument();
		if (!doc.getOperationClassName().equals(OC_NEW))
			return;

		DataSet dat = doc.ds(ACC).ds(DAT);
		String wde = day(doc.de(WDE));
		String beg = day(dat.de(BEG));
		String end = day(dat.de(END));

		// END's own check does not touch BEG, whose errors are cleared only by its own rules.
		if (field != dat.de(END) && wde != null && beg != null && beg.compareTo(wde) < 0)
			setError(dat.de(BEG), lng("Begin date of validity cannot be before the working date"));
		if (beg != null && end != null && end.compareTo(beg) < 0)
			setError(dat.de(END), lng("End date of validity cannot be before the begin date"));
	}

	/**
	 * The field's date as yyyyMMdd, so that dates compare by day; null when the field holds no
	 * date. A date field holds a Date; another field may hold a dd/MM/yyyy string.
	 */
	static String day(DataField f) {
		Object content = f.getContent();
		try {
			Date date = content instanceof Date ? (Date) content
					: new SimpleDateFormat("dd/MM/yyyy").parse(f.getString(""));
			return new SimpleDateFormat("yyyyMMdd").format(date);
		} catch (ParseException ex) {
			return null;
		}
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
