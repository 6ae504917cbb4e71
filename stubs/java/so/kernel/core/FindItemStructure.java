/*
 * Stand-in for the document framework's search criterion, written for this project's callers only.
 */
package so.kernel.core;

import java.text.ParseException;
import java.util.Date;

/**
 * One criterion of a finder: a value and an operation (0 or unset: equals, 1: at most, 3: at least,
 * 7: empty), with an optional alternative that matches when this one does not.
 */
public class FindItemStructure {

	private Object firstValue;
	private int operation;
	private FindItemStructure orStatement;

	public FindItemStructure() {
	}

	public FindItemStructure(FindItemStructure other) {
		this.firstValue = other.firstValue;
		this.operation = other.operation;
		this.orStatement = other.orStatement;
	}

	public void setFirstValue(Object firstValue) {
		this.firstValue = firstValue;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public void setOrStatement(FindItemStructure orStatement) {
		this.orStatement = orStatement;
	}

	/** Whether the value meets this criterion or its alternative; a criterion with no value meets all. */
	public boolean matches(Object value) {
		return meets(value) || orStatement != null && orStatement.matches(value);
	}

	private boolean meets(Object value) {
		if (operation == 7)
			return isEmpty(value);
		if (isEmpty(firstValue))
			return true;
		if (isEmpty(value))
			return false;
		int c = compare(value, firstValue);
		return operation == 1 ? c <= 0 : operation == 3 ? c >= 0 : c == 0;
	}

	private static boolean isEmpty(Object value) {
		return value == null || value.toString().trim().isEmpty();
	}

	/** Compares as days when both are dates, as numbers when both are numbers, else as text. */
	private static int compare(Object a, Object b) {
		Date da = asDate(a), db = asDate(b);
		if (da != null && db != null)
			return DataField.dateFormat().format(da).equals(DataField.dateFormat().format(db)) ? 0 : da.compareTo(db);
		try {
			return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
		} catch (NumberFormatException e) {
			return a.toString().compareTo(b.toString());
		}
	}

	private static Date asDate(Object value) {
		if (value instanceof Date)
			return (Date) value;
		try {
			return DataField.dateFormat().parse(value.toString());
		} catch (ParseException e) {
			return null;
		}
	}
}
