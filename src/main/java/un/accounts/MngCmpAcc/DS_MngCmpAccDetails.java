package un.accounts.MngCmpAcc;

import java.text.SimpleDateFormat;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * A bank guarantee line of the company account (DET and TMPDET). Its fields are those that
 * D_MngCmpAcc.fillDetail copies.
 */
public class DS_MngCmpAccDetails extends KNumberedSubDocument implements C_MngCmpAcc {

	public void define_DataModel() {
		DataSet dat = seg(DAT);
		dat.add(BEG).setDateType();
		dat.add(END).setDateType();
		DataSet bnk = seg(BNK);
		bnk.add(NBR);
		bnk.add(COD);
		bnk.add(NAM);
		DataSet bra = bnk.seg(BRA);
		bra.add(COD);
		bra.add(NAM);
		add(INF);
		add(AMT);

		define_DataInformation();
	}

	public void define_DataInformation() {
		setHumanName(lng("Bank guarantee"));
		ds(DAT).de(BEG).setHumanName(lng("Begin date of the guarantee"));
		ds(DAT).de(END).setHumanName(lng("End date of the guarantee"));
		ds(BNK).de(NBR).setHumanName(lng("Guarantee number"));
		ds(BNK).de(COD).setHumanName(lng("Bank code"));
		ds(BNK).de(NAM).setHumanName(lng("Bank name"));
		ds(BNK).ds(BRA).de(COD).setHumanName(lng("Branch code"));
		ds(BNK).ds(BRA).de(NAM).setHumanName(lng("Branch name"));
		de(INF).setHumanName(lng("General information"));
		de(AMT).setHumanName(lng("Guarantee amount"));
	}

	/**
	 * The guarantee is in force today: its begin date, when set, is not after today and its end
	 * date, when set, is not before today. Dates are compared by day.
	 */
	public boolean isValid() {
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String beg = R_ChkValidityDates_OC_New.day(ds(DAT).de(BEG));
		String end = R_ChkValidityDates_OC_New.day(ds(DAT).de(END));
		return (beg == null || beg.compareTo(today) <= 0) && (end == null || end.compareTo(today) >= 0);
	}

	public static String lng(String property) {
		return IntlObj.createMessage("un.asyacc", property);
	}
}
