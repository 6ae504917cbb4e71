/*
 * On a PrepareAttachedFinderEvent, the rule copies the current content of the given field into the
 * attached finder's DAT.BEG and DAT.END criteria and sets their comparison operations. It then
 * adds an OR alternative to the END criterion: a copy of it with its own operation. Other events
 * pass through untouched.
 */
package un.accounts.RCTG.guarantor;

import so.kernel.core.DataField;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

/********************************************
 * Sets the begin and end date criteria of  *
 * the attached finder from the value of    *
 * the given field, with an alternative     *
 * criterion on the end date.               *
 ********************************************/
public class R_Init_Finder_Historized implements RuleInterface, C_RCTGguarantor {
  /**
   * Field whose content is read on each event, not at construction, so the latest value is used.
   */
  private DataField df;
  public R_Init_Finder_Historized(DataField df) {
    this.df = df;
  }
  public void execute(KernelEvent event) {
    if (event instanceof PrepareAttachedFinderEvent) {
      PrepareAttachedFinderEvent pafe = (PrepareAttachedFinderEvent) event;
      FinderInfo fi = pafe.getFinderInfo();
      FinderInfo.SearchableInfo si =
        fi.getSearchFldInfo(FinderInfo.ds(C_RCTGguarantor.DAT).de(C_RCTGguarantor.BEG));
      si.getFindItemStructure().setFirstValue(df.getContent());
      si.getFindItemStructure().setOperation(1);
      si =
        fi.getSearchFldInfo(FinderInfo.ds(C_RCTGguarantor.DAT).de(C_RCTGguarantor.END));
      si.getFindItemStructure().setFirstValue(df.getContent());
      si.getFindItemStructure().setOperation(3);
      FindItemStructure fis =
        new FindItemStructure(si.getFindItemStructure());
      fis.setOperation(7);
      si.getFindItemStructure().setOrStatement(fis);
    }
  }
}
