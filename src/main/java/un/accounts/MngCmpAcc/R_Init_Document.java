package un.accounts.MngCmpAcc;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.accounts.sharedUtils.ServerDate;

/**
 * Rule run at document initialisation: WDE gets the server date.
 */
public class R_Init_Document extends Rule implements C_MngCmpAcc {

	public void apply(KernelEvent e) {
		KDocument doc = (KDocument) e.getSource();
		// Formatting and parsing back with dd/MM/yyyy drops the time of day. The server date is
		// the field's original content, not a user edit. Any exception leaves WDE as it was, with an
		// error on it.
		try {
			DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			ServerDate s_date = new ServerDate();
			s_date.initServerDate(doc, e);
			doc.de(WDE).tryToSetContent(formatter.parse(formatter.format(s_date)));
			doc.de(WDE).changeOriginalContent();
		} catch (Exception ex) {
			setError(doc.de(WDE), D_MngCmpAcc.lng("The working date could not be read from the server"));
		}
	}
}
