package un.accounts.cashTollfee;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.Global;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.accounts.sharedUtils.ServerDateTime;

////////////////////////////////////////////////////////////////////
/**
 * This class Inits the KD Tollfee Registration Payment
 */

public class R_InitDocument extends Rule implements C_CashTollfee {

	@Override
	protected void apply(KernelEvent e) 
	{
		D_CashTollfee doc=(D_CashTollfee) e.getSource();
		
		// The office code is locked for every operation and unlocked only for OC_NEW below.
		doc.ds(IDE).de(COD).setEnabled(false);
		
		// WDE is set only when an operation class is set. Formatting and then parsing with
		// dd/MM/yyyy drops the time, so 14:30 on a given day becomes midnight of that day.
		// Resetting the original content keeps the filled date from counting as a user change. Any
		// exception leaves WDE as it was, with an error on it.
		if (!"".equals(doc.getOperationClassName())) 
		{
			try{
		    	 DateFormat formatter=new SimpleDateFormat("dd/MM/yyyy");
				 
					ServerDateTime serverDate=new ServerDateTime();
					serverDate.initServerDateTime(doc, e);
					doc.de(WDE).tryToSetContent(formatter.parse(formatter.format(serverDate)));
					doc.de(WDE).changeOriginalContent();
			}catch(Exception ex){
				setError(doc.de(WDE), D_CashTollfee.lng("The working date could not be read from the server"));
			}
		}
		
		// The operation class name must not be null here, because equals is called on it.
		if(doc.getOperationClassName().equals(OC_NEW))
		{

			 
			doc.ds(IDE).de(COD).setEnabled(true);
			//when launching the payment from AWClient
			if  (Global.isClient() || Global.isApplet())
			{
				String defaultCuoClear = Document.getClientProperty(".AW.DefaultOfficeOfClearance");
				
				//Recuperation of authorized customs offices by the user
				TransactionEvent te = doc.applyMiddleEvent(GET_USR_AUTHORISED_CUOS, new DataSet());
				DataSet result = te.getResult();
				
				if(result != null)
				{
					String usrAuthorisedCuos =  result.de("User authorized customs offices").getString("").trim();
					if(!usrAuthorisedCuos.equals("")) 
					{
						//default cuo - the first cuo of the "authorized customs offices"sorted by cuos code
						String[] value = usrAuthorisedCuos.split(",");
						if(value != null && value.length>0)
							defaultCuoClear = value[0].trim();
						
						//the user station is set if the user is authorized in one of these stations only
						if(usrAuthorisedCuos.equals("LIL") || usrAuthorisedCuos.equals("BLA") || usrAuthorisedCuos.equals("MZU")){
							doc.ds(IDE).de(USER_STATION).tryToSetContent(usrAuthorisedCuos);
                        }
					}
				
				}
				

				// The code is set to the default office and IDE's original content is reset, so the
				// default is not a pending change.
				doc.ds(IDE).de(COD).setString(defaultCuoClear);
				doc.ds(IDE).changeOriginalContent();
			}
		}
		
		// With no operation class, the whole document's current content becomes its original
		// content.
		if("".equals(doc.getOperationClassName()))
			doc.changeOriginalContent();

	}

}
