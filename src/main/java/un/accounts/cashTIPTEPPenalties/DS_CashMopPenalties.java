/*
 * One numbered means-of-payment row, with code, description, reference, bank and amount fields
 * labelled from the un.asyacc bundle. A row with a blank code is empty even if a bank or amount is
 * filled in.
 */
package un.accounts.cashTIPTEPPenalties;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

public class DS_CashMopPenalties extends KNumberedSubDocument implements C_CashTIPTEPPenalties {
    private transient KDocument doc;

    public DS_CashMopPenalties() {}
    
    /**
     * Keeps the owning document in a transient field, so it is not serialized with the row.
     */
    public DS_CashMopPenalties(KDocument doc) {
        this();
        this.doc = doc;
    }

    @Override
    public void define_DataModel() {
        add(C_CashTIPTEPPenalties.COD);
        add(C_CashTIPTEPPenalties.NAM);
        add(C_CashTIPTEPPenalties.REF);
        add(C_CashTIPTEPPenalties.BNK);
        add(C_CashTIPTEPPenalties.AMT);
        
        define_DataInformation();
    }
    
    /**
     * Must run after define_DataModel has added the fields, because each de call looks up one of
     * them by name.
     */
    public void define_DataInformation() {
        setHumanName(lng("Means of Payment"));
        de(C_CashTIPTEPPenalties.COD).setHumanName(lng("Means of Payment, Code"));
        de(C_CashTIPTEPPenalties.NAM).setHumanName(lng("Means of Payment, Description"));
        de(C_CashTIPTEPPenalties.REF).setHumanName(lng("Means of Payment, Reference"));
        de(C_CashTIPTEPPenalties.BNK).setHumanName(lng("Means of Payment, Bank"));
        de(C_CashTIPTEPPenalties.AMT).setHumanName(lng("Means of Payment, Amount"));
    }
    
     @Override
    public boolean isEmpty() {
        // Only the code field decides emptiness; reference, bank and amount are ignored here.
        return ("".equals(de(C_CashTIPTEPPenalties.COD).getString("")));
    }

    public static String lng(String property) {
        return IntlObj.createMessage("un.asyacc", property);
    }
}
