/*
 * Stand-in for the framework's client translator, written for this project's callers only.
 */
package un.kernel.util;

import so.kernel.Server;
import so.kernel.core.KDocument;

public class AWClientTranslator {

	/** Adds LNG and LCT to the document, set to the client's language and country. */
	public static void setLocale(KDocument doc) {
		doc.add("LNG").load(Server.property("client.language"));
		doc.add("LCT").load(Server.property("client.country"));
	}
}
