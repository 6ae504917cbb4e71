package un.accounts.DebitingCreAcc;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.kernel.core.KDocument;
import un.kernel.util.AWClientTranslator;

/**
 * Document model for debiting a credit account: the account limit, its previous balance and the
 * additional amount to debit, checked by R_AdditionalAmount.
 */
public class D_DebitingCreAcc extends KDocument implements C_DebitingCreAcc {

	public D_DebitingCreAcc() {
		super("DebitingCreAcc");
	}

	public void define_DataModel() {
		key(INSTANCE_ID);
		add(WDE);

		DataSet amt = seg(AMT);
		amt.add(PRE);			// account limit
		amt.add(ADD);			// additional amount
		seg(BAL).add(PRE);		// previous balance

		AWClientTranslator.setLocale(this);

		define_DataInformation();
	}

	public void define_DataInformation() {
		setHumanName(lng("Debiting credit account"));
		ds(AMT).de(PRE).setHumanName(lng("Account limit"));
		ds(AMT).de(ADD).setHumanName(lng("Additional amount"));
		ds(BAL).de(PRE).setHumanName(lng("Previous balance"));
	}

	public void define_ClientBusinessRule() {
		ds(AMT).de(ADD).addRule(new R_AdditionalAmount(this), KernelEventConstants.DATA_VERIFY);
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
