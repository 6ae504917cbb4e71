/*
 * Stand-in for the document framework's event stack, written for this project's callers only.
 */
package so.kernel.core;

public class EventStack {

	/** Nothing is imported here. */
	public static boolean isImporting() {
		return false;
	}
}
