/*
 * Runs after billing setup. On success, and only if a billing helper exists, it starts an
 * asynchronous inventory query whose result goes to the activity's inventoryListener, which may
 * then consume a pending purchase.
 */
package unnamed;

import android.util.Log;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

public class SetupFinishedListener implements OnSetupFinishedListener {
	final MyLittleFarm2Activity activity;
	public SetupFinishedListener(MyLittleFarm2Activity activity){
		this.activity = activity;
	}
    @Override
    public void onSetupFinished(ErrorInfo result) {
    	Log.d(MyLittleFarm2Activity.getTag(),"Setup finished.");
    	
        // A failed setup stops here, so no inventory query runs.
        if (!result.isSuccess()){
            return;
        }

        // quit if there is no billing helper
        if (MyLittleFarm2Activity.getBillingHelper(activity) == null) return;

        Log.d(MyLittleFarm2Activity.getTag(), "Setup successful. Querying inventory.");
        MyLittleFarm2Activity.getBillingHelper(activity).queryInventoryAsync(activity.inventoryListener);
    }
}
