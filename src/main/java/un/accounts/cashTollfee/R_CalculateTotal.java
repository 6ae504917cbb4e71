/*
 * Keeps one amount total in the tollfee payment document, with the section number given at
 * construction choosing which one. Section 1 sums the tollfee item amounts into AMT.TFE, section 2
 * sums the means-of-payment amounts into AMT.MOP, and section 3 copies AMT.TFE into AMT.TOT.
 */
package un.accounts.cashTollfee;

import java.math.BigDecimal;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;

public class R_CalculateTotal extends Rule implements C_CashTollfee {
	private int sectionNumber;
	private D_CashTollfee doc;

    public R_CalculateTotal(D_CashTollfee doc, int sectionNumber)
    {
    	this.sectionNumber = sectionNumber;
        this.doc = doc;
    }

	public void apply(KernelEvent e)
    {
    	// Sums are kept in BigDecimal and converted to a double only when written.
    	BigDecimal total=BigDecimal.ZERO;
		int totalItem=0;
    	DS_CashMop mop;
   		DS_CashTollfee veh;
    	
    	switch(sectionNumber)
		{
		
			case 1: //total of the tollfee items
			    KNumberedSubDataSet tollfees = (KNumberedSubDataSet)doc.ds(TFE);
				// Items are read at positions 1 through countDocuments inclusive, and with no
				// items the loop is skipped and the total written is 0.
				totalItem=tollfees.countDocuments();
				//Tollfee Payment Items (DS_CashTollfee)
				
				for(int i=1;i<=totalItem;i++)
				{
					veh=(DS_CashTollfee)tollfees.at(i);
					// Each amount is read with BigDecimal.ZERO passed as its default.
					total=total.add(GlobalConfigUtilities.getBigDecimal(veh.de(AMT), "NMU", BigDecimal.ZERO));
				}				
				
				doc.ds(AMT).de(TFE).setDouble(total.doubleValue());
				break;
			case 2:
				KNumberedSubDataSet mops=(KNumberedSubDataSet)doc.ds(MOP);
				totalItem=mops.countDocuments();
				
				//Items (DS_CashMop)
				
				for(int i=1;i<=totalItem;i++)
				{
					mop=(DS_CashMop)mops.at(i);
					total=total.add(GlobalConfigUtilities.getBigDecimal(mop.de(AMT), "NMU", BigDecimal.ZERO));	
				}
									
				doc.ds(AMT).de(MOP).setDouble(total.doubleValue());
				break;
			case 3:  // Total amount paid

				DataSet amt=doc.ds(AMT);
				total=GlobalConfigUtilities.getBigDecimal(amt.de(TFE), "NMU", BigDecimal.ZERO);
				
				amt.de(TOT).setDouble(total.doubleValue());
				break;
			// Any other section number changes nothing.
			default:
				break;
		}
	       
    }

	
	
	
}
