/*
 * A vehicle registration line holding registration year, serial, number and amount, registered by
 * D_CashTIPTEP as the VEH numbered list. Its fields match the TMP.VEH segment of the document.
 * define_DataModel adds the fields and then labels them.
 */
package un.accounts.cashTIPTEP;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

/**
 * Vehicle registration sub-document of the TIP/TEP payment cash receipt.
 */
public class DS_CashTIPTEP extends KNumberedSubDocument implements
		C_CashTIPTEP {
	private transient KDocument doc;

	public DS_CashTIPTEP(KDocument doc) {
		this();
		this.doc = doc;
	}

	public DS_CashTIPTEP() {
		super();
	}

	public void define_DataModel() {
		add(IDE_REG_YEA);
		add(IDE_REG_SER);
		add(IDE_REG_NBR);
		add(AMT);
		define_DataInformation();
	}

	@Override
	public void define_DataInformation() {
		setHumanName(lng("Vehicle Registrations"));
		de(IDE_REG_YEA).setHumanName(lng("Vehicle Registration Year"));
		de(IDE_REG_SER).setHumanName(lng("Vehicle Registration Serial"));
		de(IDE_REG_NBR).setHumanName(lng("Vehicle Registraton Number"));
		de(AMT).setHumanName(lng("Registration Fees and Taxes"));
	}

	/**
	 * The line is empty only when all three registration fields are blank. AMT is ignored, so a
	 * line with only an amount still counts as empty.
	 */
	public boolean isEmpty() {
		return "".equals(de(IDE_REG_YEA).getString("")) 
		&&"".equals(de(IDE_REG_SER).getString("")) 
		&&"".equals(de(IDE_REG_NBR).getString("")) 
		;
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
