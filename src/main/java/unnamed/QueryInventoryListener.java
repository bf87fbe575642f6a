/*
 * Receives the ErrorInfo outcome and the Inventory of owned purchases.
 */
package unnamed;

public interface QueryInventoryListener {
	void onInventoryReceived(ErrorInfo result, Inventory inventory);
}
