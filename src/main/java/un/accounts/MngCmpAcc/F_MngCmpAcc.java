package un.accounts.MngCmpAcc;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * Finder of the company accounts: searched by account and company code.
 */
public class F_MngCmpAcc extends FinderInfo implements C_MngCmpAcc {

	/**
	 * The single shared instance that D_MngCmpAcc.define_FinderModel registers.
	 */
	public static final F_MngCmpAcc finder = new F_MngCmpAcc();

	protected void define_FinderModel() {
		setDefaultSize(900, 500);
		setDefaultCriteriaSize(600, 500);

		/* the search fields */
		addFinder_SearchFld(ds(ACC).de(COD), lng("Account code"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds(ACC).ds(CMP).de(COD), lng("Company code"), "so.kernel.core.types.String");

		/* the Result fields */
		addFinder_ViewFld(ds(ACC).de(COD), lng("Account code"));
		addFinder_ViewFld(ds(ACC).ds(CMP).de(COD), lng("Company code"));
		addFinder_ViewFld(ds(ACC).ds(CMP).de(NAM), lng("Company name"));
		addFinder_ViewFld(ds(ACC).de(AMT), lng("Maximum guarantee amount"));
		addFinder_ViewFld(ds(ACC).de(STA), lng("Status of the account"));

		/* colouring: Active rows black on pale gray, petrol blue when selected */
		Color paleGray = new Color(238, 238, 238);
		Color petrolBlue = new Color(168, 189, 222);
		finderResultSetColor(ST_ACTIVE, paleGray, Color.black);
		finderResultSelectedSetColor(ST_ACTIVE, petrolBlue, paleGray);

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
