/*
 * Stand-in for the document framework's kernel event, written for this project's callers only.
 */
package so.kernel.core;

/**
 * An event handed to rules: the document for document events, the field for field events.
 */
public class KernelEvent {

	private final Object source;
	private final Data data;
	private boolean consumed;

	public KernelEvent(Object source, Data data) {
		this.source = source;
		this.data = data;
	}

	public Object getSource() {
		return source;
	}

	public Data getData() {
		return data;
	}

	public DataField getDataField() {
		return data instanceof DataField ? (DataField) data : null;
	}

	/** No further rule of this event runs. */
	public void consume() {
		consumed = true;
	}

	public boolean isConsumed() {
		return consumed;
	}
}
