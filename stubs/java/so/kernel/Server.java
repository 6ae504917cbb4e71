/*
 * Stand-in for the application server that answers the documents' middle events, written for
 * this project's callers only. It answers from the tables and settings in stubs/data and from
 * the documents the client stores, computing each answer from the request.
 */
package so.kernel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.TransactionEvent;

public class Server {

	/** A document the client stored: its id, class, status and content by path. */
	public static final class Stored {
		public final String id;
		public final String kind;
		public final String status;
		public final Map<String, Object> values;

		Stored(String id, String kind, String status, Map<String, Object> values) {
			this.id = id;
			this.kind = kind;
			this.status = status;
			this.values = values;
		}
	}

	/** A declaration line of the credit statement answer. */
	public static class Declaration extends KNumberedSubDocument {
		@Override
		public void define_DataModel() {
			DataSet ass = seg("ASS");
			ass.add("YEA");
			ass.add("SER");
			ass.add("NBR");
			add("AMT");
			add("STA");
		}
	}

	private static Properties config;
	private static final List<Stored> documents = new ArrayList<>();

	/** Forgets the stored documents. */
	public static void reset() {
		documents.clear();
	}

	public static String property(String key) {
		if (config == null) {
			config = new Properties();
			try (InputStream in = resource("host.properties")) {
				config.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return config.getProperty(key);
	}

	private static InputStream resource(String name) throws IOException {
		InputStream in = Server.class.getClassLoader().getResourceAsStream(name);
		if (in == null)
			throw new IOException("no " + name + " on the class path");
		return in;
	}

	/** The rows of stubs/data/NAME.csv, each by column. */
	public static List<Map<String, Object>> table(String name) {
		List<Map<String, Object>> rows = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(resource(name + ".csv"), StandardCharsets.UTF_8))) {
			String[] columns = in.readLine().split(";", -1);
			for (String line; (line = in.readLine()) != null;) {
				String[] cells = line.split(";", -1);
				Map<String, Object> row = new LinkedHashMap<>();
				for (int i = 0; i < columns.length; i++)
					row.put(columns[i], i < cells.length ? cells[i] : "");
				rows.add(row);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return rows;
	}

	/** The first row of the table whose column holds the value and whose BEG and END enclose the date. */
	public static Map<String, Object> lookup(String table, String column, String value, Date date) {
		for (Map<String, Object> row : table(table)) {
			Date beg = date(row.get("BEG"), null), end = date(row.get("END"), null);
			if (value.equals(row.get(column)) && (beg == null || !beg.after(day(date))) && (end == null || !end.before(day(date))))
				return row;
		}
		return null;
	}

	public static TransactionEvent apply(KDocument doc, int id, DataSet data) {
		DataSet result = new DataSet();
		switch (id) {
		case 9846: // REC_DAT
		case 1031: // the guarantor's server date
			result.add("DAT").tryToSetContent(today());
			break;
		case 9848: // REC_DAT_TIM
			result.add("DAT").tryToSetContent(new Date());
			break;
		case 1226: // the user's authorized customs offices
			result.add("User authorized customs offices").setString(property("user.offices"));
			break;
		case 1240: // the fees of the registrations in IDS
			result.add("FEES").tryToSetContent(sum("VEH_REG_FEES", ids(data), "FEE_COD", "FEE_NAM", "FEE_REF"));
			break;
		case 1241: // the name of an office
			Map<String, Object> office = lookup("UN_CUO_TAB", "CUO_COD", data.de("IDE_CUO_COD").getString(""), new Date());
			result.add("IDE_CUO_NAM").tryToSetContent(office == null ? null : office.get("CUO_NAM"));
			break;
		case 1046: // the declarations of a credit account
			declarations(data, result);
			break;
		case 3024: // the initial figure of a stored serial
			Stored serial = stored(data.de("INSTANCE_ID").getString(""));
			if (serial != null && serial.values.get("SER.INI") != null)
				result.add("INI").tryToSetContent(serial.values.get("SER.INI"));
			break;
		case 1177: // the taxes of the declarations in IDS
			result.add("TAXES").tryToSetContent(sum("DECLARATION_TAXES", ids(data), "TAX_COD", "TAX_NAM"));
			break;
		default:
			return new TransactionEvent(null, new Exception("no answer to event " + id + " of " + doc.getDocumentName()));
		}
		return new TransactionEvent(result, null);
	}

	private static List<Object[]> ids(DataSet data) {
		List<Object[]> ids = new ArrayList<>();
		for (Object[] row : (Object[][]) data.de("IDS").getContent())
			ids.add(row);
		return ids;
	}

	/**
	 * The amounts of the table's rows of the given (year, serial, number) ids, summed by code:
	 * code to {the description columns..., BigDecimal amount}.
	 */
	private static HashMap<String, Object[]> sum(String table, List<Object[]> ids, String code, String... descriptions) {
		HashMap<String, Object[]> sums = new HashMap<>();
		for (Object[] id : ids)
			for (Map<String, Object> row : table(table)) {
				if (!(text(id[0]).equals(row.get("YEA")) && text(id[1]).equals(row.get("SER")) && text(id[2]).equals(row.get("NBR"))))
					continue;
				Object[] value = sums.computeIfAbsent((String) row.get(code), c -> {
					Object[] v = new Object[descriptions.length + 1];
					for (int i = 0; i < descriptions.length; i++)
						v[i] = row.get(descriptions[i]);
					v[descriptions.length] = BigDecimal.ZERO;
					return v;
				});
				value[descriptions.length] = ((BigDecimal) value[descriptions.length]).add(new BigDecimal((String) row.get("AMT")));
			}
		return sums;
	}

	private static void declarations(DataSet data, DataSet result) {
		Date beg = (Date) data.ds("SEA").ds("DAT").de("BEG").getContent();
		Date end = (Date) data.ds("SEA").ds("DAT").de("END").getContent();
		KNumberedSubDataSet lines = new KNumberedSubDataSet(new Declaration());
		List<Object[]> ids = new ArrayList<>();
		for (Map<String, Object> row : table("DECLARATIONS")) {
			Date dat = date(row.get("DAT"), null);
			if (!row.get("CUO").equals(data.ds("IDE").de("COD").getString("")) || !row.get("CRE_COD").equals(data.ds("CRE").de("COD").getString(""))
					|| beg != null && dat.before(day(beg)) || end != null && dat.after(day(end)))
				continue;
			KNumberedSubDocument line = lines.addDocument();
			line.ds("ASS").de("YEA").setString((String) row.get("YEA"));
			line.ds("ASS").de("SER").setString((String) row.get("SER"));
			line.ds("ASS").de("NBR").setString((String) row.get("NBR"));
			line.de("AMT").setDouble(Double.parseDouble((String) row.get("AMT")));
			line.de("STA").setString((String) row.get("STA"));
			ids.add(new Object[] { row.get("YEA"), row.get("SER"), row.get("NBR") });
		}
		result.add("DECLARATIONS").tryToSetContent(lines);
		result.add("TAXES").tryToSetContent(sum("DECLARATION_TAXES", ids, "TAX_COD", "TAX_NAM"));
	}

	/** Keeps the document with the status, under its INSTANCE_ID when it has one stored, else a new id. */
	public static String store(KDocument doc, String status) {
		String id = doc.de("INSTANCE_ID").getString("");
		if (stored(id) == null)
			id = String.valueOf(documents.size() + 1);
		else
			documents.remove(stored(id));
		doc.de("INSTANCE_ID").load(id);
		Map<String, Object> values = new LinkedHashMap<>();
		for (DataField f : doc.fields())
			if (f.getContent() != null)
				values.put(f.getPath(), f.getContent());
		documents.add(new Stored(id, doc.getClass().getName(), status, values));
		return id;
	}

	public static Stored stored(String id) {
		for (Stored s : documents)
			if (s.id.equals(id))
				return s;
		return null;
	}

	public static List<Stored> stored() {
		return new ArrayList<>(documents);
	}

	/** Loads a stored document's content into the document, with no rule firing. */
	public static boolean load(KDocument doc, String id) {
		Stored s = stored(id);
		if (s == null)
			return false;
		doc.setRulesOn(false);
		s.values.forEach((path, value) -> ((DataField) doc.find(path)).load(value));
		doc.setRulesOn(true);
		return true;
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString().trim();
	}

	private static Date date(Object value, Date dflt) {
		try {
			return text(value).isEmpty() ? dflt : DataField.dateFormat().parse(text(value));
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static Date day(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** The server's date: today at midnight. */
	public static Date today() {
		return day(new Date());
	}
}
