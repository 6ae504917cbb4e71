/*
 * Scripts the company account document through Client. It opens the document under an operation
 * and operation class, sets fields by dotted path, then compares the reported errors and field
 * strings. Dates are built from today, so the checks against the working date hold on any run.
 */
package un.accounts.MngCmpAcc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;

class D_MngCmpAccTest {

	static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	/**
	 * T is today and T_1 is yesterday, in the dd/MM/yyyy form that the date rules parse.
	 */
	static final String T = LocalDate.now().format(DMY), T_1 = LocalDate.now().minusDays(1).format(DMY);

	private final Client client = new Client(new PrintStream(new ByteArrayOutputStream()));

	private List<String> open(String operation, String operationClass, String... sets) {
		client.run("open un.accounts.MngCmpAcc.D_MngCmpAcc " + operation + " " + operationClass);
		return set(sets);
	}

	private List<String> set(String... sets) {
		for (String s : sets)
			client.run("set " + s);
		return client.document().getErrors();
	}

	/**
	 * Each name but the last selects a segment, and the last one is read as a field string, with
	 * empty meaning unset.
	 */
	private String get(String path) {
		DataSet d = client.document();
		String[] names = path.split("\\.");
		for (int i = 0; i < names.length - 1; i++)
			d = d.ds(names[i]);
		return d.de(names[names.length - 1]).getString("");
	}

	@Test
	void accountIsCreatedWithinItsGuaranteesThenItsEndIsCheckedOnUpdate() {
		// Yesterday as the begin date is before WDE, which is today, so the New rule flags
		// ACC.DAT.BEG.
		assertEquals(List.of("ACC.DAT.BEG: Begin date of validity cannot be before the working date"),
				open("Create", "New", "ACC.COD A1", "ACC.TYP.COD 1", "ACC.DAT.BEG " + T_1));
		assertEquals(T, get("WDE"));
		client.run("pick ACC.CMP.COD 1");
		// Only DET.1 is in force today, because DET.2 has already ended. The limit is therefore
		// 1000 × factor 2 = 2000, and 2500 exceeds it.
		assertEquals(List.of("ACC.AMT: ACC.AMT exceeds the limit of the valid bank guarantees (2000.0)"),
				set("ACC.DAT.BEG " + T, "ACC.DAT.END 31/12/2099", "DET.1.DAT.BEG 01/01/2020",
						"DET.1.DAT.END 31/12/2099", "DET.1.AMT 1000", "DET.2.DAT.BEG 01/01/2020",
						"DET.2.DAT.END 31/12/2021", "DET.2.AMT 5000", "ACC.FAC 2", "ACC.AMT 2500"));
		assertEquals(List.of("ACC.AMT: ACC.AMT must be greater than 0"), set("ACC.AMT 0"));
		// Clearing the bank code while a branch code is set puts the error on the cleared field.
		assertEquals(List.of("TMP.DET.BNK.COD: A branch code needs a bank code"),
				set("ACC.AMT 1500", "TMP.DET.BNK.COD NB", "TMP.DET.BNK.BRA.COD 01", "TMP.CPR.COD 4000",
						"TMP.DET.BNK.COD"));
		assertEquals(List.of(), set("TMP.DET.BNK.COD NB"));
		// Setting the codes fills the matching bank, branch and CPR names.
		assertEquals("National Bank|Head branch|Home use",
				get("TMP.DET.BNK.NAM") + "|" + get("TMP.DET.BNK.BRA.NAM") + "|" + get("TMP.CPR.NAM"));
		client.run("store Active");
		// Under Update only the end date is checked against WDE.
		assertEquals(List.of("ACC.DAT.END: End date of validity cannot be before the working date"),
				open("Update", "Update 1", "ACC.DAT.END " + T_1));
		assertEquals("A1", get("ACC.COD"));
	}

	@Test
	void withoutFactorTheLimitIsTheGuaranteesInForceToday() {
		// With no factor, DET.1 has no dates and counts, while DET.2 starts in the future and does
		// not, so the limit is 1000.
		assertEquals(List.of("ACC.AMT: ACC.AMT exceeds the limit of the valid bank guarantees (1000.0)"),
				open("Create", "New", "DET.1.AMT 1000", "DET.2.DAT.BEG 01/01/2099", "DET.2.AMT 5000",
						"ACC.AMT 1500"));
	}

	@Test
	void newValidityRuleIsSilentUnderUpdate() {
		// Yesterday as the begin date passes, because the New rule returns early under Update.
		assertEquals(List.of(), open("Update", "Update", "ACC.DAT.BEG " + T_1));
	}

	@Test
	void updateValidityRuleIsSilentUnderNew() {
		// Only the end-before-begin error appears; the Update rule does not compare END with WDE
		// under New.
		assertEquals(List.of("ACC.DAT.END: End date of validity cannot be before the begin date"),
				open("Create", "New", "ACC.DAT.BEG " + T, "ACC.DAT.END " + T_1));
	}

	@Test
	void fillDetailAndFillCmpCopyTheHelpersAndClearWithoutSource() {
		open("Create", "New", "TMP.DET.DAT.BEG 01/01/2020", "TMP.DET.BNK.COD NB", "TMP.DET.AMT 700",
				"TMP.CPR.COD 4000");
		KDocument doc = client.document();
		DataSet line = ((KNumberedSubDataSet) doc.ds("DET")).at(1);
		D_MngCmpAcc.fillDetail(doc.ds("TMP").ds("DET"), line);
		D_MngCmpAcc.fillCmp(doc.ds("TMP").ds("CPR"), doc.ds("CPR"));
		assertEquals("01/01/2020|National Bank|700|Home use",
				get("DET.1.DAT.BEG") + "|" + get("DET.1.BNK.NAM") + "|" + get("DET.1.AMT") + "|" + get("CPR.NAM"));
		// With a null source, the amount and company code come back empty, and DET.1.DAT.END is
		// expected to read 31 December of the current year.
		D_MngCmpAcc.fillDetail(null, line);
		D_MngCmpAcc.fillCmp(null, doc.ds("CPR"));
		assertEquals("31/12/" + LocalDate.now().getYear() + "||",
				get("DET.1.DAT.END") + "|" + get("DET.1.AMT") + "|" + get("CPR.COD"));
	}
}
