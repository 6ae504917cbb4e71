/*
 * Stand-in for the document framework's data set, written for this project's callers only.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An ordered set of named children: fields and sub-sets.
 */
public class DataSet extends Data {

	private final Map<String, Data> kids = new LinkedHashMap<>();

	public DataSet() {
	}

	DataSet(String name) {
		this.name = name;
	}

	/** The children in model order. */
	public List<Data> children() {
		return new ArrayList<>(kids.values());
	}

	protected <T extends Data> T adopt(String name, T child) {
		child.name = name;
		child.parent = this;
		kids.put(name, child);
		return child;
	}

	public DataField add(String name) {
		Data d = kids.get(name);
		return d instanceof DataField ? (DataField) d : adopt(name, new DataField());
	}

	public DataSet seg(String name) {
		Data d = kids.get(name);
		return d instanceof DataSet ? (DataSet) d : adopt(name, new DataSet());
	}

	public DataSet ds(String name) {
		Data d = kids.get(name);
		if (d == null && "normal".equals(name) && (this instanceof Document || this instanceof KNumberedSubDocument))
			return this;
		return d instanceof DataSet ? (DataSet) d : null;
	}

	public DataField de(String name) {
		Data d = kids.get(name);
		return d instanceof DataField ? (DataField) d : null;
	}

	/** Every field below this set, in model order. */
	public List<DataField> fields() {
		List<DataField> all = new ArrayList<>();
		for (Data d : children()) {
			if (d instanceof DataField)
				all.add((DataField) d);
			else
				all.addAll(((DataSet) d).fields());
		}
		return all;
	}

	/** The node at a dotted path below this set; numbered lines are reached, and made, by their number. */
	public Data find(String path) {
		Data d = this;
		for (String part : path.split("\\.")) {
			if (d instanceof KNumberedSubDataSet && part.matches("\\d+"))
				d = ((KNumberedSubDataSet) d).at(Integer.parseInt(part));
			else if (d instanceof DataSet)
				d = ((DataSet) d).kids.get(part);
			else
				return null;
		}
		return d;
	}

	@Override
	public void setEnabled(boolean enabled) {
		for (DataField f : fields())
			f.setEnabled(enabled);
	}

	@Override
	public void changeOriginalContent() {
		for (DataField f : fields())
			f.changeOriginalContent();
	}

	/** Copies every field whose path exists in both sets. */
	public void copyFrom(DataSet from) {
		for (DataField f : from.fields()) {
			Data mine = find(f.getPath().substring(from.getPath().isEmpty() ? 0 : from.getPath().length() + 1));
			if (mine instanceof DataField)
				((DataField) mine).tryToSetContent(f.getContent());
		}
	}
}
