package un.accounts.creditStatement;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.TransactionEvent;

/**
 * Comparison of the declarations of a credit statement.
 * Triggered on operations "View Compare" and "Pay statement".
 * If Pay statement then zero amount declarations are not copied.
 */
public class R_CompareDeclarations extends so.kernel.core.Rule implements un.accounts.creditStatement.C_creditStatement {
  private D_creditStatement doc;
  public R_CompareDeclarations(D_creditStatement doc) {
    this.doc = doc ;
  }

  public void apply(so.kernel.core.KernelEvent event) {
    String            operation= doc.getStartedOperation().getName();
    boolean           payGen= "Pay statement".equals(operation);
    // The rule runs for every event it is attached to. Any operation other than "View Compare" or
    // "Pay statement" leaves the document untouched.
    if (! "View Compare".equals(operation) && ! payGen)
      return;

    // The contents are cast directly, so a non-Date value in BEG or END throws ClassCastException
    // before the middle tier is called.
    java.util.Date    beg= (java.util.Date) doc.ds("SEA").ds("DAT").de("BEG").getContent();
    java.util.Date    end= (java.util.Date) doc.ds("SEA").ds("DAT").de("END").getContent();
    String            cuo= doc.ds("IDE").de("COD").getString("");
    String            cre_cod= doc.ds("CRE").de("COD").getString("");

    // fill the 'declaration comparison' middle kernel document to run the comparison
    DataSet           source= new DataSet();
    DataSet           sea= source.seg("SEA");
    DataSet           dat= sea.seg("DAT");
    dat.add("BEG");
    dat.add("END");
    DataSet           cre= source.seg("CRE");
    cre.add("COD");
    source.ds("CRE").de("COD").copyFrom(doc.ds("CRE").de("COD"));
    DataSet           ide= source.seg("IDE");
    ide.add("COD");
    source.ds("IDE").de("COD").copyFrom(doc.ds("IDE").de("COD"));

    // dates and cuo will be part of this document from now on
    source.ds("IDE").de("COD").tryToSetContent(cuo);
    source.ds("CRE").de("COD").tryToSetContent(cre_cod);
    source.ds("SEA").ds("DAT").de("BEG").tryToSetContent(beg);
    source.ds("SEA").ds("DAT").de("END").tryToSetContent(end);

    // run the comparison in the middle tier
    TransactionEvent  te= doc.applyMiddleEvent (1046,source);
    // The error is checked before anything is deleted. On failure the event is consumed and the
    // tax and declaration tables keep their previous rows.
    if (te.getException() != null) {
      event.consume();
      return;
    }

    // get the comparison result
    DataSet           result_= te.getResult();

    // delete old tax table
    KNumberedSubDataSet   tax_= (KNumberedSubDataSet) doc.ds("TAX");
    // The count is taken once because each delete at position 1 shrinks the set. With 3 rows, row
    // 1 is deleted three times.
    int               nbTaxes= tax_.countDocuments();
    for (int i= 0; i < nbTaxes; i++)
       tax_.deleteDocument(1);

    // insert tax table
    java.util.HashMap allTaxes= (java.util.HashMap) result_.de("TAXES").getContent();
    int               index= 1;
    java.util.Iterator         iterator= allTaxes.entrySet().iterator();
    // Rows follow HashMap iteration order, not tax code order. Each value array holds the
    // description at index 0 and the amount at index 1.
    while (iterator.hasNext()) {
      java.util.Map.Entry      entry= (java.util.Map.Entry) iterator.next();
      Object            taxCode= entry.getKey();
      Object            values[]= (Object[]) entry.getValue();
      String            taxDsc= (String) values[0];
      java.math.BigDecimal taxAmt= (java.math.BigDecimal) values[1];

      KNumberedSubDataSet taxes= (KNumberedSubDataSet) doc.ds("TAX");
      KNumberedSubDocument tax= taxes.at(index);
      tax.ds("normal").de("COD").tryToSetContent(taxCode);
      tax.ds("normal").de("NAM").tryToSetContent(taxDsc);
      // The amount is stored as a double, so BigDecimal digits beyond double precision are lost.
      tax.ds("normal").de("AMT").tryToSetContent(taxAmt.doubleValue());
      index++;
    }

    // get the new set of declarations
    KNumberedSubDataSet newDecl_= (KNumberedSubDataSet) result_.de("DECLARATIONS").getContent();

    // delete all current declarations from the credit statement
    KNumberedSubDataSet currentDecl_= (KNumberedSubDataSet) doc.ds("SAD");
    int               currentNb= currentDecl_.countDocuments();
    for (int i= 0; i < currentNb; i++)
      currentDecl_.deleteDocument(1);

    // put new declarations in credit statement
    int               target= 1;
    for (int declIndex= 0; declIndex < newDecl_.countDocuments(); declIndex++) {
      // Numbered sub-documents are addressed from 1, hence declIndex+1.
      KNumberedSubDocument newDecl= newDecl_.at(declIndex+1);

      // test generating a payment for a positive amount
      boolean           payable= true;

      // reencode the status value in the event the middle method has set the default string!
      if ("Already paid".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("Already paid"));
      else if ("Cash declaration".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("Cash declaration"));
      else if ("Account changed".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("Account changed"));
      else if ("P.E. deleted".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("P.E. deleted"));
      else if ("P.E. nought".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("P.E. nought"));
      else if ("P.E. reduced".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("P.E. reduced"));
      else if ("P.E. increased".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("P.E. increased"));
      else if ("Original".equals(newDecl.ds("normal").de("STA").getString("")))
        newDecl.ds("normal").de("STA").tryToSetContent(lng("Original"));

      // Only for Pay statement is a declaration with an amount of exactly zero skipped. Negative
      // amounts are still copied, and View Compare copies every declaration.
      if (payGen) {
        double        amt= newDecl.ds("normal").de("AMT").getDouble(0.0d);
        payable= amt != 0.0d;
      }

      // add declaration to credit statement
      if (payable) {
        // Copied declarations take the next row, so a skipped one leaves no empty row.
        KNumberedSubDocument targetDecl_= currentDecl_.at(target++);
        targetDecl_.ds ("normal").copyFrom(newDecl.ds("normal"));
      }
    }
    // Only View Compare suppresses the confirmation; Pay statement still asks the user.
    if ("View Compare".equals(operation)) {
      //  do not raise the confirmation screen
      doc.donotAskUser(true);
    }

    // update number of declarations and total amount
    updateNbOfDeclAndTotAmount();
  }

//############################################################################
    // procedure to compute nb of declaration
//############################################################################
 public void updateNbOfDeclAndTotAmount ()
  {
   // Summing in BigDecimal avoids double rounding across rows; conversion to double happens once
   // at the end.
   java.math.BigDecimal total=  new  java.math.BigDecimal("0.0");
   KNumberedSubDataSet decl_sds=  (KNumberedSubDataSet)(doc.ds("SAD"));
   int counter = 0;
   // Rows run from 1 to countDocuments(). The total covers every row, but the counter counts only
   // rows with year, serial and number all filled, so the two can differ.
   for (int i=  1; i < decl_sds.countDocuments() +1 ; i++)  {
     DS_creditDecl decl=  
	(DS_creditDecl)(decl_sds.at(i));
         // An empty AMT reads as "0.0". A non-numeric string makes the BigDecimal constructor
         // throw NumberFormatException.
         total=  total.add(new  java.math.BigDecimal(decl.de("AMT").getString("0.0")));
         // count only declarations with a complete assessment reference
         if (!decl.ds("ASS").de("YEA").getString("").equals("") &&
             !decl.ds("ASS").de("SER").getString("").equals("") &&
             !decl.ds("ASS").de("NBR").getString("").equals("") ) {
           counter++;
         }
   }

    doc.ds("AMT").de("SAD").setDouble(total.doubleValue());
    doc.ds("IDE").ds("TOT").de("SAD").setInteger(counter);

    doc.ds("AMT").de("SAD").changeOriginalContent();
    doc.ds( "IDE").ds( "TOT").changeOriginalContent();

    }

  private static String lng(String property) {
    return so.i18n.IntlObj.createMessage("un.asyacc",property);
  }
}
