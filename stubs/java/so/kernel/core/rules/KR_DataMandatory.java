/*
 * Stand-in for the document framework's mandatory-data rule, written for this project's callers only.
 */
package so.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Error "<human name> is mandatory" on an empty field.
 */
public class KR_DataMandatory extends Rule {

	private static final KR_DataMandatory INSTANCE = new KR_DataMandatory();

	public static KR_DataMandatory sharedInstance() {
		return INSTANCE;
	}

	@Override
	protected void apply(KernelEvent e) {
		DataField field = e.getDataField();
		if (field != null && field.getString("").trim().isEmpty())
			setError(field, field.getHumanName() + " is mandatory");
	}
}
