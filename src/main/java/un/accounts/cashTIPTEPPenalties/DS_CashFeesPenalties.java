/*
 * One numbered row of fees and taxes, with code, name, reference and amount fields labelled from
 * the un.asyacc message bundle. A row counts as empty when its code is blank, whatever its other
 * fields hold.
 */
package un.accounts.cashTIPTEPPenalties;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

public class DS_CashFeesPenalties extends KNumberedSubDocument implements C_CashTIPTEPPenalties {

    /**
     * Transient, so the owning document is not serialized with the row. It is also unset when the
     * no-argument constructor is used.
     */
    private transient KDocument doc;

    public DS_CashFeesPenalties(KDocument doc) {
        this();
        this.doc = doc;
    }

    public DS_CashFeesPenalties() {
    }

    @Override
    public void define_DataModel() {
        add(C_CashTIPTEPPenalties.COD);
        add(C_CashTIPTEPPenalties.NAM);
        add(C_CashTIPTEPPenalties.REF);
        add(C_CashTIPTEPPenalties.AMT);

        // Labels are set only after all fields exist, because each de call looks up a field by
        // name.
        define_DataInformation();
    }

    public void define_DataInformation() {
        setHumanName(lng("Fees and Taxes"));
        de(C_CashTIPTEPPenalties.COD).setHumanName(lng("Fees and Taxes, Code"));
        de(C_CashTIPTEPPenalties.NAM).setHumanName(lng("Fees and Taxes, Name"));
        de(C_CashTIPTEPPenalties.REF).setHumanName(lng("Fees and Taxes, Reference"));
        de(C_CashTIPTEPPenalties.AMT).setHumanName(lng("Fees and Taxes, Amount"));
    }

     @Override
    public boolean isEmpty() {
        return ("".equals(de(C_CashTIPTEPPenalties.COD).getString("")));
    }
    public static String lng(String property) {
        return IntlObj.createMessage("un.asyacc", property);
    }
}
