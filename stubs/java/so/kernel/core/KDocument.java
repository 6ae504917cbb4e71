/*
 * Stand-in for the document framework's kernel document, written for this project's callers only.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import so.kernel.Server;

/**
 * A document: its data model, its rules on document events, its finder and its operation.
 */
public class KDocument extends Document {

	private final String documentName;
	private final List<Object[]> documentRules = new ArrayList<>();
	private FinderInfo finder;
	private AbstractOperation operation;
	private boolean commited;
	private boolean askUser = true;

	public KDocument(String name) {
		this.documentName = name;
	}

	public String getDocumentName() {
		return documentName;
	}

	public DataField key(String name) {
		return add(name);
	}

	public KNumberedSubDataSet numberedItm(String name, KNumberedSubDocument prototype) {
		return adopt(name, new KNumberedSubDataSet(prototype));
	}

	public KNumberedSubDocument itm(String name, KNumberedSubDocument prototype) {
		KNumberedSubDocument item = adopt(name, prototype);
		item.define_DataModel();
		item.define_ClientBusinessRule();
		return item;
	}

	public void define_Finder(FinderInfo finder) {
		this.finder = finder;
	}

	public FinderInfo getFinder() {
		return finder;
	}

	public void addRule(RuleInterface rule, int event) {
		addRule(rule, event, Integer.MIN_VALUE);
	}

	public void addRule(RuleInterface rule, int event, int order) {
		documentRules.add(new Object[] { rule, event, order });
	}

	/**
	 * Runs the document's rules of the event: in the order added, those given an order after the
	 * rest, lowest first; a consumed event stops them.
	 */
	public KernelEvent fire(int event) {
		KernelEvent e = new KernelEvent(this, this);
		List<Object[]> rules = new ArrayList<>(documentRules);
		rules.sort(Comparator.comparingInt(r -> (Integer) r[2]));
		for (Object[] r : rules) {
			if ((Integer) r[1] == event && !e.isConsumed())
				((RuleInterface) r[0]).execute(e);
		}
		return e;
	}

	/** Every field's DATA_VERIFY rules in model order, then the DOCUMENT_VERIFY rules. */
	public KernelEvent verify() {
		for (DataField f : fields())
			f.verify();
		return fire(KernelEventConstants.DOCUMENT_VERIFY);
	}

	public TransactionEvent applyMiddleEvent(int id, DataSet data) {
		return Server.apply(this, id, data);
	}

	public void startOperation(String name, String className) {
		operation = new AbstractOperation(name, className);
	}

	public AbstractOperation getStartedOperation() {
		return operation;
	}

	public String getOperationClassName() {
		return operation == null ? "" : operation.getClassName();
	}

	/** The running operation stands for its transaction. */
	public Object getTransaction() {
		return operation;
	}

	public boolean isDocumentCommited() {
		return commited;
	}

	public void setDocumentCommited(boolean commited) {
		this.commited = commited;
	}

	public void donotAskUser(boolean doNotAsk) {
		askUser = !doNotAsk;
	}

	public boolean isAskingUser() {
		return askUser;
	}

	public void define_DataModel() {
	}

	public void define_DataInformation() {
	}

	public void define_FinderModel() {
	}

	public void define_ReferenceModel() {
	}

	public void define_CrossImplHTModel() {
	}

	public void define_ClientBusinessRule() {
	}
}
