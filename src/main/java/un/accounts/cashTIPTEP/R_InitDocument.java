package un.accounts.cashTIPTEP;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.Global;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.accounts.sharedUtils.ServerDateTime;

/**
 * Initialize the document,
 * Set the station number
 */
public class R_InitDocument extends Rule implements C_CashTIPTEP {
    /**
     * The event source must be a D_CashTIPTEP, or the cast fails.
     */
    protected void apply(KernelEvent e) {
        D_CashTIPTEP doc = (D_CashTIPTEP) e.getSource();

        // The office code is locked by default. Only the New operation unlocks it again.
        doc.ds(C_CashTIPTEP.IDE).de(C_CashTIPTEP.COD).setEnabled(false);

        // Formatting and then parsing with dd/MM/yyyy drops the time of day, so WDE holds the
        // server date at midnight. Any failure leaves WDE as it was, with an error on it.
        if (!"".equals(doc.getOperationClassName())) {
            try {
                // populate WDE with Server Date
                DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                ServerDateTime serverDate = new ServerDateTime();
                serverDate.initServerDateTime(doc, e);
                doc.de(C_CashTIPTEP.WDE).tryToSetContent(
                        formatter.parse(formatter.format(serverDate)));
                // Marks the server date as the original value, so it does not count as a user
                // edit.
                doc.de(C_CashTIPTEP.WDE).changeOriginalContent();
            } catch (Exception ex) {
                setError(doc.de(C_CashTIPTEP.WDE), D_CashTIPTEP.lng("The working date could not be read from the server"));
            }
        }

        if (doc.getOperationClassName().equals("New")) {
            doc.ds(C_CashTIPTEP.IDE).de(C_CashTIPTEP.COD).setEnabled(true);

            // The office lookup runs only on a client or applet.
            if (Global.isClient() || Global.isApplet()) {
                String defaultCuoClear = Document.getClientProperty(".AW.DefaultOfficeOfClearance");

                // This event will give a list of offices the
                // client is authorized to use
                TransactionEvent te = doc.applyMiddleEvent(
                        GET_USR_AUTHORISED_CUOS, new DataSet());
                DataSet result = te.getResult();
                if (result != null) {
                    String usrAuthorisedCuos = 
                            result.de("User authorized customs offices").getString("").trim();
                    if (!usrAuthorisedCuos.equals("")) {
                        String[] value = usrAuthorisedCuos.split(",");
                        if (value != null && value.length > 0) {
                            defaultCuoClear = value[0].trim();
                        }
                        // Special case for when the user is authorized in non-default station
                        String userAuthorizedCuo = null;
                        // USER_STATION is set only when the whole list is exactly one of these
                        // four codes. A comma-separated list never matches.
                        if (usrAuthorisedCuos.equals("LIL") || 
                            usrAuthorisedCuos.equals("BLA") || 
                            usrAuthorisedCuos.equals("MZU") || 
                            usrAuthorisedCuos.equals("LIW")) {
                            userAuthorizedCuo = usrAuthorisedCuos;
                            doc.ds(C_CashTIPTEP.IDE).de(C_CashTIPTEP.USER_STATION).tryToSetContent(userAuthorizedCuo);
                        }
                    }
                   
                }
                
                // The office code is set to the default office. The IDE section is then
                // marked original, so the default is not seen as a change.
                doc.ds(C_CashTIPTEP.IDE).de(C_CashTIPTEP.COD).setString(defaultCuoClear);
                doc.ds(C_CashTIPTEP.IDE).changeOriginalContent();
            }

           
        }

        // With an empty operation name, the whole document is marked unchanged.
        if ("".equals(doc.getOperationClassName())) {
            doc.changeOriginalContent();
        }
    }
}
