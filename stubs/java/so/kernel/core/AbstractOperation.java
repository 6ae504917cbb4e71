/*
 * Stand-in for the document framework's operation, written for this project's callers only.
 */
package so.kernel.core;

/**
 * An operation started on a document: its name and its class ("" when it has none).
 */
public class AbstractOperation {

	private final String name;
	private final String className;

	public AbstractOperation(String name, String className) {
		this.name = name;
		this.className = className == null ? "" : className;
	}

	public String getName() {
		return name;
	}

	public String getClassName() {
		return className;
	}
}
