/*
 * Stand-in for the framework's historized-table connector rule, written for this project's callers only.
 */
package un.kernel.core.rules;

import java.util.Map;

import so.kernel.Server;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;

public class KR_HTConnectorFactory {

	public static Rule getHTConnectorRule(KDocument doc, String table, int keyIndex, String keyColumn, Data target, String column) {
		return getHTConnectorRule(doc, table, keyIndex, keyColumn, new Data[] { target }, new String[] { column });
	}

	/**
	 * A rule that looks the field's value up in the table under the key column, among the rows
	 * valid at the table's date, and copies the columns into the targets. An empty value clears
	 * the targets; a value not found clears them too, with an error on the field.
	 */
	public static Rule getHTConnectorRule(KDocument doc, String table, int keyIndex, String keyColumn, Data[] targets, String[] columns) {
		return new Rule() {
			@Override
			protected void apply(KernelEvent e) {
				DataField field = e.getDataField();
				String value = field.getString("").trim();
				Map<String, Object> row = value.isEmpty() ? null : Server.lookup(table, keyColumn, value, doc.getTableDate(table));
				for (int i = 0; i < targets.length; i++)
					((DataField) targets[i]).tryToSetContent(row == null ? null : row.get(columns[i]));
				if (row == null && !value.isEmpty())
					setError(field, String.format("%s not found", value));
			}
		};
	}
}
