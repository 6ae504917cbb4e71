/*
 * Stand-in for the document framework's client, written for this project's callers only. It
 * reads commands, one a line, from the file named as its argument or from standard input, and
 * prints what a user would see. The same calls are public for the tests.
 */
package so.kernel;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import so.kernel.core.AttachedFinder;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

public class Client {

	private final PrintStream out;
	private KDocument doc;

	/** A client on a server that keeps no document yet. */
	public Client(PrintStream out) {
		this.out = out;
		Global.client = true;
		Server.reset();
	}

	public static void main(String[] args) throws IOException {
		BufferedReader in = args.length > 0 ? Files.newBufferedReader(Paths.get(args[0]))
				: new BufferedReader(new InputStreamReader(System.in));
		Client client = new Client(System.out);
		for (String line; (line = in.readLine()) != null;)
			client.run(line);
	}

	public KDocument document() {
		return doc;
	}

	/** Runs one command line; double quotes group words. */
	public void run(String line) {
		List<String> w = new ArrayList<>();
		Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
		while (m.find())
			w.add(m.group(1) != null ? m.group(1) : m.group(2));
		if (w.isEmpty() || w.get(0).startsWith("#"))
			return;
		out.println("> " + line.trim());
		String arg = w.size() > 1 ? w.get(1) : "";
		try {
			switch (w.get(0)) {
			case "open":
				open(arg, w.get(2), w.size() > 3 ? w.get(3) : "", w.size() > 4 ? w.get(4) : null);
				break;
			case "set":
				set(arg, w.size() > 2 ? w.get(2) : "");
				break;
			case "verify":
				verify();
				break;
			case "store":
				store(arg);
				break;
			case "find":
				find(w.subList(1, w.size()));
				break;
			case "pick":
				pick(arg, w.size() > 2 ? Integer.parseInt(w.get(2)) : 0);
				break;
			case "print":
				print();
				break;
			default:
				out.println("unknown command " + w.get(0));
			}
		} catch (ReflectiveOperationException | RuntimeException e) {
			out.println("failed: " + e);
		}
	}

	/**
	 * Opens a document as the framework does: its models, its stored content (no rule fires),
	 * the operation, its business rules, then DOCUMENT_INIT.
	 */
	public void open(String className, String operation, String operationClass, String storedId) throws ReflectiveOperationException {
		doc = (KDocument) Class.forName(className).getDeclaredConstructor().newInstance();
		doc.define_DataModel();
		doc.define_CrossImplHTModel();
		doc.define_FinderModel();
		doc.define_ReferenceModel();
		if (storedId != null && !Server.load(doc, storedId))
			out.println("no stored document " + storedId);
		doc.startOperation(operation, operationClass);
		doc.define_ClientBusinessRule();
		KernelEvent e = doc.fire(KernelEventConstants.DOCUMENT_INIT);
		out.println("opened " + doc.getDocumentName() + " " + operation + (e.isConsumed() ? ", initialisation stopped" : ""));
		errors("");
	}

	/** Types the value into the field, as a user does: its rules run. */
	public void set(String path, String value) {
		Data d = doc.find(path);
		if (!(d instanceof DataField)) {
			out.println("no field " + path);
			return;
		}
		DataField field = (DataField) d;
		if (!field.isEnabled()) {
			out.println("refused: " + path + " is disabled");
			return;
		}
		doc.setRulesOn(false);
		boolean valid = field.tryToSetContent(value);
		doc.setRulesOn(true);
		if (!valid)
			out.println("refused: " + value + " is no value for " + path);
		else
			field.verify();
		errors(path + ":");
	}

	/** DATA_VERIFY of every field, then DOCUMENT_VERIFY; the number of errors. */
	public int verify() {
		KernelEvent e = doc.verify();
		out.println("verified" + (e.isConsumed() ? ", stopped" : "") + ": " + doc.getErrors().size() + " errors");
		errors("");
		return doc.getErrors().size();
	}

	public void store(String status) {
		int errors = verify();
		if (errors > 0) {
			out.println("not stored: " + errors + " errors");
			return;
		}
		doc.setDocumentCommited(true);
		out.println("stored " + Server.store(doc, status) + " " + status);
	}

	/** The open document's finder over the stored documents of its kind; each criterion is path=value. */
	public void find(List<String> criteria) {
		Map<String, String> values = new LinkedHashMap<>();
		for (String c : criteria)
			values.put(c.substring(0, c.indexOf('=')), c.substring(c.indexOf('=') + 1));
		FinderInfo finder = doc.getFinder();
		int found = 0;
		for (Server.Stored s : Server.stored()) {
			if (!s.kind.equals(doc.getClass().getName()) || !finder.matches(s.values, values))
				continue;
			found++;
			StringBuilder row = new StringBuilder(s.id + " " + s.status);
			for (String path : finder.getViewFields())
				row.append(" | ").append(text(s.values.get(path)));
			Color[] colours = finder.getColours(s.status);
			if (colours != null)
				row.append(" | background ").append(rgb(colours[0])).append(" foreground ").append(rgb(colours[1]));
			out.println(row);
		}
		out.println(found + " found");
	}

	/** Opens the field's attached finder and lists its rows; with n > 0 puts row n's key in the field. */
	public void pick(String path, int n) {
		DataField field = (DataField) doc.find(path);
		AttachedFinder attached = field.getAttachedFinder();
		List<Map<String, Object>> view = Server.table(attached.getView());
		FinderInfo finder = new FinderInfo() {
			@Override
			protected void define_FinderModel() {
				for (String column : view.get(0).keySet()) {
					addFinder_SearchFld(de(column), column, "so.kernel.core.types.String");
					addFinder_ViewFld(de(column), column);
				}
			}
		};
		PrepareAttachedFinderEvent e = new PrepareAttachedFinderEvent(field, finder);
		for (RuleInterface rule : attached.getRules())
			rule.execute(e);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> row : view)
			if (finder.matches(row, Map.of()))
				rows.add(row);
		out.println(attached.getLabel());
		for (int i = 0; i < rows.size(); i++)
			out.println((i + 1) + ": " + String.join(" | ", rows.get(i).values().toArray(new String[0])));
		if (n > 0) {
			String key = (String) rows.get(n - 1).get(attached.getKeyColumn());
			out.println("picked " + key);
			set(path, key);
		}
	}

	/** Every field, then every error. */
	public void print() {
		for (DataField f : doc.fields())
			out.println(f.getPath() + " = " + f.getString("") + (f.isModified() ? " *" : "") + (f.isEnabled() ? "" : " [disabled]"));
		errors("");
		if (!doc.isAskingUser())
			out.println("no confirmation");
	}

	private void errors(String prefix) {
		for (String error : doc.getErrors())
			if (error.startsWith(prefix))
				out.println("! " + error);
	}

	private static String text(Object value) {
		return value instanceof Date ? DataField.dateFormat().format((Date) value) : value == null ? "" : value.toString();
	}

	private static String rgb(Color c) {
		return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
	}
}
