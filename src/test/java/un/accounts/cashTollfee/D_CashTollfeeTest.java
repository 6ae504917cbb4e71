/*
 * Checks the office code of the toll fee receipt. An unknown code gives an error, a known one
 * fills in the office name, and clearing it empties the name and makes verify and store refuse. It
 * then checks that the totals follow the toll lines and payment lines.
 */
package un.accounts.cashTollfee;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.KDocument;

class D_CashTollfeeTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Client client = new Client(new PrintStream(out, true));

	private KDocument run(String... lines) {
		for (String line : lines)
			client.run(line);
		return client.document();
	}

	@Test
	void officeIsLookedUpAndMandatory() {
		KDocument doc = run("open un.accounts.cashTollfee.D_CashTollfee Pay New", "set IDE.COD XXX");
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), doc.de("WDE").getString(""));
		assertEquals("en", doc.de("LNG").getString(""));
		assertEquals("GB", doc.de("LCT").getString(""));
		assertTrue(doc.getErrors().contains("IDE.COD: XXX not found"));

		// doc still points at the same open document, since no open follows, so its fields show
		// the new state.
		run("set IDE.COD LIL");
		assertEquals("Lilongwe office", doc.ds("IDE").de("NAM").getString(""));
		assertTrue(doc.getErrors().isEmpty());

		run("set IDE.COD", "verify");
		assertEquals("", doc.ds("IDE").de("NAM").getString(""));
		assertEquals("[IDE.COD: Office Code is mandatory]", doc.getErrors().toString());
		// store runs verify first and stops at the one error, printing the count instead of an id.
		run("store Paid");
		assertTrue(out.toString().contains("not stored: 1 errors"));
	}

	@Test
	void totalsFollowTheLines() {
		// The toll lines come to 40 + 60 = 100, which matches the single 100 cash payment.
		KDocument doc = run("open un.accounts.cashTollfee.D_CashTollfee Pay New", "set IDE.COD LIL",
				"set TFE.1.IDE_REG_NBR 1", "set TFE.1.AMT 40", "set TFE.2.IDE_REG_NBR 2", "set TFE.2.AMT 60",
				"set MOP.1.COD CSH", "set MOP.1.AMT 100");
		assertEquals(100.0, doc.ds("AMT").de("TFE").getDouble(0));
		assertEquals(100.0, doc.ds("AMT").de("TOT").getDouble(0));
		assertEquals(100.0, doc.ds("AMT").de("MOP").getDouble(0));

		run("set TFE.2.AMT 10");
		assertEquals(50.0, doc.ds("AMT").de("TOT").getDouble(0));
	}
}
