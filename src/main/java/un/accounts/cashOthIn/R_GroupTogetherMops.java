/*
 * Keeps the means-of-payment lines packed with no gaps whenever one line's field changes. If the
 * edited line is now fully cleared, the lines after it move up one rank each until an empty line
 * is reached. If instead it holds a code and a non-zero amount, it moves into the first fully
 * empty line ranked before it. apply runs only when there is a document, no import is in progress
 * and the field is enabled. It sets doc.groupingMops around groupTogether so that the field writes
 * made while regrouping do not start the rule again.
 */
package un.accounts.cashOthIn;

import so.kernel.core.EventStack;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.accounts.cashDeclIn.DS_cashMop;

/**
 *
 * Regroups the means of payment when a mop line is cleared, to avoid
 * having an empty row in the mop array.
 *
 */
public class R_GroupTogetherMops extends Rule implements C_cashOthIn {

	@Override
	public synchronized void apply(KernelEvent e) {
		D_cashOthIn doc = (D_cashOthIn) e.getDataField().getDocument();
		if(doc == null)return;

		// The rule writes MOP fields itself while regrouping, so this flag stops it from
		// re-entering on the same document until groupTogether returns.
		if(doc.groupingMops)
			return;

		// Nothing is moved while EventStack reports an import, so imported lines keep their ranks.
		if(EventStack.isImporting())
			return;
		
		if(! e.getDataField().isEnabled())
			return;

		// The finally block clears the flag even if groupTogether throws; without it, every later
		// edit on this document would return early at the groupingMops check.
		try {
			doc.groupingMops = true;
			groupTogether(e, doc);
		} finally {
			doc.groupingMops = false;
		}
		
	}
	public void groupTogether(KernelEvent e, D_cashOthIn doc) {
		DS_cashMop subdoc = (DS_cashMop) e.getDataField().getSubDocument();
		if(subdoc == null)return;
		// The edited line's rank is where the shift loop starts.
		int rnk = subdoc.getRankOfDocument();
		// A line counts as cleared when COD, REF and BNK are empty and AMT is zero; NAM is not
		// checked.
		if(subdoc.de("COD").getString("").equals("") &&
				subdoc.de("REF").getString("").equals("") &&
				subdoc.de("BNK").getString("").equals("") && 
				subdoc.de("AMT").getDouble(0) == 0.)
		{ // the line has been cleared, shift the following lines up
			KNumberedSubDataSet mop_sds = (KNumberedSubDataSet) doc.ds("MOP");
			// Each pass copies line i+1 into line i and then blanks line i+1, so the gap moves
			// down one step at a time. For example, if the cleared line is followed by Y, Z and
			// then an empty line, the lines end up as Y, Z, empty, empty.
			for(int i=rnk;i<mop_sds.countDocuments();i++) {
				DS_cashMop mop = (DS_cashMop) mop_sds.getDocument(i);
				DS_cashMop nxt_mop = (DS_cashMop) mop_sds.getDocument(i+1);
				String mopCod = nxt_mop.de("COD").getString("");
				String mopNam = nxt_mop.de("NAM").getString("");
				String mopRef = nxt_mop.de("REF").getString("");
				String mopBnk = nxt_mop.de("BNK").getString("");
				double amt = nxt_mop.de("AMT").getDouble(0.);
				// The loop stops at the first following line whose code, reference and bank are
				// blank after trimming and whose amount is zero, because nothing below it needs to
				// move.
				if("".equals(mopCod.trim()) && "".equals(mopRef.trim()) && 
						"".equals(mopBnk.trim()) && amt == 0.){ // last line
					break;
				}
				// clear the next line
				nxt_mop.de("COD").setString("");
				// The next line's values were already saved in locals, so blanking it before
				// writing the current line loses nothing.
				nxt_mop.de("NAM").setString("");
				nxt_mop.de("REF").setString("");
				nxt_mop.de("BNK").setString("");
				nxt_mop.de("AMT").setDouble(0.);
				
				mop.de("COD").setString(mopCod);
				mop.de("NAM").setString(mopNam);
				mop.de("REF").setString(mopRef);
				mop.de("BNK").setString(mopBnk);
				mop.de("AMT").setDouble(amt);
				
			}
			return;
		}

		// A line with no code, or with a zero amount, stays where it is.
		if(subdoc.de("COD").getString("").equals("") || subdoc.de("AMT").getDouble(0) == 0.)
			return;
		KNumberedSubDataSet mop_sds = (KNumberedSubDataSet) doc.ds("MOP");
		// The scan covers only ranks from 1 up to the edited line's rank, so a line is only ever
		// moved upward.
		for(int i=1;i<=mop_sds.countDocuments() && i < subdoc.getRankOfDocument();i++) {
			DS_cashMop mop = (DS_cashMop) mop_sds.at(i);
			// A line that has a code is in use and cannot receive the values.
			if(!mop.de("COD").getString("").equals("")){
				continue;
			}
			// The target must also have an empty REF, an empty BNK and a zero AMT. Only the first
			// such line is filled, because of the break. For example, if a line is entered at rank
			// 3 while rank 1 is filled and rank 2 is empty, the line moves to rank 2 and rank 3 is
			// blanked.
			if(mop.de("REF").getString("").equals("") && mop.de("BNK").getString("").equals("") && mop.de("AMT").getDouble(0) == 0.){
				String mopCod = subdoc.de("COD").getString("");
				String mopNam = subdoc.de("NAM").getString("");
				String mopRef = subdoc.de("REF").getString("");
				String mopBnk = subdoc.de("BNK").getString("");
				double amt = subdoc.de("AMT").getDouble(0.);

				// delete it 
				subdoc.de("COD").setString("");
				subdoc.de("NAM").setString("");
				subdoc.de("REF").setString("");
				subdoc.de("BNK").setString("");
				subdoc.de("AMT").setDouble(0.);
				
				mop.de("COD").setString(mopCod);
				mop.de("NAM").setString(mopNam);
				mop.de("REF").setString(mopRef);
				mop.de("BNK").setString(mopBnk);
				mop.de("AMT").setDouble(amt);
				
				break;
			}
		}
		
	}
}
