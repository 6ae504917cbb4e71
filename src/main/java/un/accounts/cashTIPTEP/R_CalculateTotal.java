/*
 * Totals one section of a cash document, picked by the section number given to the constructor.
 * Section 1 adds up the AMT of each vehicle row and writes the sum to AMT/VEH. Section 2 adds up
 * the AMT of each payment row and writes the sum to AMT/MOP. Section 3 copies AMT/VEH into
 * AMT/TOT. Sums are built in BigDecimal and stored as a double.
 */
package un.accounts.cashTIPTEP;

import java.math.BigDecimal;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;

/**
 * Calculates the total value
 */
public class R_CalculateTotal extends Rule {
    /**
     * Chooses the branch in apply; any value other than 1, 2 or 3 makes apply write nothing.
     */
    private int sectionNumber;
    private D_CashTIPTEP doc;

    public R_CalculateTotal(D_CashTIPTEP doc, int sectionNumber) {
        this.sectionNumber = sectionNumber;
        this.doc = doc;
    }

    @Override
    public void apply(KernelEvent e) {
        BigDecimal total = BigDecimal.ZERO;
        int totalItem = 0;

        switch (sectionNumber) {
            case 1:
                KNumberedSubDataSet vehs = (KNumberedSubDataSet)doc.ds(C_CashTIPTEP.VEH);

                totalItem  = vehs.countDocuments();
                // Rows are numbered from 1, so the loop runs 1 to the count. An empty AMT counts
                // as zero, so rows of 10, blank and 5.5 give 15.5.
                for (int i = 1; i <= totalItem; i++) {
                    DS_CashTIPTEP veh = (DS_CashTIPTEP)vehs.at(i);
                    total = total.add(GlobalConfigUtilities.getBigDecimal(veh.de(C_CashTIPTEP.AMT),"NMU",BigDecimal.ZERO));
                }

                doc.ds(C_CashTIPTEP.AMT).de(C_CashTIPTEP.VEH).setDouble(total.doubleValue());
                break;

            case 2:
                KNumberedSubDataSet mops = (KNumberedSubDataSet)doc.ds(C_CashTIPTEP.MOP);

                totalItem = mops.countDocuments();
                for (int i = 1; i <= totalItem; i++) {
                    DS_CashMop mop = (DS_CashMop)mops.at(i);
                    total = total.add(GlobalConfigUtilities.getBigDecimal(mop.de(C_CashTIPTEP.AMT),"NMU",BigDecimal.ZERO));
                }

                doc.ds(C_CashTIPTEP.AMT).de(C_CashTIPTEP.MOP).setDouble(total.doubleValue());
                break;

            case 3:
                DataSet amt = doc.ds(C_CashTIPTEP.AMT);

                // Section 3 reads the vehicle total stored in AMT/VEH and does not recount rows,
                // so it shows whatever section 1 last wrote.
                total = GlobalConfigUtilities.getBigDecimal(amt.de(C_CashTIPTEP.VEH),"NMU",BigDecimal.ZERO);
                amt.de(C_CashTIPTEP.TOT).setDouble(total.doubleValue());

                break;

           }
        }

}
