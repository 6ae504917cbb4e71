package un.accounts.MngCmpAcc;

import so.i18n.IntlObj;
import so.kernel.core.KNumberedSubDocument;

/**
 * The CPR of the company account (itm "CPR"): the fields that D_MngCmpAcc.fillCmp copies.
 */
public class DS_CPR extends KNumberedSubDocument implements C_MngCmpAcc {

	public void define_DataModel() {
		add(COD);
		add(NAM);

		define_DataInformation();
	}

	public void define_DataInformation() {
		de(COD).setHumanName(lng("CPR code"));
		de(NAM).setHumanName(lng("CPR description"));
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
