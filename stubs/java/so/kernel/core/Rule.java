/*
 * Stand-in for the document framework's rule base, written for this project's callers only.
 */
package so.kernel.core;

/**
 * A rule: execute calls apply; setError records an error on a field and returns.
 */
public abstract class Rule implements RuleInterface {

	public void execute(KernelEvent event) {
		apply(event);
	}

	protected abstract void apply(KernelEvent event);

	protected void setError(DataField field, String message) {
		Document doc = field.getDocument();
		if (doc != null)
			doc.addError(field, message);
	}

	protected void setError(DataField field, String message, int event) {
		setError(field, message);
	}
}
