package unnamed;

/**
 * Stand-in for the store's billing service, which is not rebuilt here. It answers unpaid: setup
 * succeeds, the inventory owns nothing and every purchase fails. Consuming a purchase handed to it
 * succeeds. Only test code may make it paid or give it owned purchases.
 */
public class BillingHelper {
	// The store keeps what the user owns from one start of the app to the next.
	static final Inventory inventory = new Inventory();
	boolean paid = false;

	public void startSetup(OnSetupFinishedListener listener) {
		listener.onSetupFinished(new ErrorInfo(0, "Setup successful."));
	}

	public void queryInventoryAsync(QueryInventoryListener listener) {
		listener.onInventoryReceived(new ErrorInfo(0, "Inventory refreshed."), inventory);
	}

	public void launchPurchaseFlow(String sku, OnPurchaseFinishedListener listener) {
		if (!paid) {
			listener.onPurchaseFinished(new ErrorInfo(-1005, "Purchase not paid: " + sku), null);
			return;
		}
		Purchase purchase = new Purchase(sku);
		inventory.purchases.put(sku, purchase);
		listener.onPurchaseFinished(new ErrorInfo(0, "Purchase successful."), purchase);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		inventory.purchases.remove(purchase.getSku());
		listener.onConsumeFinished(purchase, new ErrorInfo(0, "Consumed " + purchase.getSku()));
	}
}
