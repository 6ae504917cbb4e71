/*
 * Describes how tollfee payments are searched and listed: window sizes, five search criteria on
 * the receipt identification and date, eight result columns, and row colors for paid receipts. A
 * single static instance is built once and handed to D_CashTollfee.define_FinderModel.
 */
package un.accounts.cashTollfee;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

////////////////////////////////////////////////////////////////////
/**
 * This is the FinderInfo class for the KD 
 * Tollfee Registration Payment - D_CashTollfee.java
 */

public class F_CashTollfee extends FinderInfo implements C_CashTollfee {
	public static final F_CashTollfee finder = new F_CashTollfee();
	    
	protected void define_FinderModel() {
		setDefaultSize(900, 500);
		setDefaultCriteriaSize(600, 500);
		
		/* Finder's Criteria Fields */
		
		addFinder_SearchFld
        (
                ds("IDE").de(COD),
                lng("Customs Office Code"),
                "so.kernel.core.types.String"
        );
		addFinder_SearchFld
        (
                ds("IDE").de(YEA),
                lng("Receipt Year"),
                "so.kernel.core.types.Integer"
        );
        
        addFinder_SearchFld
        (
                ds("IDE").de(SER),
                lng("Receipt Serial"),
                "so.kernel.core.types.Char", -1
        );
        addFinder_SearchFld
        (
                ds("IDE").de(NBR),
                lng("Receipt Number"),
                "so.kernel.core.types.Integer"
        );
		// The receipt date is the only criterion taken from outside the IDE segment.
		addFinder_SearchFld
        (
                de(DAT),
                lng("Receipt Date"),
                "so.kernel.core.types.Date", "Date"
        );
		
		/* Finder's View Fields */
		
		addFinder_ViewFld(ds("IDE").de(YEA), lng("Receipt Year"));
		addFinder_ViewFld(ds("IDE").de(COD), lng("Office Code"));
		addFinder_ViewFld(ds("IDE").de(NAM), lng("Office Name"));
		addFinder_ViewFld(ds("IDE").de(SER), lng("Serial Letter"));
		addFinder_ViewFld(ds("IDE").de(NBR), lng("Registration Number"));
		addFinder_ViewFld(ds("AMT").de(TOT), lng("Total Amount Paid"));
		addFinder_ViewFld(ds("AMT").de(MOP), lng("Total Collected by Means of Payment"));
		addFinder_ViewFld(ds("DRV").de(NAM), lng("Driver Name"));
		
		// 0xEE is 238, so gray is RGB 238,238,238, and paleBlue is RGB 168,189,222.
		Color gray=new Color(0xEE,0xEE,0xEE),paleBlue=new Color(168,189,222);
		// Rows whose status is ST_PAID are shown with gray and black, and when selected, pale blue
		// and gray are used in the same argument positions.
		finderResultSetColor(ST_PAID, gray, Color.black);
		finderResultSelectedSetColor(ST_PAID, paleBlue, gray);
	    
	    setResultBackground(Color.white);
	    setResultGridColor(Color.white);
	    setShowGrid(false);
	    setShowHorizontalLines(false);
	    setShowVerticalLines(true);
	    setMaximizable(true);
	    setRowMargin(1);
	  }
	
	/**
	 * This is the same message helper as in D_CashTollfee, using the un.asyacc bundle.
	 */
	public static String lng(String property)
    {
        return IntlObj.createMessage("un.asyacc", property);
    }
}
