/*
 * Rebuilds the document's FEE item list from the fees the middle tier returns for the registered
 * vehicles. apply finds the document from the event, and getFeesFromVeh sends each vehicle's
 * registration year, serial and number, with the office code, as a GET_FEES middle event. apply
 * then replaces all FEE items with one per returned fee code. With no vehicles or a failed call,
 * the FEE list is left empty.
 */
package un.accounts.cashTIPTEPPenalties;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;

import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;
import so.util.DebugOutput;

public class R_GetVehFees extends Rule implements C_CashTIPTEPPenalties {

	protected void apply(KernelEvent e) {
		// The event source is used when it is the document itself; otherwise the document that
		// owns the triggering field is used.
		KDocument doc = null;
		if (KDocument.class.isInstance(e.getSource())) {
			doc = (KDocument) e.getSource();
		} else if (e.getDataField() != null) {
			doc = (KDocument) e.getDataField().getDocument();
		}

		HashMap<String, Object[]> fees = getFeesFromVeh(doc);
		if (fees == null) {
			fees =  new HashMap<String, Object[]>();
		}

		KNumberedSubDataSet vehFees = (KNumberedSubDataSet) doc.ds("FEE");
		KNumberedSubDocument fee;
		String feeCode;

		// Deletes from the last index down to 1, so each index passed is still valid while the
		// earlier items stay in place.
		for (int totalFees = vehFees.countDocuments(); totalFees > 0; totalFees--) {
			vehFees.deleteDocument(totalFees);
		}


		// Each map value holds the name, reference and a BigDecimal amount at positions 0, 1 and
		// 2; because a HashMap is iterated, the FEE items follow no fixed code order.
		for (Iterator<String> ii = fees.keySet().iterator(); ii.hasNext();) {
			feeCode = ii.next();
			fee = vehFees.addDocument();
			fee.de("COD").tryToSetContent(feeCode);
			fee.de("NAM").tryToSetContent(fees.get(feeCode)[0]);
			fee.de("REF").tryToSetContent(fees.get(feeCode)[1]);
			fee.de("AMT").tryToSetContent(((BigDecimal) fees.get(feeCode)[2]).doubleValue());
		}
	}

	@SuppressWarnings("rawtypes")
	private HashMap<String, Object[]> getFeesFromVeh(KDocument doc) {
		TransactionEvent te;
		Object[][] ids = null;
		KNumberedSubDataSet vehs = (KNumberedSubDataSet) doc.ds("VEH");
		if (vehs == null)
			return null;
		int totalVehs = vehs.countDocuments();
		if (totalVehs < 1)
			return null;
		ids = new Object[totalVehs][4];
		for (int i = 1; i <= totalVehs; i++) {
			// Registration data is read from each item's "normal" sub-set, and row i-1 holds
			// vehicle i.
			ids[i - 1][0] = vehs.at(i).ds("normal").de("IDE_REG_YEA").getContent();
			ids[i - 1][1] = vehs.at(i).ds("normal").de("IDE_REG_SER").getContent();
			ids[i - 1][2] = vehs.at(i).ds("normal").de("IDE_REG_NBR").getContent();
		}

		DataSet source = new DataSet();
		source.add("IDS").tryToSetContent(ids);
		source.add("CUO").tryToSetContent(doc.ds("IDE").de("COD").getString(""));

		// Middle event GET_FEES gets the vehicle ids and the office code; a missing code is sent as
		// "".
		te = doc.applyMiddleEvent(GET_FEES, source);

		// The map is used only when the call raised no exception and its result has a FEES field;
		// anything else is logged and returns null.
		if (te.getException() == null && te.getResult() != null && te.getResult().de("FEES") != null) {
			return (HashMap) te.getResult().de("FEES").getContent();
		} else {
			DebugOutput.print("Error retrieving details of Fees and Taxes from Vehicle Registrations");
			return null;
		}

	}

}
