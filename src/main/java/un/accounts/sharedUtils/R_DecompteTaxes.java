package un.accounts.sharedUtils;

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

import un.accounts.prepaid.D_Prepaid;
import un.accounts.refundprepaid.D_RefundPrepaid;
import un.globalConfig.util.GlobalConfigUtilities;

/**
 * This class is the rule used for calculating the taxes of the given declaration
 */
public class R_DecompteTaxes extends Rule{
  /**
   * The middle event code is supplied by the constructor, so one rule can serve documents that ask
   * the server through different events.
   */
  private int taxRequestEvent;

  public R_DecompteTaxes(int taxRequestEvent){
    this.taxRequestEvent = taxRequestEvent;
  }

  public void apply(KernelEvent e){
    KDocument doc = null;
    if(KDocument.class.isInstance(e.getSource()))
      doc = (KDocument)e.getSource();
    else if(e.getDataField()!=null){
      doc = (KDocument)e.getDataField().getDocument();
    }
    // The rule does nothing without a document or a transaction, or once the document is
    // committed. Committed tax lines are never rebuilt.
    if((doc == null) || (doc.getTransaction() == null) || (doc.isDocumentCommited()))
      return;

    //=======================================================
    // Getting existing taxes and other duties registered
    // in order to sum them up with taxes recalculation to have
    // the total value of tax
    //======================================================
    HashMap<String, Object[]> taxes = getTaxesFromSad(doc);
    // With no declaration or no office code the OTH lines alone still produce tax lines. A failed
    // call gives null and leaves the tax lines as they are.
    if(taxes == null)
      return;

    KNumberedSubDataSet oths = (KNumberedSubDataSet)doc.ds(C_Common.OTH);
    if(oths != null){
      // Sub-documents are numbered from 1 to countDocuments() inclusive.
      int totalOths = oths.countDocuments();
      for(int i = 1; i <= totalOths; i++){
        KNumberedSubDocument oth =  oths.getDocument(i);
        String code = oth.de(C_Common.COD).getString("").trim();
        // Lines with a blank code are ignored so they cannot create an empty-keyed tax.
        if("".equals(code)) continue;

        String name = oth.de(C_Common.NAM).getString("").trim();
        // A missing amount counts as zero.
        BigDecimal amount = GlobalConfigUtilities.getBigDecimal(oth.de(C_Common.AMT),
          "NMU", BigDecimal.ZERO);

        // Amounts with the same code are summed, and the existing name is kept. For example, a
        // server entry of 100 plus an OTH line of 25 gives 125. Two OTH lines with one code are
        // summed the same way.
        if(taxes.containsKey(code)){
          name = (String)(taxes.get(code)[0]);
          amount = amount.add((BigDecimal)(taxes.get(code)[1]));
        }
        taxes.put(code, new Object[]{name,amount});
      }
    }

    //======================================================
    // Clearing exiting taxes + set the new ones
    //======================================================
    KNumberedSubDataSet taxs = (KNumberedSubDataSet)doc.ds(C_Common.TAX);
    // remove contents from the taxes subset
    for(int totalTaxs = taxs.countDocuments(); totalTaxs > 0; totalTaxs--)
      taxs.deleteDocument(totalTaxs);

    KNumberedSubDocument tax = null;
    // HashMap iteration order is undefined, so the order of the rebuilt TAX lines is not stable.
    for(String taxCode : taxes.keySet()){
      tax = taxs.addDocument();
      tax.de(C_Common.COD).tryToSetContent(taxCode);
      tax.de(C_Common.NAM).tryToSetContent(taxes.get(taxCode)[0]);
      // The amount is stored as a double, so BigDecimal precision beyond double is lost here.
      tax.de(C_Common.AMT).tryToSetContent(((BigDecimal)(taxes.get(taxCode)[1])).doubleValue());
    }
  }

