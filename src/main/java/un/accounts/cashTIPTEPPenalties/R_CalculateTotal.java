/*
 * Recomputes one of the receipt's amount totals each time the field it is attached to is verified;
 * the section number fixed at construction picks which total. Sums run in BigDecimal over the
 * numbered items 1..countDocuments() and are stored back as doubles.
 */
package un.accounts.cashTIPTEPPenalties;

import java.math.BigDecimal;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;

public class R_CalculateTotal extends Rule {

	/**
	 * 1 is the vehicle total, 2 the payment total and 3 the grand total; any other value does
	 * nothing.
	 */
	private int sectionNumber;
	private D_CashTIPTEPPenalties doc;

	public R_CalculateTotal(D_CashTIPTEPPenalties doc, int sectionNumber) {
		this.sectionNumber = sectionNumber;
		this.doc = doc;
	}

	public void apply(KernelEvent e) {

		BigDecimal total = BigDecimal.ZERO;
		
		int totalItem = 0;
		
		
		switch (sectionNumber) {
		
		// total of vehicle registrations
		case 1:
			
			KNumberedSubDataSet vehs = (KNumberedSubDataSet) doc.ds("VEH");
			
			totalItem = vehs.countDocuments();
			
			for (int i = 1; i <= totalItem; i++) {
				DS_CashTIPTEPPenalties veh = (DS_CashTIPTEPPenalties) vehs.at(i);
				// An AMT with no value counts as zero, e.g. items of 120, empty and 30 give
				// AMT.VEH = 150.
				total = total.add(GlobalConfigUtilities
						.getBigDecimal(veh.de("AMT"), "NMU", BigDecimal.ZERO));
			}
			doc.ds("AMT").de("VEH")
					.setDouble(total.doubleValue());
			break;
		// total of means of payment
		case 2:

			KNumberedSubDataSet mops = (KNumberedSubDataSet) doc.ds("MOP");

			 totalItem = mops.countDocuments();

			for (int i = 1; i <= totalItem; i++) {
				DS_CashMopPenalties mop = (DS_CashMopPenalties) mops.at(i);
				total = total.add(
						GlobalConfigUtilities.getBigDecimal(mop.de("AMT"), "NMU",
								BigDecimal.ZERO));

			}

			doc.ds("AMT").de("MOP")
					.setDouble(total.doubleValue());

			break;
			
			
			
		// grand total
		case 3:
			
			DataSet amt = doc.ds("AMT");
			// The grand total is the vehicle total alone and AMT.MOP is not added, so with AMT.VEH
			// 150 and AMT.MOP 200, TOT becomes 150.
			total =GlobalConfigUtilities.getBigDecimal(amt.de("VEH"), "NMU",BigDecimal.ZERO);
			

			amt.de("TOT").setDouble(total.doubleValue());
			
			break;

		default:
			break;
		}

	}

}
