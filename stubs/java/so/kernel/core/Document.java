/*
 * Stand-in for the document framework's document, written for this project's callers only.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.kernel.Server;

/**
 * A top-level data set that keeps the errors its rules raise.
 */
public class Document extends DataSet {

	/** False while stored content is loaded, so that no rule fires. */
	boolean rulesOn = true;
	private final Map<DataField, List<String>> errors = new LinkedHashMap<>();

	public static String getClientProperty(String key) {
		return Server.property(key);
	}

	void addError(DataField field, String message) {
		List<String> messages = errors.computeIfAbsent(field, f -> new ArrayList<>());
		if (!messages.contains(message))
			messages.add(message);
	}

	void clearErrors(DataField field) {
		errors.remove(field);
	}

	/** Every error, as "path: message". */
	public List<String> getErrors() {
		List<String> all = new ArrayList<>();
		errors.forEach((field, messages) -> messages.forEach(m -> all.add(field.getPath() + ": " + m)));
		return all;
	}

	public void setRulesOn(boolean on) {
		rulesOn = on;
	}
}
