package un.accounts.MngTrsAcc;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;

/**
 * Rule run at document initialisation: WDE gets the server date, as in MngCmpAcc, and, under New,
 * the account gets the transit type ACC_TYP_COD / ACC_TYP_DSC.
 */
public class R_Init_Document extends un.accounts.MngCmpAcc.R_Init_Document {

	public void apply(KernelEvent e) {
		super.apply(e);
		D_MngTrsAcc doc = (D_MngTrsAcc) e.getSource();
		if (doc.getOperationClassName().equals(OC_NEW)) {
			DataSet typ = doc.ds(ACC).ds(C_MngTrsAcc.TYP);
			typ.de(COD).tryToSetContent(C_MngTrsAcc.ACC_TYP_COD);
			typ.de(C_MngTrsAcc.DSC).tryToSetContent(C_MngTrsAcc.ACC_TYP_DSC);
			typ.changeOriginalContent();
		}
	}
}
