package un.accounts.refundprepaid;

import un.accounts.prepaid.D_Prepaid;

/**
 * Refund of a prepayment: the prepayment's model and rules under its own name.
 */
public class D_RefundPrepaid extends D_Prepaid {

	public D_RefundPrepaid() {
		super("RefundPrepaid");
	}
}
