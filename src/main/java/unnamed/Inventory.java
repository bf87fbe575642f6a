package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the user owns, by sku.
 */
public class Inventory {
	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	/**
	 * The owned purchase of this sku, or null when there is none.
	 */
	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
