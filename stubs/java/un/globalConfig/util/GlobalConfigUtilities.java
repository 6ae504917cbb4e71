/*
 * Stand-in for the framework's configuration utilities, written for this project's callers only.
 */
package un.globalConfig.util;

import java.math.BigDecimal;

import so.kernel.Server;
import so.kernel.core.DataField;

public class GlobalConfigUtilities {

	/** The field's number or numeric string, else the default. */
	public static BigDecimal getBigDecimal(DataField field, String format, BigDecimal dflt) {
		try {
			return new BigDecimal(field.getString("").trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	public static String getProperty(String key) {
		return Server.property(key);
	}
}
