/*
 * Stores credit statements for an office, a credit code and January 2026, then reopens them. It
 * checks that Compare fills the declaration and tax lines from the server and that Pay statement
 * leaves out nought declarations. It also checks that a failing compare stops initialisation while
 * the stored lines stay.
 */
package un.accounts.creditStatement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.TransactionEvent;

class D_creditStatementTest {

	/** A statement whose server cannot compare. */
	public static class ServerDown extends D_creditStatement {
		@Override
		public TransactionEvent applyMiddleEvent(int id, DataSet data) {
			// 1046 is the event the default server answers with the credit account's declarations
			// and their taxes.
			return id == 1046 ? new TransactionEvent(null, new Exception("server down")) : super.applyMiddleEvent(id, data);
		}
	}

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Client client = new Client(new PrintStream(out, true));

	/**
	 * Each call stores a new statement, since a fresh document has no stored id: the first gets id
	 * 1, the next id 2. Each test's new client clears the stored documents, so numbering restarts
	 * in every test.
	 */
	private void storeStatement(String... lines) {
		client.run("open " + D_creditStatement.class.getName() + " \"Store credit statement\" New");
		client.run("set IDE.COD LIL");
		client.run("set CRE.COD CR1");
		client.run("set SEA.DAT.BEG 01/01/2026");
		client.run("set SEA.DAT.END 31/01/2026");
		for (String line : lines)
			client.run(line);
		client.run("store Stored");
	}

	private int count(String list) {
		return ((KNumberedSubDataSet) client.document().ds(list)).countDocuments();
	}

	private String get(String set, String field) {
		return client.document().ds(set).de(field).getString("");
	}

	@Test
	void compareFillsTheStatementAndPayStatementSkipsNoughtDeclarations() {
		storeStatement();
		client.run("open " + D_creditStatement.class.getName() + " \"View Compare\" \"\" 1");
		assertEquals(2, count("SAD"));
		assertEquals(2, count("TAX"));
		// Two declarations summing to 150.0, and the IDE.TOT.SAD count agrees with the two lines.
		assertEquals("150.0 2", get("AMT", "SAD") + " " + client.document().ds("IDE").ds("TOT").de("SAD").getString(""));

		client.run("open " + D_creditStatement.class.getName() + " \"Pay statement\" \"\" 1");
		assertEquals(1, count("SAD"));
		assertEquals("10", ((KNumberedSubDataSet) client.document().ds("SAD")).getDocument(1).ds("ASS").de("NBR").getString(""));
		// Of the two, only number 10 is kept, and the count drops to 1.
		assertEquals("1", client.document().ds("IDE").ds("TOT").de("SAD").getString(""));

		// at BLA the nought declaration comes first: the next one still takes row 1
		storeStatement("set IDE.COD BLA");
		client.run("open " + D_creditStatement.class.getName() + " \"Pay statement\" \"\" 2");
		assertEquals(1, count("SAD"));
		assertEquals("13", ((KNumberedSubDataSet) client.document().ds("SAD")).getDocument(1).ds("ASS").de("NBR").getString(""));
	}

	@Test
	void failedCompareStopsInitialisationAndKeepsTheLines() {
		storeStatement("set SAD.1.ASS.NBR 77", "set TAX.1.COD CD");
		// Loading matches by id only, not by class, so this subclass reopens the statement stored
		// under D_creditStatement. The consumed DOCUMENT_INIT is what prints initialisation
		// stopped.
		client.run("open " + ServerDown.class.getName() + " \"View Compare\" \"\" 1");
		assertTrue(out.toString().contains("initialisation stopped"));
		assertEquals(1, count("SAD"));
		assertEquals("77", ((KNumberedSubDataSet) client.document().ds("SAD")).getDocument(1).ds("ASS").de("NBR").getString(""));
		assertEquals(1, count("TAX"));
	}
}
