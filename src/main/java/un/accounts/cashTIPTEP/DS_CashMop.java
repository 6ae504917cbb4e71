package un.accounts.cashTIPTEP;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

/**
 * Means of payment sub-document for the TIP/TEP payment cash receipt.
 */
public class DS_CashMop extends KNumberedSubDocument implements C_CashTIPTEP {

/** doc : KDocument. */
private transient KDocument doc;

/**
 * Instantiates a new ds cash mop.
 */
public DS_CashMop() {
	}
 

/**
 * Instantiates a new ds cash mop.
 * 
 * @param doc
 *            the doc
 */
public DS_CashMop(KDocument doc) {
		this();
		// The owner is kept in a transient field. The no-argument constructor leaves it null.
		this.doc = doc;
	}

	public void define_DataModel() {
		add(COD);
		add(NAM);
		add(REF);
		add(BNK);
		add(AMT);
		define_DataInformation();
	}

	@Override
	public void define_DataInformation() {
		setHumanName(lng("Means of Payment"));
		de(COD).setHumanName(lng("Means of Payment, Code"));
		de(NAM).setHumanName(lng("Means of Payment, Description"));
		de(REF).setHumanName(lng("Means of Payment, Reference"));
		de(BNK).setHumanName(lng("Means of Payment, Bank"));
		de(AMT).setHumanName(lng("Means of Payment, Amount"));
	}

	/**
	 * Only COD decides emptiness. A line holding only a reference, bank or amount counts as empty.
	 */
	public boolean isEmpty() {
		return "".equals(de(COD).getString(""));
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
