package un.accounts.serial.numbering;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.kernel.core.KDocument;

/**
 * Serial numbering: a serial with its initial and current figures.
 */
public class D_Numbering extends KDocument implements C_Numbering {

	public D_Numbering() {
		super("Numbering");
	}

	public void define_DataModel() {
		key(INSTANCE_ID);
		add(WDE);

		// INI and CUR must stay siblings: R_SetBase copies INI into the CUR of the same set.
		DataSet ser = seg(SER);
		ser.add(COD);
		ser.add(INI);
		ser.add(CUR);


		define_DataInformation();
	}

	public void define_DataInformation() {
		setHumanName(lng("Serial Numbering"));
		ds(SER).de(COD).setHumanName(lng("Serial"));
		ds(SER).de(INI).setHumanName(lng("Initial Figure"));
		ds(SER).de(CUR).setHumanName(lng("Current Figure"));
	}

	public void define_ClientBusinessRule() {
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		ds(SER).de(INI).addRule(new R_SetBase(), KernelEventConstants.DATA_VERIFY);
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
