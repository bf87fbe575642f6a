package unnamed;

import android.view.View;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

/**
 * Runnable that hides the buy box and drops the activity's reference to it.
 */
public class ViewRemover implements Runnable {
	final MyLittleFarm2Activity activity;
	public ViewRemover(MyLittleFarm2Activity activity){
		this.activity = activity;
	}
	
	/**
	 * Hides the buy box view and drops the reference to it.
	 */
	@Override
	public void run() {
		activity.buyBoxView.setVisibility(View.GONE);
        // After this, activity.buyBoxView is null, so running this twice would throw a
        // NullPointerException.
        activity.buyBoxView = null;
        System.gc();
	}
}
