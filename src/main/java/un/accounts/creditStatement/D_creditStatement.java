package un.accounts.creditStatement;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.accounts.cashTIPTEP.DS_CashTax;
import un.kernel.core.KDocument;

/**
 * Credit statement: the declarations charged to a credit account at an office over a period, and
 * their taxes. R_CompareDeclarations fills them from the server on "View Compare" and
 * "Pay statement".
 */
public class D_creditStatement extends KDocument implements C_creditStatement {

	public D_creditStatement() {
		super("creditStatement");
	}

	public void define_DataModel() {
		key(INSTANCE_ID);
		add(WDE);

		DataSet ide = seg(IDE);
		ide.add(COD);					// office code
		ide.seg(TOT).add(SAD);			// number of declarations

		// search period; R_CompareDeclarations casts both contents to java.util.Date
		DataSet dat = seg(SEA).seg(DAT);
		dat.add(BEG).setDateType();
		dat.add(END).setDateType();

		seg(CRE).add(COD);				// credit account
		seg(AMT).add(SAD);				// total amount of the declarations

		numberedItm(TAX, new DS_CashTax(this));
		numberedItm(SAD, new DS_creditDecl());

		define_DataInformation();
	}

	public void define_DataInformation() {
		setHumanName(lng("Credit Statement"));
		ds(IDE).de(COD).setHumanName(lng("Office Code"));
		ds(IDE).ds(TOT).de(SAD).setHumanName(lng("Number of Declarations"));
		ds(SEA).ds(DAT).de(BEG).setHumanName(lng("Period Begin Date"));
		ds(SEA).ds(DAT).de(END).setHumanName(lng("Period End Date"));
		ds(CRE).de(COD).setHumanName(lng("Credit Account Code"));
		ds(AMT).de(SAD).setHumanName(lng("Total Amount of Declarations"));
	}

	public void define_ClientBusinessRule() {
		addRule(new R_CompareDeclarations(this), KernelEventConstants.DOCUMENT_INIT);
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
