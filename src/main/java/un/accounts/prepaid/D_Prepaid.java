package un.accounts.prepaid;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.accounts.cashDeclIn.C_cashDeclIn;
import un.accounts.cashTIPTEP.DS_CashTax;
import un.accounts.sharedUtils.C_Common;
import un.accounts.sharedUtils.R_DecompteTaxes;
import un.kernel.core.KDocument;

/**
 * Prepayment of a declaration's taxes. R_DecompteTaxes fills the TAX lines from the server on
 * verify.
 */
public class D_Prepaid extends KDocument implements C_Common {

	public D_Prepaid() {
		this("Prepaid");
	}

	/**
	 * For documents that keep this model under their own name.
	 */
	protected D_Prepaid(String name) {
		super(name);
	}

	public void define_DataModel() {
		key(C_cashDeclIn.INSTANCE_ID);
		add(WDE);

		// receipt identification
		DataSet ide = seg(IDE);
		ide.add(COD);
		ide.add(YEA);
		ide.add(SER);
		ide.add(NBR);

		// the declaration, by registration and by assessment reference; R_DecompteTaxes sends
		// one of the two, as Client.AW.DecStd.TaricSup says
		DataSet sad = seg(SAD);
		DataSet reg = sad.seg(REG);
		reg.add(YER);
		reg.add(SER);
		reg.add(NBR);
		DataSet ast = sad.seg(AST);
		ast.add(YER);
		ast.add(SER);
		ast.add(NBR);

		numberedItm(TAX, new DS_CashTax(this));

		define_DataInformation();
	}

	public void define_DataInformation() {
		setHumanName(lng("Prepayment"));
		ds(IDE).setHumanName(lng("Receipt Identification"));
		ds(IDE).de(COD).setHumanName(lng("Office Code"));
		ds(IDE).de(YEA).setHumanName(lng("Receipt Year"));
		ds(IDE).de(SER).setHumanName(lng("Serial Letter"));
		ds(IDE).de(NBR).setHumanName(lng("Receipt Number"));
		ds(SAD).ds(REG).setHumanName(lng("Registration Reference"));
		ds(SAD).ds(AST).setHumanName(lng("Assessment Reference"));
	}

	public void define_ClientBusinessRule() {
		addRule(new R_DecompteTaxes(C_cashDeclIn.GET_DECOMPTE), KernelEventConstants.DOCUMENT_VERIFY);
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
