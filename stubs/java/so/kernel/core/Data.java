/*
 * Stand-in for the document framework's data node, written for this project's callers only.
 */
package so.kernel.core;

/**
 * Base of the data tree: a named node with a parent, a human name and an enabled flag.
 */
public abstract class Data {

	String name;
	DataSet parent;
	private String humanName;

	public String getName() {
		return name;
	}

	public DataSet getParent() {
		return parent;
	}

	public void setHumanName(String humanName) {
		this.humanName = humanName;
	}

	/** The human name, or the path when none was given. */
	public String getHumanName() {
		return humanName != null && !humanName.isEmpty() ? humanName : getPath();
	}

	public abstract void setEnabled(boolean enabled);

	public abstract void changeOriginalContent();

	/** The dotted path from the document down to this node, lines by their number. */
	public String getPath() {
		if (parent == null)
			return "";
		String head = parent.getPath();
		return head.isEmpty() ? getName() : head + "." + getName();
	}

	/** The top-level document this node lies in, or null when it lies in none. */
	public Document getDocument() {
		Data d = this;
		while (d.parent != null)
			d = d.parent;
		return d instanceof Document ? (Document) d : null;
	}
}
