package un.accounts.cashOthIn;

import so.i18n.IntlObj;
import so.kernel.core.KernelEventConstants;

import un.accounts.cashDeclIn.DS_cashMop;
import un.kernel.core.KDocument;

/**
 * Other cash in: a receipt paid by the numbered means of payment lines, kept without blank lines
 * between them by R_GroupTogetherMops.
 */
public class D_cashOthIn extends KDocument implements C_cashOthIn {

	/**
	 * Set by R_GroupTogetherMops while it moves lines, so that its own writes to the MOP fields do
	 * not run it again.
	 */
	public boolean groupingMops = false;

	public D_cashOthIn() {
		super("cashOthIn");
	}

	public void define_DataModel() {
		key(INSTANCE_ID);
		add(WDE);

		numberedItm(MOP, new DS_cashMop(this));

		define_DataInformation();
	}

	public void define_DataInformation() {
		setHumanName(lng("Other Cash In"));
		ds(MOP).setHumanName(lng("Means of Payment"));
	}

	public void define_ClientBusinessRule() {
		// A rule on a field of the list applies to that field on every line. Clearing or filling
		// any of the four fields may move lines.
		ds(MOP).de(COD).addRule(new R_GroupTogetherMops(), KernelEventConstants.DATA_VERIFY);
		ds(MOP).de(REF).addRule(new R_GroupTogetherMops(), KernelEventConstants.DATA_VERIFY);
		ds(MOP).de(BNK).addRule(new R_GroupTogetherMops(), KernelEventConstants.DATA_VERIFY);
		ds(MOP).de(AMT).addRule(new R_GroupTogetherMops(), KernelEventConstants.DATA_VERIFY);
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
