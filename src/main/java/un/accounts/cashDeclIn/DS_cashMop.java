/*
 * Numbered sub-document for one means-of-payment row: code, description, reference, bank and
 * amount. The one-argument constructor also keeps the owning document. isEmpty judges a row by its
 * code alone.
 */
package un.accounts.cashDeclIn;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

public final class DS_cashMop extends KNumberedSubDocument implements C_cashDeclIn{

	/**
	 * Transient, so it is not serialized and is null after deserialization or when the no-argument
	 * constructor is used.
	 */
	private transient KDocument doc;

    public DS_cashMop(KDocument doc)
    {
    	this();
        this.doc = doc;
     }

    public DS_cashMop() {
    }

    public void define_DataModel () {
        add (COD);
        add (NAM);
        add (REF);
        add (BNK);
        add (AMT);
        define_DataInformation();
    }

    public void define_DataInformation()
    {
          setHumanName(lng("Mode of Payment"));
          de(COD).setHumanName (lng("Means of Payment Code"));
          de(NAM).setHumanName (lng("Means of Payment Description"));
          de(REF).setHumanName (lng("Means of Payment Reference"));
          de(BNK).setHumanName (lng("Means of Payment Bank"));
          de(AMT).setHumanName(lng("Means of Payment Amount"));
     }

    // no business rules needed
    public void define_ClientBusinessRule () {
    }


    public boolean isEmpty()
    {
        // A row with an amount or a bank but a blank code still counts as empty.
        return ("".equals(de (COD).getString ("")));
    }

    /*
    * helper to retrieve labels from locale properties
    */
    public static String lng(String property){
         return IntlObj.createMessage("un.asyacc", property);
     }
}
