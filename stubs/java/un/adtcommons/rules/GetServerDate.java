/*
 * Stand-in for the framework's server-date rule, written for this project's callers only.
 */
package un.adtcommons.rules;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 * Asks the document's server for its date with the given event and puts it in the field.
 */
public class GetServerDate extends Rule {

	private final DataField field;
	private final int eventId;

	public GetServerDate(DataField field, int eventId) {
		this.field = field;
		this.eventId = eventId;
	}

	@Override
	protected void apply(KernelEvent e) {
		TransactionEvent te = ((KDocument) field.getDocument()).applyMiddleEvent(eventId, new DataSet());
		if (te.getException() == null)
			field.tryToSetContent(te.getResult().de("DAT").getContent());
	}
}
