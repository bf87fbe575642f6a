package unnamed;

/**
 * One purchase of an item, named by its sku.
 */
public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
