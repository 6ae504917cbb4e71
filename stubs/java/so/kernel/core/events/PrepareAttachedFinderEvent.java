/*
 * Stand-in for the document framework's attached-finder event, written for this project's callers only.
 */
package so.kernel.core.events;

import so.kernel.core.DataField;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;

/**
 * Fired to an attached finder's rules when it opens, before it searches.
 */
public class PrepareAttachedFinderEvent extends KernelEvent {

	private final FinderInfo finderInfo;

	public PrepareAttachedFinderEvent(DataField field, FinderInfo finderInfo) {
		super(field, field);
		this.finderInfo = finderInfo;
	}

	public FinderInfo getFinderInfo() {
		return finderInfo;
	}
}
