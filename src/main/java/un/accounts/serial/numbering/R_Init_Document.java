package un.accounts.serial.numbering;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.accounts.sharedUtils.ServerDate;

/**
 * This rule is applied on opening of a serial numbering document.<br/> 
 * scope = document<br/> 
 * Trigger = Document opening (both in view and edit mode)
 */
public class R_Init_Document extends Rule implements C_Numbering{
  /**
   * Overrides the apply method of Rule.<br>
   * @param e KernelEvent
   */
  public void apply(KernelEvent e){
    // Opening in view or edit mode always disables the current figure; R_SetBase fills it from the
    // initial figure during Create.
    D_Numbering doc = (D_Numbering)e.getSource();
    doc.ds("SER").de("CUR").setEnabled(false);    
    //==========================================================
    // Getting server date
    //==========================================================
    try{
      DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
      ServerDate s_date = new ServerDate();
      s_date.initServerDate(doc, e);
      // Formatting to dd/MM/yyyy and parsing back drops the time of day, so 14:35 on a given day
      // is stored as 00:00 of that day.
      doc.de("WDE").tryToSetContent(formatter.parse(formatter.format(s_date)));
      // The server date becomes the field's original content, not a user edit.
      doc.de("WDE").changeOriginalContent();
    } 
    catch(Exception ex){
      setError(doc.de("WDE"), D_Numbering.lng("The working date could not be read from the server"));
    };
    
    // A New document starts at 0. Any other operation makes the document read-only except the
    // initial figure.
    if(doc.getOperationClassName().equals("New")){
      doc.ds("SER").de("INI").tryToSetContent(0);
      doc.changeOriginalContent();
    }
    else{
      doc.setEnabled(false);
      doc.ds("SER").de("INI").setEnabled(true);
    }

    // In View the initial figure is reloaded from the server. The -1 sentinel is shown as an empty
    // field.
    if (doc.getStartedOperation().getName().equals("View")){
      int initValue = getInitValue(doc);
      if (initValue != -1){
        doc.ds("SER").de("INI").tryToSetContent(initValue);
        doc.ds("SER").de("INI").changeOriginalContent();
      }
      else{
        doc.ds("SER").de("INI").tryToSetContent("");
        doc.ds("SER").de("INI").changeOriginalContent();              
      }      
    }
  }
   
  /**
   * Asks the server for the initial value of the serial; returns -1 if none is available.
   */
  private int getInitValue(D_Numbering doc){
    // A server value of -1 cannot be told apart from "no value".
    int initValue = -1;
    TransactionEvent te =  doc.applyMiddleEvent(3024, doc);
    // An exception, a missing result or a null INI all give -1.
    if(te.getException()==null && te.getResult()!=null){ 
      DataSet result = te.getResult();
      if((result.de("INI")!=null) && (result.de("INI").getContent()!=null))
        initValue = result.de("INI").getInt();
    }
    return initValue;
  }
}
