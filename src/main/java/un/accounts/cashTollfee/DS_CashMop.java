package un.accounts.cashTollfee;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

////////////////////////////////////////////////////////////////////
/**
 * This class stores the Document's Payment Items information for the KD Tollfee
 * Registration Payment - D_CashTollfee.java
 */

public class DS_CashMop extends KNumberedSubDocument implements C_CashTollfee{

		/**
		 * Transient, so the owning document is not serialized with the item. It is null after the
		 * no-arg constructor.
		 */
		private transient KDocument doc;
		
		public DS_CashMop()
        {
        }
		
		public DS_CashMop(KDocument doc)
        {
            this();
            this.doc = doc;
        }
		@Override
		public void define_DataModel() {
			
			// These fields match TMP.MOP in D_CashTollfee, so a field added here needs a
			// counterpart there.
			add(COD);  		//Means of Payment, Code
			add(NAM);		//Means of Payment, Description
			add(REF);		//Means of Payment, Reference 
			add(BNK); 		//Means of Payment, Bank
			add(AMT);		//Means of Payment, Amount
			
			define_DataInformation();
		}

		/**
		 * define dataInformation
		 */
		public void define_DataInformation()
		{
			setHumanName(lng("Means of Payment"));
			de(COD).setHumanName(lng("Means of Payment, Code"));
			de(NAM).setHumanName(lng("Means of Payment, Description"));
			de(REF).setHumanName(lng("Means of Payment, Reference"));
			de(BNK).setHumanName(lng("Means of Payment, Bank"));
			de(AMT).setHumanName(lng("Means of Payment, Amount"));
		}
		
		/**
	     * A Means of Payment is considered empty as long as its code is empty
	     */
	    public boolean isEmpty()
	    {
	        // Only the code decides, so an item with an amount, bank or reference but no code
	        // still counts as empty. A missing code is read as "".
	        return "".equals(de(COD).getString(""));
	    }
	    
	    public static String lng(String property)
	    {
	        return IntlObj.createMessage("un.asyacc", property);
	    }
	    
}
