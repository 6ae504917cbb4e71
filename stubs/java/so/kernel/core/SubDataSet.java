/*
 * Stand-in for the document framework's sub data set, written for this project's callers only.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * A list of lines.
 */
public class SubDataSet extends DataSet {

	final List<KNumberedSubDocument> lines = new ArrayList<>();

	@Override
	public List<Data> children() {
		return new ArrayList<>(lines);
	}

	public Enumeration<KNumberedSubDocument> getAllElements() {
		return Collections.enumeration(new ArrayList<>(lines));
	}
}
