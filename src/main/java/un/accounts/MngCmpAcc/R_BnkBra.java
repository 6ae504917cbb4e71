package un.accounts.MngCmpAcc;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * A branch code needs a bank code: on TMP.DET.BNK.COD and TMP.DET.BNK.BRA.COD, an error on the
 * verified field when the branch is set and the bank is empty.
 */
public class R_BnkBra extends Rule implements C_MngCmpAcc {

	public void apply(KernelEvent e) {
		DataField field = e.getDataField();
		DataSet bnk = field.getDocument().ds(TMP).ds(DET).ds(BNK);
		if (!bnk.ds(BRA).de(COD).getString("").equals("") && bnk.de(COD).getString("").equals(""))
			setError(field, lng("A branch code needs a bank code"));
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
