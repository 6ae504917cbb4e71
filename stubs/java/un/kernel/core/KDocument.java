/*
 * Stand-in for the framework's document with historized tables, written for this project's callers only.
 */
package un.kernel.core;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A document that reads historized tables, each at its own date (default: today).
 */
public class KDocument extends so.kernel.core.KDocument {

	private final Map<String, Date> tableDates = new HashMap<>();

	public KDocument(String name) {
		super(name);
	}

	public void defineHistorizedTable(String table, String event) {
		tableDates.put(table, new Date());
	}

	public Date getTableDate(String table) {
		return tableDates.getOrDefault(table, new Date());
	}

	public void setTableDate(String table, Date date) {
		tableDates.put(table, date);
	}
}
