/*
 * Stand-in for the document framework's attached finder, written for this project's callers only.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A finder over a reference view, attached to a field: the view, the column whose value a picked
 * row puts in the field, and the rules run when it opens.
 */
public class AttachedFinder {

	private final String view;
	private final String keyColumn;
	private final String label;
	private final List<RuleInterface> rules = new ArrayList<>();

	AttachedFinder(String view, String keyColumn, String label) {
		this.view = view;
		this.keyColumn = keyColumn;
		this.label = label;
	}

	public void addRule(RuleInterface rule) {
		rules.add(rule);
	}

	public List<RuleInterface> getRules() {
		return rules;
	}

	public String getView() {
		return view;
	}

	public String getKeyColumn() {
		return keyColumn;
	}

	public String getLabel() {
		return label;
	}
}
