/*
 * Stand-in for the document framework's numbered list, written for this project's callers only.
 */
package so.kernel.core;

/**
 * A numbered list of lines, each a new instance of the prototype's class. A field reached
 * through the list itself (ds("MOP").de("AMT")) is the prototype's: its rules apply on every line.
 */
public class KNumberedSubDataSet extends SubDataSet {

	final KNumberedSubDocument prototype;

	public KNumberedSubDataSet(KNumberedSubDocument prototype) {
		this.prototype = prototype;
		prototype.parent = this;
		prototype.define_DataModel();
	}

	@Override
	public DataSet ds(String name) {
		return name.matches("\\d+") ? at(Integer.parseInt(name)) : prototype.ds(name);
	}

	@Override
	public DataField de(String name) {
		return prototype.de(name);
	}

	public int countDocuments() {
		return lines.size();
	}

	public KNumberedSubDocument getDocument(int i) {
		return lines.get(i - 1);
	}

	/** The line i, made with empty lines before it when the list is shorter. */
	public KNumberedSubDocument at(int i) {
		while (lines.size() < i)
			addDocument();
		return getDocument(i);
	}

	public KNumberedSubDocument addDocument() {
		KNumberedSubDocument line;
		try {
			line = prototype.getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		line.parent = this;
		lines.add(line);
		line.define_DataModel();
		line.define_ClientBusinessRule();
		return line;
	}

	/** Removes line i; the later lines move up. */
	public void deleteDocument(int i) {
		lines.remove(i - 1).parent = null;
	}
}
