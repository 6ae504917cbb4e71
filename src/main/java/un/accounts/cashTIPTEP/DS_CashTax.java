package un.accounts.cashTIPTEP;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

/**
 * Duties and taxes sub-document of the TIP/TEP payment cash receipt.
 */
public final class DS_CashTax extends KNumberedSubDocument implements C_CashTIPTEP {
	/**
	 * This field is transient, so it is not serialized. It stays null when the no-argument
	 * constructor is used.
	 */
	private transient KDocument doc;

	/**
	 * Instantiates a new DS_CashTax ds.
	 * 
	 * @param doc
	 *            the doc
	 */
	public DS_CashTax(KDocument doc) {
		this();
		this.doc = doc;
	}

	/**
	 * Instantiates a new ds cash tax.
	 */
	public DS_CashTax() {
	}

	public void define_DataModel() {
		add(COD);
		add(NAM);
		add(AMT);
		add(MOP);
		define_DataInformation();
	}

	@Override
	public void define_DataInformation() {
		setHumanName(lng("Duties and Taxes"));
		
		de(COD).setHumanName(lng("Duties and Taxes, Code"));
		de(NAM).setHumanName(lng("Duties and Taxes, Name"));
		de(AMT).setHumanName(lng("Duties and Taxes, Amount"));
	}

	/**
	 * No client business rules for this sub-document.
	 */
	@Override
	public void define_ClientBusinessRule() {

	}

	/**
	 * Checks if is empty.
	 * 
	 * @return true, if is empty
	 */
	public boolean isEmpty() {
		// Only COD is checked. A line with a name, amount or MOP but no code counts as empty.
		return "".equals(de(COD).getString(""));
	}

	/**
	 * Lng.
	 * 
	 * @param property
	 *            the property
	 * @return the string
	 */
	private static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}

}
