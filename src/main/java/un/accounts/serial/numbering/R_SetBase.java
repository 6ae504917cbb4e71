package un.accounts.serial.numbering;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * This rule is applied on the initial figure field.<br/> 
 * scope = field<br/>
 *
 * During the Create operation it copies content of the initial figure field to the current field.
 */
public class R_SetBase extends Rule implements C_Numbering{
  /**
   * Overrides the apply method of Rule.<br/>
   * @param e KernelEvent
   */
  public void apply(KernelEvent e){
    DataField ini = e.getDataField();
    D_Numbering serial = (D_Numbering)ini.getDocument();
    // The copy runs only under Create, so other operations never overwrite the current figure.
    if(serial.getStartedOperation().getName().equals("Create")){
      // CUR is looked up in the same parent dataset as the initial figure field, so both must be
      // siblings.
      ini.getParent().de("CUR").tryToSetContent(ini.getContent());
      ini.getParent().de("CUR").changeOriginalContent();
    }
  }
}
