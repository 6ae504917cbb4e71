/*
 * Finder layout for TIP/TEP receipts. The single shared instance is what D_CashTIPTEP hands to
 * define_Finder. define_FinderModel sets the window sizes, five search criteria each with a kernel
 * type class name, and eight result columns. It also sets the result table style, giving rows with
 * status ST_PAID their own normal and selected colours.
 */
package un.accounts.cashTIPTEP;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public class F_CashTIPTEP extends FinderInfo implements C_CashTIPTEP {
	public static final F_CashTIPTEP finder = new F_CashTIPTEP();

	protected void define_FinderModel() {
		setDefaultSize(900, 500);
		setDefaultCriteriaSize(600, 500);

		addFinder_SearchFld(ds(IDE).de(COD), lng("Customs Office Code"),"so.kernel.core.types.String");
		addFinder_SearchFld(ds(IDE).de(YEA), lng("Receipt Year"),"so.kernel.core.types.Integer");
		// The serial criterion uses the Char type and an extra argument of -1; the date criterion
		// below takes an extra "Date" argument.
		addFinder_SearchFld(ds(IDE).de(SER), lng("Receipt Serial"),"so.kernel.core.types.Char",-1);
		addFinder_SearchFld(ds(IDE).de(NBR), lng("Receipt Number"),"so.kernel.core.types.Integer");
		addFinder_SearchFld(de(DAT), lng("Receipt Date"),"so.kernel.core.types.Date", "Date");

		addFinder_ViewFld(ds(IDE).de(YEA), lng("Receipt Year"));
		addFinder_ViewFld(ds(IDE).de(COD), lng("Office Code"));
		addFinder_ViewFld(ds(IDE).de(NAM), lng("Office Name"));
		addFinder_ViewFld(ds(IDE).de(SER), lng("Serial Letter"));
		addFinder_ViewFld(ds(IDE).de(NBR), lng("Registration Number"));
		addFinder_ViewFld(ds(AMT).de(TOT), lng("Total Amount Paid"));
		addFinder_ViewFld(ds(AMT).de(MOP), lng("Total Collected by Means of Payment"));
		addFinder_ViewFld(ds(IMP).de(NAM), lng("Importer Name"));

		// Paid rows use pale gray (238,238,238) with black; when selected they use petrol blue
		// (168,189,222) with pale gray.
		Color paleGray = new Color(238, 238, 238);
		Color petrolBlue = new Color(168, 189, 222);
		finderResultSetColor(ST_PAID, paleGray, Color.black);
		finderResultSelectedSetColor(ST_PAID, petrolBlue, paleGray);
		setResultBackground(Color.white);
		setResultGridColor(Color.white);
		setShowGrid(false);
		setShowHorizontalLines(false);
		setShowVerticalLines(true);
		setMaximizable(true);
		setRowMargin(1);
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
