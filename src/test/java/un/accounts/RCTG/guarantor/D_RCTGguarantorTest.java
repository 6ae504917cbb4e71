/*
 * Registers a guarantor through the command client and searches what the client prints for store
 * and find. It then checks which companies the two pickers list before and after the working date
 * is moved back. The client's constructor clears the stored documents, so each test's first store
 * gets id 1.
 */
package un.accounts.RCTG.guarantor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.Server;
import so.kernel.core.KDocument;

class D_RCTGguarantorTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Client client = new Client(new PrintStream(out, true));

	private KDocument run(String... lines) {
		for (String line : lines)
			client.run(line);
		return client.document();
	}

	@Test
	void guarantorIsRegisteredAndFound() {
		// pick with 1 lists the attached finder's rows and types row 1's key into TPIN, here C001.
		KDocument doc = run("open un.accounts.RCTG.guarantor.D_RCTGguarantor New New", "pick TPIN 1",
				"set NAME \"Alpha Guarantees\"", "set POS.ADR \"PO Box 1\"", "set PHY.ADR \"Plot 2\"", "set TEL 123", "verify");
		assertEquals(Server.today(), doc.de("WDE").getContent());
		assertEquals("C001", doc.de("TPIN").getString(""));
		assertEquals("[EMAIL: Email is mandatory]", doc.getErrors().toString());

		run("set EMAIL info@alpha.example", "store Active", "find TPIN=C001");
		assertTrue(out.toString().contains("stored 1 Active"));
		assertTrue(out.toString().contains("1 Active | C001 | Alpha Guarantees |"));
		// The colour part ends the row and the match count follows it, so this also proves that
		// only one row was printed.
		assertTrue(out.toString().endsWith("background 238,238,238 foreground 0,0,0\n1 found\n"));
	}

	@Test
	void companyPickersListOnlyCompaniesValidAtTheWorkingDate() {
		run("open un.accounts.RCTG.guarantor.D_RCTGguarantor New New", "pick TPIN",
				"open un.accounts.MngCmpAcc.D_MngCmpAcc Create New", "pick ACC.CMP.COD", "set WDE 01/06/2005", "pick ACC.CMP.COD");
		String c001 = "Company\n1: C001 | Alpha Trading | 01/01/2000 | \n";
		assertTrue(out.toString().contains("> pick TPIN\n" + c001 + ">"));
		assertTrue(out.toString().contains("> pick ACC.CMP.COD\n" + c001 + ">"));
		// C002's validity ends 31/12/2010, so it is listed only after WDE is set to 01/06/2005.
		// C001's empty END cell leaves its row ending in a bare separator.
		assertTrue(out.toString().endsWith(c001 + "2: C002 | Beta Imports | 01/01/2000 | 31/12/2010\n"));
	}
}
