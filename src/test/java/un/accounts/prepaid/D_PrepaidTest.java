/*
 * Checks that a stored prepayment keeps the tax lines of its declaration when it is reopened. It
 * also checks that a refund whose tax breakdown fails keeps the typed tax line and reports one
 * error.
 */
package un.accounts.prepaid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.TransactionEvent;
import un.accounts.refundprepaid.D_RefundPrepaid;

class D_PrepaidTest {

	/** A refund whose server cannot give the tax breakdown. */
	public static class ServerDown extends D_RefundPrepaid {
		@Override
		public TransactionEvent applyMiddleEvent(int id, DataSet data) {
			// 1177 is the event the default server answers with the summed taxes of the
			// declarations.
			return id == 1177 ? new TransactionEvent(null, new Exception("server down")) : super.applyMiddleEvent(id, data);
		}
	}

	private final Client client = new Client(System.out);

	/**
	 * Opens the document under the operation and types office LIL, declaration 2026 C 10 and one
	 * extra line. It asserts the error count from verify and returns the tax lines. An empty extra
	 * line is skipped, since the client ignores blank commands.
	 */
	private KNumberedSubDataSet declare(String document, String operation, String extra, int errors) {
		client.run("open " + document + " " + operation + " New");
		for (String line : new String[] { "set IDE.COD LIL", "set SAD.AST.YER 2026", "set SAD.AST.SER C", "set SAD.AST.NBR 10", extra })
			client.run(line);
		assertEquals(errors, client.verify());
		return (KNumberedSubDataSet) client.document().ds("TAX");
	}

	@Test
	void storedPrepaymentKeepsTheTaxesOfTheDeclaration() {
		declare(D_Prepaid.class.getName(), "Pay", "", 0);
		client.run("store Paid");
		client.run("open " + D_Prepaid.class.getName() + " View \"\" 1");
		KNumberedSubDataSet tax = (KNumberedSubDataSet) client.document().ds("TAX");
		Set<String> lines = new TreeSet<>(); // the rule gives no order
		for (int i = 1; i <= tax.countDocuments(); i++)
			lines.add(tax.getDocument(i).de("COD").getString("") + " " + tax.getDocument(i).de("AMT").getString(""));
		assertEquals("[CD 100.0, VAT 50.0]", lines.toString());
	}

	@Test
	void failedBreakdownKeepsTheTaxLinesAndGivesAnError() {
		KNumberedSubDataSet tax = declare(ServerDown.class.getName(), "Refund", "set TAX.1.COD CD", 1);
		assertEquals("CD", tax.getDocument(1).de("COD").getString(""));
	}
}
