package un.accounts.cashTollfee;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

////////////////////////////////////////////////////////////////////
/**
 * This class stores the Document's Tollfee Items information for the KD Tollfee
 * Registration Payment - D_CashTollfee.java
 */

public class DS_CashTollfee extends KNumberedSubDocument implements C_CashTollfee{

		/**
		 * Transient, so the owning document is not serialized with the item. It is null after the
		 * no-arg constructor.
		 */
		private transient KDocument doc;
		
		public DS_CashTollfee(KDocument doc)
        {
            this();
            this.doc = doc;
        }

	    public DS_CashTollfee()
        {
        }
		
		@Override
		public void define_DataModel() {
			
			// These fields match TMP.TFE in D_CashTollfee, so a field added here needs a
			// counterpart there.
			add(IDE_REG_YEA);  //Tollfee Registration Year
			add(IDE_REG_SER);  //Tollfee Registration Serial
			add(IDE_REG_NBR);    //Tollfee Registration Number 
			add(AMT);		   //Registration Amount
			
			define_DataInformation();
		}

		/**
		 * define dataInformation
		 */
		public void define_DataInformation()
		{
			setHumanName(lng("Tollfee Registrations"));
			de(IDE_REG_YEA).setHumanName(lng("Tollfee Registration Year"));
			de(IDE_REG_SER).setHumanName(lng("Tollfee Registration Serial"));
			de(IDE_REG_NBR).setHumanName(lng("Tollfee Registraton Number"));
			de(AMT).setHumanName(lng("Registration Amout"));
		}
		
		/**
	     * An Item is considered empty as long as its year, serial and number are empty
	     */
	    public boolean isEmpty()
	    {
	        // The item is empty only when year, serial and number are all blank. Any one of them
	        // filled makes it non-empty, and the amount is never checked.
	        return "".equals(de(IDE_REG_YEA).getString("")) &&
	        	   "".equals(de(IDE_REG_SER).getString("")) &&
	        	   "".equals(de(IDE_REG_NBR).getString(""));
	    }
	    
	    public static String lng(String property)
	    {
	        return IntlObj.createMessage("un.asyacc", property);
	    }
}
