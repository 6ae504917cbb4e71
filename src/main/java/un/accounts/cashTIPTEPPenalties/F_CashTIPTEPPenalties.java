/*
 * Configures the search window for these receipts: the fields a user can search by, the columns
 * shown for each hit, and the window's colours and grid. D_CashTIPTEPPenalties hands the shared
 * static instance to define_Finder.
 */
package un.accounts.cashTIPTEPPenalties;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public class F_CashTIPTEPPenalties extends FinderInfo implements C_CashTIPTEPPenalties {

	/**
	 * Single shared instance, used by the document's finder definition.
	 */
	public static final F_CashTIPTEPPenalties finder = new F_CashTIPTEPPenalties();

	protected void define_FinderModel() {

		setDefaultSize(900, 500);
		setDefaultCriteriaSize(600, 500);

		// Each search field pairs a document field with a label and a kernel type name; SER and
		// DAT each pass one more argument.
		addFinder_SearchFld(ds("IDE").de("COD"), lng("Customs Office Code"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").de("YEA"), lng("Receipt Year"), "so.kernel.core.types.Integer");
		addFinder_SearchFld(ds("IDE").de("SER"), lng("Receipt Serial"), "so.kernel.core.types.Char", -1);
		addFinder_SearchFld(ds("IDE").de("NBR"), lng("Receipt Number"), "so.kernel.core.types.Integer");
		addFinder_SearchFld(de("DAT"), lng("Receipt Date"), "so.kernel.core.types.Date", "Date");

	
		// View fields become result columns in this order; AMT.VEH and IMP.TRN get no column.
		addFinder_ViewFld(ds("IDE").de("YEA"), lng("Receipt Year"));
		addFinder_ViewFld(ds("IDE").de("COD"), lng("Office Code"));
		addFinder_ViewFld(ds("IDE").de("NAM"), lng("Office Name"));
		addFinder_ViewFld(ds("IDE").de("SER"), lng("Serial Letter"));
		addFinder_ViewFld(ds("IDE").de("NBR"), lng("Registration Number"));
		
		
		addFinder_ViewFld(ds("AMT").de("TOT"), lng("Total Amount Paid"));
		addFinder_ViewFld(ds("AMT").de("MOP"), lng("Total Collected by Means of Payment"));

		addFinder_ViewFld(ds("IMP").de("NAM"), lng("Importer Name"));

		Color paleGray = new Color(238, 238, 238);
		Color petrolBlue = new Color(168, 189, 222);
		// Paid rows get pale gray with black, and petrol blue with pale gray once selected.
		finderResultSetColor("Paid", paleGray, Color.black);
		finderResultSelectedSetColor("Paid", petrolBlue, paleGray);
		setResultBackground(Color.white);
		setResultGridColor(Color.white);

		// Only vertical lines are drawn between result cells.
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
