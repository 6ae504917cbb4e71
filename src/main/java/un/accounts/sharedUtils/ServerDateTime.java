package un.accounts.sharedUtils;

import java.util.Date;

import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.TransactionEvent;

/**
 * The date and time of the application server, asked with the REC_DAT_TIM middle event.
 */
public class ServerDateTime extends Date {

	private static final long serialVersionUID = 1L;

	public void initServerDateTime(KDocument doc, KernelEvent e) {
		init(doc, C_Common.REC_DAT_TIM);
	}

	/**
	 * Sets this date to the DAT field of the server's answer to the given event.
	 */
	protected void init(KDocument doc, int event) {
		TransactionEvent te = doc.applyMiddleEvent(event, new DataSet());
		setTime(((Date) te.getResult().de("DAT").getContent()).getTime());
	}
}
