/*
 * Stand-in for the document framework's data field, written for this project's callers only.
 */
package so.kernel.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A field holding one content object, with its rules, its original content and its enabled flag.
 */
public class DataField extends Data {

	private Object content;
	private Object original;
	private boolean enabled = true;
	private boolean dateType;
	private boolean running;
	private final List<RuleInterface> rules = new ArrayList<>();
	private AttachedFinder attachedFinder;

	public DataField() {
	}

	public Object getContent() {
		return content;
	}

	/** Sets the content as code does: a change fires the field's DATA_VERIFY rules. */
	public boolean tryToSetContent(Object value) {
		if (value instanceof String && ((String) value).isEmpty())
			value = null;
		if (dateType && value instanceof String) {
			try {
				value = dateFormat().parse((String) value);
			} catch (ParseException e) {
				return false;
			}
		}
		if (Objects.equals(value, content))
			return true;
		content = value;
		Document doc = getDocument();
		if (doc != null && doc.rulesOn)
			verify();
		return true;
	}

	/** Sets the content without firing any rule, as stored content is loaded. */
	public void load(Object value) {
		content = value;
		original = value;
	}

	public void setString(String value) {
		tryToSetContent(value);
	}

	public void setDouble(double value) {
		tryToSetContent(value);
	}

	public void setInteger(int value) {
		tryToSetContent(value);
	}

	public String getString(String dflt) {
		if (content == null)
			return dflt;
		return content instanceof Date ? dateFormat().format((Date) content) : content.toString();
	}

	public double getDouble(double dflt) {
		if (content instanceof Number)
			return ((Number) content).doubleValue();
		try {
			return Double.parseDouble(getString("").trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	public int getInt() {
		return (int) getDouble(0);
	}

	public void copyFrom(DataField from) {
		tryToSetContent(from.getContent());
	}

	public void setDateType() {
		dateType = true;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void changeOriginalContent() {
		original = content;
	}

	public boolean isModified() {
		return !Objects.equals(original, content);
	}

	public void addRule(RuleInterface rule, int event) {
		rules.add(rule);
	}

	/**
	 * Runs the field's DATA_VERIFY rules, and those put on the same field of its numbered list,
	 * after clearing the field's errors; not again while they already run.
	 */
	public void verify() {
		Document doc = getDocument();
		if (running || doc == null)
			return;
		running = true;
		try {
			doc.clearErrors(this);
			List<RuleInterface> all = new ArrayList<>(rules);
			KNumberedSubDocument line = getSubDocument();
			if (line != null && line.getParent() instanceof KNumberedSubDataSet) {
				KNumberedSubDocument prototype = ((KNumberedSubDataSet) line.getParent()).prototype;
				Data same = prototype.find(getPath().substring(line.getPath().length() + 1));
				if (same instanceof DataField && same != this)
					all.addAll(((DataField) same).rules);
			}
			KernelEvent e = new KernelEvent(this, this);
			for (RuleInterface rule : all) {
				rule.execute(e);
				if (e.isConsumed())
					break;
			}
		} finally {
			running = false;
		}
	}

	/** The numbered line, or item, this field lies in; null when it lies in none. */
	public KNumberedSubDocument getSubDocument() {
		for (DataSet d = getParent(); d != null; d = d.getParent())
			if (d instanceof KNumberedSubDocument)
				return (KNumberedSubDocument) d;
		return null;
	}

	public void setAttachedFinder(String view, String keyColumn, String label) {
		attachedFinder = new AttachedFinder(view, keyColumn, label);
	}

	public AttachedFinder getAttachedFinder() {
		return attachedFinder;
	}

	/** The dd/MM/yyyy format that dates are typed and shown in. */
	public static SimpleDateFormat dateFormat() {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		format.setLenient(false);
		return format;
	}
}
