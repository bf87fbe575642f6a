/*
 * Handles a finished purchase. A failure is only logged. On success, a SKU_BUY purchase is
 * consumed asynchronously, and every successful purchase shows a toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

public class PurchaseFinishedListener implements OnPurchaseFinishedListener {
	final MyLittleFarm2Activity activity;
	public PurchaseFinishedListener(MyLittleFarm2Activity activity){
		this.activity = activity;
	}
    @Override
    public void onPurchaseFinished(ErrorInfo result, Purchase purchase)
    {
    	Log.d(MyLittleFarm2Activity.getTag(),"onIabPurchaseFinished() SKU_BUY: "+FarmConstants.SKU_BUY);

        if (result.isFailure()) {
            Log.d(MyLittleFarm2Activity.getTag(),"Error purchasing: " + result);
        }
        else {

            String sku = purchase.getSku();

            // The consume result goes to the activity's consumeFinishedListener, which applies it
            // to the game. The second test matters only if both constants are equal, in which case
            // nothing is consumed.
            if(sku.equals(FarmConstants.SKU_BUY) && !sku.equals(FarmConstants.SKU_EXCLUDED)){
                MyLittleFarm2Activity.getBillingHelper(activity).consumeAsync(purchase, activity.consumeFinishedListener);
            }

            Toast.makeText(activity.getApplicationContext(), "Congrats!! Your purchase was succesful!", Toast.LENGTH_LONG).show();
        }
    }
}
