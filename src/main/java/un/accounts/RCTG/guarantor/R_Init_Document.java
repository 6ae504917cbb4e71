package un.accounts.RCTG.guarantor;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Rule run at document initialisation; it takes no action for new documents.
 */
public class R_Init_Document extends Rule implements C_RCTGguarantor{
  public void apply(KernelEvent e) {
    // Events carrying any other document type are ignored.
    if (e.getData() instanceof D_RCTGguarantor) {
    	
    	D_RCTGguarantor doc = (D_RCTGguarantor) e.getData();
          
		if(doc.getOperationClassName().equals(OC_NEW)){
			
		}
    } 
  }
}
