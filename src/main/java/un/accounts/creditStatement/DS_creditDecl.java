/*
 * Defines one declaration line, which D_creditStatement registers as its numbered SAD item. A line
 * holds an assessment reference of year, serial and number, an amount and a status. Each field
 * gets a translated human name.
 */
package un.accounts.creditStatement;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * One declaration of a credit statement, held as a numbered subdocument.
 */
public class DS_creditDecl extends KNumberedSubDocument implements C_creditStatement {

    /**
     * The human names are set only after every field is added, because define_DataInformation
     * looks up each field by name.
     */
    public void define_DataModel() {
        // assessment reference: year, serial, number
        DataSet ass = seg(ASS);
        ass.add(YEA);
        ass.add(SER);
        ass.add(NBR);
        add(AMT);
        add(STA);
        define_DataInformation();
    }

    public void define_DataInformation() {
        setHumanName(lng("Declaration"));
        ds(ASS).setHumanName(lng("Assessment Reference"));
        ds(ASS).de(YEA).setHumanName(lng("Assessment Year"));
        ds(ASS).de(SER).setHumanName(lng("Assessment Serial"));
        ds(ASS).de(NBR).setHumanName(lng("Assessment Number"));
        de(AMT).setHumanName(lng("Declaration Amount"));
        de(STA).setHumanName(lng("Declaration Status"));
    }

    /**
     * Looks the label up in the un.asyacc bundle, the one every document shown here uses.
     */
    public static String lng(String property) {
        return IntlObj.createMessage("un.asyacc", property);
    }
}
