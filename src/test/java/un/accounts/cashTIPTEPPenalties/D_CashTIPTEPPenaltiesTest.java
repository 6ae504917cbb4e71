/*
 * Pays the same two registrations as the permit receipt test, but on the penalties receipt. It
 * checks the station's name, the 225.5 totals of vehicles and payments, and that there are two fee
 * lines.
 */
package un.accounts.cashTIPTEPPenalties;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;

import un.accounts.cashTIPTEP.D_CashTIPTEPTest;

class D_CashTIPTEPPenaltiesTest {

	@Test
	void penaltyIsTotalledWithTheStationName() {
		// The printout is discarded; only the document is inspected.
		Client client = new Client(new PrintStream(new ByteArrayOutputStream()));
		D_CashTIPTEPTest.payTwoRegistrations(client, "un.accounts.cashTIPTEPPenalties.D_CashTIPTEPPenalties");
		KDocument doc = client.document();
		assertEquals("Lilongwe office", doc.ds("IDE").de("USER_STATION_NAME").getString(""));
		assertEquals(225.5, doc.ds("AMT").de("TOT").getDouble(0));
		assertEquals(225.5, doc.ds("AMT").de("MOP").getDouble(0));
		assertEquals(2, ((KNumberedSubDataSet) doc.ds("FEE")).countDocuments());
	}
}
