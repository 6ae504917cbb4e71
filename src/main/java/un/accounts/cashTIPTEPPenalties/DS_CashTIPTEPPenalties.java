/*
 * One numbered vehicle registration row, identified by year, serial and number, with an amount for
 * its fees and taxes, all labelled from the un.asyacc bundle. Unlike the other row classes,
 * emptiness depends on three fields. A row is empty only when year, serial and number are all
 * blank, so a row that holds just an amount still counts as empty.
 */
package un.accounts.cashTIPTEPPenalties;

import so.i18n.IntlObj;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;

public class DS_CashTIPTEPPenalties extends KNumberedSubDocument implements C_CashTIPTEPPenalties {

    /**
     * Transient, so the owning document is not serialized with the row.
     */
    private transient KDocument doc;

    public DS_CashTIPTEPPenalties(KDocument doc) {
        this();
        this.doc = doc;
    }

    public DS_CashTIPTEPPenalties() {
    }

    @Override
    public void define_DataModel() {
        add(C_CashTIPTEPPenalties.IDE_REG_YEA);
        add(C_CashTIPTEPPenalties.IDE_REG_SER);
        add(C_CashTIPTEPPenalties.IDE_REG_NBR);
        add(C_CashTIPTEPPenalties.AMT);

        // Labels are applied after the four fields are added, because de finds fields by name.
        define_DataInformation();
    }

    public void define_DataInformation() {
        setHumanName(lng("Vehicle Registrations"));
        de(C_CashTIPTEPPenalties.IDE_REG_YEA).setHumanName(lng("Vehicle Registration Year"));
        de(C_CashTIPTEPPenalties.IDE_REG_SER).setHumanName(lng("Vehicle Registration Serial"));
        de(C_CashTIPTEPPenalties.IDE_REG_NBR).setHumanName(lng("Vehicle Registraton Number"));
        de(C_CashTIPTEPPenalties.AMT).setHumanName(lng("Registration Fees and Taxes"));
    }

    @Override
    public boolean isEmpty() {
        // For example, a filled year with a blank serial and number gives false, so the row is not
        // treated as empty.
        return "".equals(de(C_CashTIPTEPPenalties.IDE_REG_YEA).getString(""))
                && "".equals(de(C_CashTIPTEPPenalties.IDE_REG_SER).getString(""))
                && "".equals(de(C_CashTIPTEPPenalties.IDE_REG_NBR).getString(""));
    }
    public static String lng(String property) {
        return IntlObj.createMessage("un.asyacc", property);
    }


}
