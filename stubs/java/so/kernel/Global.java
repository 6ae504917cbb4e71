/*
 * Stand-in for the framework's run-time flags, written for this project's callers only.
 */
package so.kernel;

public class Global {

	static boolean client;

	/** True while the client stand-in runs the document. */
	public static boolean isClient() {
		return client;
	}

	public static boolean isApplet() {
		return false;
	}
}
