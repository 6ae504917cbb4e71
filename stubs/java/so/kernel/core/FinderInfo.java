/*
 * Stand-in for the document framework's finder description, written for this project's callers only.
 */
package so.kernel.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A finder: its search fields with their criteria, its view fields, the colours of each status and
 * its display settings. Subclasses fill it in define_FinderModel, run once when first used.
 */
public class FinderInfo {

	/** A dotted path naming a document field, built with ds(...) and de(...). */
	public static final class Path {
		private final String path;

		Path(String path) {
			this.path = path;
		}

		public Path ds(String name) {
			return new Path(path + "." + name);
		}

		public Path de(String name) {
			return new Path(path + "." + name);
		}

		@Override
		public String toString() {
			return path;
		}
	}

	/** A search field and its criterion. */
	public class SearchableInfo {
		private final FindItemStructure criterion = new FindItemStructure();

		public FindItemStructure getFindItemStructure() {
			return criterion;
		}
	}

	private final Map<String, SearchableInfo> searchFields = new LinkedHashMap<>();
	private final Map<String, String> viewFields = new LinkedHashMap<>();
	private final Map<String, Color[]> colours = new HashMap<>();
	private final Map<String, Color[]> selectedColours = new HashMap<>();
	private final Map<String, Object> display = new HashMap<>();
	private boolean defined;

	public static Path ds(String name) {
		return new Path(name);
	}

	public static Path de(String name) {
		return new Path(name);
	}

	protected void define_FinderModel() {
	}

	private void define() {
		if (!defined) {
			defined = true;
			define_FinderModel();
		}
	}

	public void addFinder_SearchFld(Path path, String label, String type) {
		searchFields.put(path.toString(), new SearchableInfo());
	}

	public void addFinder_SearchFld(Path path, String label, String type, int size) {
		addFinder_SearchFld(path, label, type);
	}

	public void addFinder_SearchFld(Path path, String label, String type, String format) {
		addFinder_SearchFld(path, label, type);
	}

	public void addFinder_ViewFld(Path path, String label) {
		viewFields.put(path.toString(), label);
	}

	public SearchableInfo getSearchFldInfo(Path path) {
		define();
		return searchFields.get(path.toString());
	}

	public List<String> getViewFields() {
		define();
		return new ArrayList<>(viewFields.keySet());
	}

	public void finderResultSetColor(String status, Color background, Color foreground) {
		colours.put(status, new Color[] { background, foreground });
	}

	public void finderResultSelectedSetColor(String status, Color background, Color foreground) {
		selectedColours.put(status, new Color[] { background, foreground });
	}

	/** The background and foreground of rows of this status, or null. */
	public Color[] getColours(String status) {
		define();
		return colours.get(status);
	}

	/** Whether the row, its values by path, meets every search field's criterion and the given values. */
	public boolean matches(Map<String, Object> row, Map<String, String> values) {
		define();
		boolean ok = searchFields.entrySet().stream().allMatch(s -> s.getValue().criterion.matches(row.get(s.getKey())));
		for (Map.Entry<String, String> v : values.entrySet()) {
			FindItemStructure given = new FindItemStructure();
			given.setFirstValue(v.getValue());
			ok &= given.matches(row.get(v.getKey()));
		}
		return ok;
	}

	protected List<Path> getList(Path... paths) {
		return Arrays.asList(paths);
	}

	public void setDefaultSort(List<Path> paths, int count) {
		display.put("defaultSort", paths);
	}

	public void setDefaultSize(int width, int height) {
		display.put("defaultSize", new int[] { width, height });
	}

	public void setDefaultCriteriaSize(int width, int height) {
		display.put("defaultCriteriaSize", new int[] { width, height });
	}

	public void setResultBackground(Color color) {
		display.put("resultBackground", color);
	}

	public void setResultGridColor(Color color) {
		display.put("resultGridColor", color);
	}

	public void setShowGrid(boolean show) {
		display.put("showGrid", show);
	}

	public void setShowHorizontalLines(boolean show) {
		display.put("showHorizontalLines", show);
	}

	public void setShowVerticalLines(boolean show) {
		display.put("showVerticalLines", show);
	}

	public void setMaximizable(boolean maximizable) {
		display.put("maximizable", maximizable);
	}

	public boolean isMaximizable() {
		return Boolean.TRUE.equals(display.get("maximizable"));
	}

	public void setRowMargin(int margin) {
		display.put("rowMargin", margin);
	}
}
