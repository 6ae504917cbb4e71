/*
 * Drives D_DebitingCreAcc through a scripted Client, running one command per line. After each
 * batch it checks the document's error list.
 */
package un.accounts.DebitingCreAcc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import so.kernel.Client;

class D_DebitingCreAccTest {

	/**
	 * Output goes to an in-memory stream, so test runs print nothing.
	 */
	private final Client client = new Client(new PrintStream(new ByteArrayOutputStream()));

	private List<String> run(String... lines) {
		for (String line : lines)
			client.run(line);
		// Errors are read once, after the last command of the batch.
		return client.document().getErrors();
	}

	@Test
	void debitIsKeptWithinTheLimitAndABlankBecomesZero() {
		assertEquals(List.of(), run("open un.accounts.DebitingCreAcc.D_DebitingCreAcc Debit New",
				"set AMT.PRE 1000", "set BAL.PRE 200", "set AMT.ADD 500"));
		// Limit 1000 and previous balance 200: 500 passed earlier, but 1500 is rejected.
		assertEquals(List.of("AMT.ADD: You are trying to debit more than the account limit"), run("set AMT.ADD 1500"));
		// A blank amount is reported as zero, and the field then holds 0.0.
		assertEquals(List.of("AMT.ADD: Additional amount cannot be zero or negative"), run("set AMT.ADD"));
		assertEquals("0.0", client.document().ds("AMT").de("ADD").getString(""));
	}

	@Test
	void withoutPreviousBalanceOnlyTheSignIsChecked() {
		// With BAL.PRE unset, 1500 above the 1000 limit raises no error.
		assertEquals(List.of(), run("open un.accounts.DebitingCreAcc.D_DebitingCreAcc Debit New",
				"set AMT.PRE 1000", "set AMT.ADD 1500"));
	}
}
