/*
 * Rebuilds the fee rows of a cash document from its vehicle registrations. The year, serial and
 * number of each vehicle row, together with the office code, go to the server in one GET_FEES
 * middle event. The returned map, keyed by fee code, then replaces all existing fee rows. A failed
 * lookup gives an empty map, so the old rows are still cleared and none are added.
 */
package un.accounts.cashTIPTEP;

import java.math.BigDecimal;
import java.util.HashMap;

import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;
import so.util.DebugOutput;

public class R_GetVehFees extends Rule implements C_CashTIPTEP {

    protected void apply(KernelEvent e){
    KDocument doc = null;
    // The document is either the event source itself or, for a field event, the document that
    // holds the field.
    if(KDocument.class.isInstance(e.getSource())) {
        doc = (KDocument)e.getSource();
    } else if(e.getDataField() != null) {
        doc = (KDocument)e.getDataField().getDocument();
    }

    HashMap<String,Object[]> fees = getFeesFromVeh(doc);
    if(fees == null) {
        fees = new HashMap<String,Object[]>();
    }
    KNumberedSubDataSet vehFees = (KNumberedSubDataSet)doc.ds(C_CashTIPTEP.FEE);
    // Deletes from the last row down, so each delete leaves the lower row numbers still to be
    // visited unchanged.
    for(int totalFees = vehFees.countDocuments(); totalFees > 0; totalFees--) {
        vehFees.deleteDocument(totalFees);
    }
    KNumberedSubDocument fee;
    // Each map value is read as name, reference and amount, with the amount a BigDecimal. Rows are
    // added in the map's iteration order, which HashMap does not fix.
    for(String feeCode : fees.keySet()) {
        fee = vehFees.addDocument();
        fee.de(C_CashTIPTEP.COD).tryToSetContent(feeCode);
        fee.de(C_CashTIPTEP.NAM).tryToSetContent(fees.get(feeCode)[0]);
        fee.de(C_CashTIPTEP.REF).tryToSetContent(fees.get(feeCode)[1]);
        fee.de(C_CashTIPTEP.AMT).tryToSetContent(((BigDecimal) fees.get(feeCode)[2]).doubleValue());
    }
   }



    private HashMap<String,Object[]> getFeesFromVeh(KDocument doc) {
        Object[][] ids = null;

        KNumberedSubDataSet vehs = (KNumberedSubDataSet)doc.ds(C_CashTIPTEP.VEH);
        if(vehs == null){
            return null;
        }
        int totalVehs = vehs.countDocuments();
        if(totalVehs < 1){
            return null;
        }
        // Each row has four slots, but only the first three are filled; the fourth stays null.
        ids = new Object[totalVehs][4];
        for(int i = 1;i <= totalVehs; i++){
            ids[i-1][0] = vehs.at(i).ds("normal").de("IDE_REG_YEA").getContent();
            ids[i-1][1] = vehs.at(i).ds("normal").de("IDE_REG_SER").getContent();
            ids[i-1][2] = vehs.at(i).ds("normal").de("IDE_REG_NBR").getContent();

        }
        DataSet source = new DataSet();
        source.add("IDS").tryToSetContent(ids);
        source.add("CUO").tryToSetContent(doc.ds("IDE").de("COD").getString(""));
        // middle event retrieving the fees of the listed registrations
        TransactionEvent te = doc.applyMiddleEvent(GET_FEES, source);

        // An exception, a missing result or a missing FEES field is logged and gives null, which
        // apply treats as no fees.
        if(te.getException() == null && te.getResult() != null && te.getResult().de("FEES") != null){
            return (HashMap<String, Object[]>) te.getResult().de("FEES").getContent();
        }else{
            DebugOutput.print("Error retrieving details of Fees and Taxes from Vehicle Registrations");
        }
        return null;
    }

}
