package un.accounts.MngTrsAcc;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.accounts.sharedUtils.ServerDate;

/**
 * Rule run at document initialisation: WDE gets the server date and, under New, the account
 * gets the transit type ACC_TYP_COD / ACC_TYP_DSC.
 */
public class R_Init_Document extends Rule implements C_MngTrsAcc {

	public void apply(KernelEvent e) {
		D_MngTrsAcc doc = (D_MngTrsAcc) e.getSource();
		// Formatting and parsing back with dd/MM/yyyy drops the time of day. The server date is
		// the field's original content, not a user edit. Any exception leaves WDE as it was.
		try {
			DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			ServerDate s_date = new ServerDate();
			s_date.initServerDate(doc, e);
			doc.de(WDE).tryToSetContent(formatter.parse(formatter.format(s_date)));
			doc.de(WDE).changeOriginalContent();
		} catch (Exception ex) {
		}

		if (doc.getOperationClassName().equals(OC_NEW)) {
			doc.ds(ACC).ds(TYP).de(COD).tryToSetContent(ACC_TYP_COD);
			doc.ds(ACC).ds(TYP).de(DSC).tryToSetContent(ACC_TYP_DSC);
			doc.ds(ACC).ds(TYP).changeOriginalContent();
		}
	}
}
