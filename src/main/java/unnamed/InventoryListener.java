/*
 * Handles an inventory query result. A failure returns without any action. Otherwise, if the
 * inventory holds a purchase for SKU_BUY, the billing helper consumes it asynchronously and
 * reports to the activity's consume listener.
 */
package unnamed;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

public class InventoryListener implements QueryInventoryListener {
	final MyLittleFarm2Activity activity;
	public InventoryListener(MyLittleFarm2Activity activity){
		this.activity = activity;
	}
    @Override
    public void onInventoryReceived(ErrorInfo result, Inventory inventory) {

        // Is it a failure?
        if (result.isFailure()) {
            return;
        }

        
        // With no SKU_BUY purchase this is null and nothing is consumed.
        if(inventory.getPurchase(FarmConstants.SKU_BUY) != null){
            MyLittleFarm2Activity.getBillingHelper(activity).consumeAsync(inventory.getPurchase(FarmConstants.SKU_BUY), activity.consumeFinishedListener);
        }
    }
}