  /**
   * Retrieve Taxes from SAD
   */
  private HashMap<String, Object[]> getTaxesFromSad(KDocument doc){
    // Prepaid and refund documents send one row of {year, serial, number}. Other documents send
    // one row per declaration of {year, serial, number, office}, where office stays null when the
    // declaration has no CUO.
    Object[][] ids = null;
    if(D_Prepaid.class.isInstance(doc) || D_RefundPrepaid.class.isInstance(doc)){
      ids = new Object[1][3];
	  // With TARIC supplementary the registration reference is used, otherwise the assessment reference
	  String dom = "Y".equals(GlobalConfigUtilities.getProperty("Client.AW.DecStd.TaricSup"))?C_Common.REG:C_Common.AST;
      ids[0][0] = doc.ds(C_Common.SAD).ds(dom).de(C_Common.YER).getContent();
      ids[0][1] = doc.ds(C_Common.SAD).ds(dom).de(C_Common.SER).getContent();
      ids[0][2] = doc.ds(C_Common.SAD).ds(dom).de(C_Common.NBR).getContent();
    }
    else{
      KNumberedSubDataSet decl_sds = (KNumberedSubDataSet)doc.ds(C_Common.SAD);
      int totalSads = decl_sds.countDocuments();
      // An empty office code stops the request even when declarations exist.
      if((totalSads < 1) || ("".equals(doc.ds(C_Common.IDE).de(C_Common.COD).getString(""))))
        return new HashMap<String, Object[]>(); // no declaration or no customs office code
      ids = new Object[totalSads][4];
      for(int i = 1; i <= totalSads; i++){
        ids[i-1][0] = decl_sds.at(i).ds("normal").ds(C_Common.ASS).de(C_Common.YEA).getContent();
        ids[i-1][1] = decl_sds.at(i).ds("normal").ds(C_Common.ASS).de(C_Common.SER).getContent();
        ids[i-1][2] = decl_sds.at(i).ds("normal").ds(C_Common.ASS).de(C_Common.NBR).getContent();        
        if(decl_sds.at(i).ds("normal").ds(C_Common.CUO) != null)
          ids[i-1][3] = decl_sds.at(i).ds("normal").ds(C_Common.CUO).de(C_Common.COD).getContent();
      }
    }
		
    DataSet source = new DataSet();
    source.add("IDS").tryToSetContent(ids);
    source.add(C_Common.WDE).tryToSetContent(doc.de(C_Common.WDE).getContent());
    source.add(C_Common.CUO).tryToSetContent(doc.ds(C_Common.IDE).de(C_Common.COD).getString(""));

    //======================================================
    // Add receipt characteristics to datset (if any)
    //======================================================    
    if(("".equals(doc.ds(C_Common.IDE).de(C_Common.SER).getString(""))) ||
       ("".equals(doc.ds(C_Common.IDE).de(C_Common.NBR).getString(""))) ||
       ("".equals(doc.ds(C_Common.IDE).de(C_Common.YEA).getString(""))))
      ; // nothing else to do on source
    else{ //otherwise then set it
      // Receipt details are sent only when year, serial and number are all non-empty.
      DataSet rcp = new DataSet();
      rcp.add(C_Common.COD).tryToSetContent(doc.ds(C_Common.IDE).de(C_Common.COD).getContent());
      rcp.add(C_Common.YEA).tryToSetContent(doc.ds(C_Common.IDE).de(C_Common.YEA).getContent());
      rcp.add(C_Common.SER).tryToSetContent(doc.ds(C_Common.IDE).de(C_Common.SER).getContent());
      rcp.add(C_Common.NBR).tryToSetContent(doc.ds(C_Common.IDE).de(C_Common.NBR).getContent());
      source.add(C_Common.RCP).tryToSetContent(rcp);
    }

    // The result is expected to map a tax code to {name, BigDecimal amount}, the shape that
    // apply() reads and merges into.
    TransactionEvent te = doc.applyMiddleEvent(taxRequestEvent, source);
    // Any exception, a null result or a missing TAXES field sets an error on the office code and
    // gives null, so apply() keeps the tax lines and the document is not stored.
    if((te.getException() != null) || (te.getResult() == null) || (te.getResult().de("TAXES") == null)){
      DebugOutput.print("Tax Detail Error");
      setError(doc.ds(C_Common.IDE).de(C_Common.COD), "Tax Detail Error");
      return null;
    }
    else
      return (HashMap<String, Object[]>)(te.getResult().de("TAXES").getContent());
  }

}
