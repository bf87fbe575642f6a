/*
 * Receives a purchase flow's ErrorInfo result together with its purchase.
 */
package unnamed;

public interface OnPurchaseFinishedListener {
	void onPurchaseFinished(ErrorInfo result, Purchase purchase);
}
