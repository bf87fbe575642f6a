package unnamed;

/**
 * Test code alone: makes the billing stand-in paid, or gives it an owned purchase.
 */
public class TestBilling {
	public static void pay(BillingHelper helper) {
		helper.paid = true;
	}

	public static void own(String sku) {
		BillingHelper.inventory.purchases.put(sku, new Purchase(sku));
	}
}
