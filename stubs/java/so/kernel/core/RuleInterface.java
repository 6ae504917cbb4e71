/*
 * Stand-in for the document framework's rule interface, written for this project's callers only.
 */
package so.kernel.core;

public interface RuleInterface {

	void execute(KernelEvent event);
}
