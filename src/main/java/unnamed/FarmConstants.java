package unnamed;

public class FarmConstants {
	public static final String SKU_BUY = "coins_pack";
	public static final String SKU_EXCLUDED = "coins_pack_gift";
	// Coins granted for one consumed SKU_BUY.
	public static final int SKU_BUY_COINS = 500;
}
