/*
 * One numbered duties-and-taxes row, with code, name, amount and MOP fields labelled from the
 * un.asyacc bundle. The class is final, so the row layout cannot be changed by subclassing.
 */
package un.accounts.cashTIPTEPPenalties;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

public final class DS_CashTaxPenalties extends KNumberedSubDocument implements C_CashTIPTEPPenalties {

    private transient KDocument doc;

    public DS_CashTaxPenalties(KDocument doc) {
        this();
        this.doc = doc;
    }

    public DS_CashTaxPenalties() {
    }

    @Override
    public void define_DataModel() {

        add(C_CashTIPTEPPenalties.COD);
        add(C_CashTIPTEPPenalties.NAM);
        add(C_CashTIPTEPPenalties.AMT);
        add(C_CashTIPTEPPenalties.MOP);

        define_DataInformation();
    }

    public void define_DataInformation() {
        setHumanName(lng("Duties and Taxes"));
        de(C_CashTIPTEPPenalties.COD).setHumanName(lng("Duties and Taxes, Code"));
        de(C_CashTIPTEPPenalties.NAM).setHumanName(lng("Duties and Taxes, Name"));
        de(C_CashTIPTEPPenalties.AMT).setHumanName(lng("Duties and Taxes, Amount"));
    }

    @Override
    public void define_ClientBusinessRule() {
    }

    @Override
    public boolean isEmpty() {
        // A row with a blank code is empty whatever amount it carries.
        return ("".equals(de(C_CashTIPTEPPenalties.COD).getString("")));
    }

    /**
     * Private here, unlike the public lng of the other row classes, so it serves only this class's
     * labels.
     */
    private static String lng(String property) {
        return IntlObj.createMessage("un.asyacc", property);
    }
}
