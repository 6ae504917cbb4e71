/*
 * Tests the temporary import permit receipt. Two vehicle registrations, paid in cash and by
 * cheque, are totalled, given fee lines, stored, found by office and reopened for printing. The
 * fee and station rules are also checked against a server that fails or lists two offices. The
 * class and its helper are public because the penalties test pays the same two registrations.
 */
package un.accounts.cashTIPTEP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.TransactionEvent;

public class D_CashTIPTEPTest {

	/** A receipt whose server fails on the fees event and lists two offices for the user. */
	public static class FailingServer extends D_CashTIPTEP {
		@Override
		public TransactionEvent applyMiddleEvent(int id, DataSet data) {
			if (id == GET_FEES)
				return new TransactionEvent(null, new Exception("server down"));
			if (id == GET_USR_AUTHORISED_CUOS) {
				DataSet result = new DataSet();
				// Same result field as the default offices answer, but holding two codes instead
				// of the configured list.
				result.add("User authorized customs offices").setString("LIL,BLA");
				return new TransactionEvent(result, null);
			}
			// Any other event keeps the receipt's own answer.
			return super.applyMiddleEvent(id, data);
		}
	}

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Client client = new Client(new PrintStream(out, true));

	private KDocument run(String... lines) {
		for (String line : lines)
			client.run(line);
		return client.document();
	}

	/**
	 * Maps each fee line's code to its name and amount text. It is a HashMap, so comparing it with
	 * Map.of ignores line order.
	 */
	private static Map<String, String> fees(KDocument doc) {
		KNumberedSubDataSet fee = (KNumberedSubDataSet) doc.ds("FEE");
		Map<String, String> fees = new HashMap<>();
		for (int i = 1; i <= fee.countDocuments(); i++)
			fees.put(fee.at(i).de("COD").getString(""), fee.at(i).de("NAM").getString("") + " " + fee.at(i).de("AMT").getString(""));
		return fees;
	}

	/**
	 * The vehicles come to 125.50 + 100 = 225.5, and the payments to 200 cash + 25.50 cheque =
	 * 225.5. The sequence ends with verify so that the totals and fees are computed.
	 */
	public static void payTwoRegistrations(Client client, String documentClass) {
		for (String line : new String[] { "open " + documentClass + " New New", "set IDE.COD LIL",
				"set VEH.1.IDE_REG_YEA 2026", "set VEH.1.IDE_REG_SER T", "set VEH.1.IDE_REG_NBR 1", "set VEH.1.AMT 125.50",
				"set VEH.2.IDE_REG_YEA 2026", "set VEH.2.IDE_REG_SER T", "set VEH.2.IDE_REG_NBR 2", "set VEH.2.AMT 100",
				"set MOP.1.COD CSH", "set MOP.1.AMT 200", "set MOP.2.COD CHQ", "set MOP.2.AMT 25.50", "verify" })
			client.run(line);
	}

	@Test
	void paymentIsTotalledStoredFoundAndReopened() {
		payTwoRegistrations(client, "un.accounts.cashTIPTEP.D_CashTIPTEP");
		KDocument doc = client.document();
		assertEquals("LIL", doc.ds("IDE").de("USER_STATION").getString(""));
		assertEquals("Lilongwe office", doc.ds("IDE").de("NAM").getString(""));
		assertEquals(225.5, doc.ds("AMT").de("VEH").getDouble(0));
		assertEquals(225.5, doc.ds("AMT").de("TOT").getDouble(0));
		assertEquals(225.5, doc.ds("AMT").de("MOP").getDouble(0));
		assertEquals(Map.of("TIP", "Temporary import permit 200.0", "INS", "Insurance 25.5"), fees(doc));

		// The first store in a test gets id 1. The LIL search finds that receipt, and the BLA
		// search finds none.
		run("store Paid", "find IDE.COD=LIL", "find IDE.COD=BLA");
		assertTrue(out.toString().contains("stored 1 Paid"));
		assertTrue(out.toString().contains("1 Paid |  | LIL | Lilongwe office |  |  | 225.5 | 225.5 |  | background 238,238,238 foreground 0,0,0\n1 found\n"));
		assertTrue(out.toString().endsWith("0 found\n"));

		// The quoted empty word is an empty operation class, which keeps 1 in the stored-id place.
		// The reopened receipt has its office code disabled and the vehicle amount as typed,
		// 125.50.
		doc = run("open un.accounts.cashTIPTEP.D_CashTIPTEP Print \"\" 1");
		assertFalse(doc.ds("IDE").de("COD").isEnabled());
		assertEquals("125.50", doc.ds("VEH").ds("1").de("AMT").getString(""));
		assertEquals(2, fees(doc).size());
	}

	@Test
	void feesAreEmptyWhenTheServerFailsOrKnowsNoRegistration() {
		// The nested class is given by its binary name, with $, so that Class.forName in the
		// client can load it.
		KDocument doc = run("open un.accounts.cashTIPTEP.D_CashTIPTEPTest$FailingServer New New", "set IDE.COD LIL",
				"set VEH.1.IDE_REG_YEA 2026", "set VEH.1.IDE_REG_SER T", "set VEH.1.IDE_REG_NBR 1", "verify");
		assertTrue(fees(doc).isEmpty());

		// Registration number 9 goes to the normal server. It gives no fee lines and no error,
		// whereas the failing case checks only that the fees are empty.
		doc = run("open un.accounts.cashTIPTEP.D_CashTIPTEP New New", "set IDE.COD LIL",
				"set VEH.1.IDE_REG_YEA 2026", "set VEH.1.IDE_REG_SER T", "set VEH.1.IDE_REG_NBR 9", "verify");
		assertTrue(fees(doc).isEmpty());
		assertTrue(doc.getErrors().isEmpty());
	}

	@Test
	void userStationOnlyForASingleListedOffice() {
		KDocument doc = run("open un.accounts.cashTIPTEP.D_CashTIPTEPTest$FailingServer New New");
		assertEquals("", doc.ds("IDE").de("USER_STATION").getString(""));
	}
}
