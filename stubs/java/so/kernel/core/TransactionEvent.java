/*
 * Stand-in for the application server's answer to a middle event, written for this project's callers only.
 */
package so.kernel.core;

public class TransactionEvent {

	private final DataSet result;
	private final Exception exception;

	public TransactionEvent(DataSet result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public Exception getException() {
		return exception;
	}

	public DataSet getResult() {
		return result;
	}
}
