/*
 * Checks how the means-of-payment lines of an other-income receipt close up. A line whose code,
 * reference and amount are emptied takes the following lines, and a filled line further down moves
 * up into the first blank one.
 */
package un.accounts.cashOthIn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.KNumberedSubDataSet;

class D_cashOthInTest {

	private final Client client = new Client(System.out);

	/**
	 * Each call opens a fresh Pay document, so every test starts from empty lines.
	 */
	private void run(String... lines) {
		client.run("open un.accounts.cashOthIn.D_cashOthIn Pay New");
		for (String line : lines)
			client.run(line);
	}

	private String mop(int line, String field) {
		// Lines are numbered from 1. The amount's text is that of a double, such as 25.0.
		return ((KNumberedSubDataSet) client.document().ds("MOP")).getDocument(line).de(field).getString("");
	}

	@Test
	void clearedLineTakesTheNextLines() {
		run("set MOP.1.COD CSH", "set MOP.1.AMT 100", "set MOP.2.COD CHQ", "set MOP.2.REF 55", "set MOP.2.AMT 50",
				"set MOP.3.COD CSH", "set MOP.3.AMT 25", "set MOP.2.COD", "set MOP.2.REF", "set MOP.2.AMT 0");
		assertEquals("CSH 25.0", mop(2, "COD") + " " + mop(2, "AMT"));
		assertEquals("", mop(3, "COD"));
	}

	@Test
	void filledLineMovesUpIntoTheFirstBlankLine() {
		// line 2 has no code but a reference: it is passed over, line 3 is the first blank one
		run("set MOP.1.COD CSH", "set MOP.1.AMT 100", "set MOP.2.REF 55", "set MOP.4.COD CHQ", "set MOP.4.AMT 10");
		assertEquals("55", mop(2, "REF"));
		assertEquals("CHQ 10.0", mop(3, "COD") + " " + mop(3, "AMT"));
		assertEquals("", mop(4, "COD"));
	}
}
