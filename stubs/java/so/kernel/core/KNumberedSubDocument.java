/*
 * Stand-in for the document framework's numbered sub-document, written for this project's callers only.
 */
package so.kernel.core;

/**
 * A line of a numbered list, or a single item of a document; subclasses define its fields.
 */
public class KNumberedSubDocument extends DataSet {

	public KNumberedSubDocument() {
	}

	/** A line is named by its rank. */
	@Override
	public String getName() {
		return getParent() instanceof KNumberedSubDataSet ? String.valueOf(getRankOfDocument()) : super.getName();
	}

	public int getRankOfDocument() {
		return getParent() instanceof KNumberedSubDataSet ? ((KNumberedSubDataSet) getParent()).lines.indexOf(this) + 1 : 0;
	}

	public void define_DataModel() {
	}

	public void define_DataInformation() {
	}

	public void define_ClientBusinessRule() {
	}

	public boolean isEmpty() {
		for (DataField f : fields())
			if (f.getContent() != null)
				return false;
		return true;
	}
}
