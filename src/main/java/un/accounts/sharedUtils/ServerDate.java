package un.accounts.sharedUtils;

import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;

/**
 * The date of the application server, asked with the REC_DAT middle event.
 */
public class ServerDate extends ServerDateTime {

	private static final long serialVersionUID = 1L;

	public void initServerDate(KDocument doc, KernelEvent e) {
		init(doc, C_Common.REC_DAT);
	}
}
