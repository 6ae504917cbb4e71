/*
 * Stand-in for the framework's debug output, written for this project's callers only.
 */
package so.util;

public class DebugOutput {

	public static void print(String message) {
		System.err.println(message);
	}
}
