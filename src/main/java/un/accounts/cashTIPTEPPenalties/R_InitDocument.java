package un.accounts.cashTIPTEPPenalties;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.Global;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.accounts.sharedUtils.ServerDateTime;

public class R_InitDocument extends Rule implements C_CashTIPTEPPenalties {

	protected void apply(KernelEvent e) {
		
		D_CashTIPTEPPenalties doc = (D_CashTIPTEPPenalties) e.getSource();
		
		// Keeping Office Code not enabled
		doc.ds("IDE").de("COD").setEnabled(false);

		// Set Working Date to the server date
		if (!"".equals(doc.getOperationClassName())) {
			// Formatting and parsing back with dd/MM/yyyy drops the time of day, e.g. 14:35
			// becomes 00:00 of the same day. Any exception leaves the date unset, with an error on it.
			try {
				DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
				ServerDateTime serverDate = new ServerDateTime();
				serverDate.initServerDateTime(doc, e);
				doc.de("WDE").tryToSetContent(formatter.parse(formatter.format(serverDate)));
				// Marks the date as original, so it does not count as a user change.
				doc.de("WDE").changeOriginalContent();

			} catch (Exception e1) {
				setError(doc.de("WDE"), D_CashTIPTEPPenalties.lng("The working date could not be read from the server"));
			}
		}

		if (doc.getOperationClassName().equals("New")) {
			doc.ds("IDE").de("COD").setEnabled(true);

			// Runs only on client or applet, where client properties and the user's offices are
			// available.
			if (Global.isClient() || Global.isApplet()) {
				String defaultCuoClear = Document
						.getClientProperty(".AW.DefaultOfficeOfClearance");

				TransactionEvent te = doc.applyMiddleEvent(GET_USR_AUTHORISED_CUOS, new DataSet());
				DataSet result = te.getResult();
				if (result != null) {
					String usrAuthorisedCuos = result.de("User authorized customs offices").getString("").trim();
					if (!usrAuthorisedCuos.equals("")) {
						String[] value = usrAuthorisedCuos.split(",");
						if (value != null && value.length > 0) {
							defaultCuoClear = value[0].trim();
						}

						// set stations codes
						doc.ds("IDE").de("USER_STATION")
								.tryToSetContent(usrAuthorisedCuos);

						DataSet d = new DataSet();
						d.add("IDE_CUO_COD");
						d.de("IDE_CUO_COD").tryToSetContent(usrAuthorisedCuos);

						TransactionEvent statName = doc.applyMiddleEvent(GET_USER_STATION_NAME, d);
						DataSet rstStatName = statName.getResult();

						// A null result ends the rule here, so COD is not set and IDE is not
						// marked original.
						if (rstStatName == null) {
							return;
						}
						doc.ds("IDE")
								.de("USER_STATION_NAME")
								.tryToSetContent(rstStatName.de("IDE_CUO_NAM").getString(""));
					}
				}
				// COD starts with the default office; the user may change it.
				doc.ds("IDE").de("COD").setString(defaultCuoClear);

				doc.ds("IDE").changeOriginalContent();
			}
		}
		// changeOriginalContent in the end
		if ("".equals(doc.getOperationClassName())) {
			// The whole document is marked original only when there is no operation class name.
			doc.changeOriginalContent();
		}

	}
}
