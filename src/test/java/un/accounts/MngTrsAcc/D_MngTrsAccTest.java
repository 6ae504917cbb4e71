/*
 * Drives a transit account through the command client: it creates one with guarantor T100 and a
 * negative maximum amount, then checks the working date and the account type and guarantor name
 * that its rules fill in, and the exact list of errors that verify reports.
 */
package un.accounts.MngTrsAcc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.KDocument;

class D_MngTrsAccTest {

	@Test
	void transitAccountGetsItsTypeAndGuarantorAndRefusesANegativeAmount() {
		// Output goes to a buffer nobody reads, so only the document's own state is checked.
		Client client = new Client(new PrintStream(new ByteArrayOutputStream()));
		client.run("open un.accounts.MngTrsAcc.D_MngTrsAcc Create New");
		client.run("set GUA_TIN T100");
		client.run("set ACC.AMT -5");
		client.run("verify");
		KDocument doc = client.document();
		assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), doc.de("WDE").getString(""));
		assertEquals("4 Transit First Guarantee Ltd", doc.ds("ACC").ds("TYP").de("COD").getString("") + " "
				+ doc.ds("ACC").ds("TYP").de("DSC").getString("") + " " + doc.de("GUA_NAM").getString(""));
		// A List compares in order, so the four errors must come in exactly this order; three are
		// fields never typed.
		assertEquals(List.of("ACC.COD: Account code is mandatory", "ACC.DAT.BEG: Begin date of validity is mandatory",
				"ACC.AMT: Maximum guarantee amount must be greater than 0", "ACC.OWN.PRI: ACC.OWN.PRI is mandatory"),
				doc.getErrors());
	}
}
