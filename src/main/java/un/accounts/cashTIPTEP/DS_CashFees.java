/*
 * A fees-and-taxes line with code, name, reference and amount, registered by D_CashTIPTEP as the
 * FEE numbered list. define_DataModel adds the fields before define_DataInformation labels them,
 * because labelling looks each field up with de.
 */
package un.accounts.cashTIPTEP;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

/**
 * Fees and taxes sub-document of the TIP/TEP payment receipt.
 */
public class DS_CashFees extends KNumberedSubDocument implements C_CashTIPTEP {
	private transient KDocument doc;

	public DS_CashFees(KDocument doc) {
		this();
		this.doc = doc;
	}
	public DS_CashFees(){
	}

	public void define_DataModel() {
		add(COD);
		add(NAM);
		add(REF);
		add(AMT);
		define_DataInformation();
	}
	
	@Override
	public void define_DataInformation() {
		setHumanName(lng("Fees and Taxes"));
		de(COD).setHumanName(lng("Fees and Taxes, Code"));
		de(NAM).setHumanName(lng("Fees and Taxes, Name"));
		de(REF).setHumanName(lng("Fees and Taxes, Reference"));
		de(AMT).setHumanName(lng("Fees and Taxes, Amount"));
	}
	
	/**
	 * Only the code decides emptiness, so a line that has an amount but no code counts as empty.
	 */
	public boolean isEmpty() {
		return "".equals(de(COD).getString(""));
	}
	
	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
