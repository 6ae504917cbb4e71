/*
 * Stand-in for the framework's historized-table date rule, written for this project's callers only.
 */
package un.kernel.core.rules;

import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;

public class KR_HTSetDateFactory {

	/** A rule that makes the verified field's date the date at which the table is read. */
	public static Rule getSetDateRule(KDocument doc, String table, DataField field) {
		return new Rule() {
			@Override
			protected void apply(KernelEvent e) {
				Object date = e.getDataField().getContent();
				if (date instanceof Date)
					doc.setTableDate(table, (Date) date);
			}
		};
	}
}
