/*
 * Creates a serial with initial figure 100. It checks which of its fields are filled and editable
 * on creation, when viewed from its stored copy, and when viewed with no stored id.
 */
package un.accounts.serial.numbering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import so.kernel.Client;
import so.kernel.core.DataField;

class D_NumberingTest {

	private final Client client = new Client(System.out);

	private DataField ser(String field) {
		return client.document().ds("SER").de(field);
	}

	@Test
	void createdSerialIsViewedWithItsInitialFigure() {
		client.run("open " + D_Numbering.class.getName() + " Create New");
		client.run("set SER.COD R");
		client.run("set SER.INI 100");
		assertEquals("100", ser("CUR").getString(""));
		assertFalse(ser("CUR").isEnabled());
		client.run("store Registered");

		// The first store in this test gets id 1, which is the one reopened here.
		client.run("open " + D_Numbering.class.getName() + " View \"\" 1");
		assertEquals("100", ser("INI").getString(""));
		assertTrue(ser("INI").isEnabled());
		assertFalse(ser("COD").isEnabled());

		// With only four words no stored id is given and nothing is loaded, so INI stays empty.
		client.run("open " + D_Numbering.class.getName() + " View \"\"");
		assertEquals("", ser("INI").getString(""));
	}
}
