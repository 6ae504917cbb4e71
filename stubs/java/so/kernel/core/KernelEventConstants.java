/*
 * Stand-in for the document framework's event ids, written for this project's callers only.
 */
package so.kernel.core;

public interface KernelEventConstants {

	int DATA_VERIFY = 1;
	int DOCUMENT_INIT = 2;
	int DOCUMENT_VERIFY = 3;
}
