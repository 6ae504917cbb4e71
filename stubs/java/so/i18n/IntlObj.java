/*
 * Stand-in for the framework's message catalogue, written for this project's callers only.
 */
package so.i18n;

public class IntlObj {

	/** No translations are shipped: the key is the message. */
	public static String createMessage(String domain, String key) {
		return key;
	}
}
