/*
 * Logs every consume result; only a successful one makes the game apply the consumed purchase, so
 * a failed consume leaves game state unchanged.
 */
package unnamed;

import android.util.Log;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

public class ConsumeFinishedListener implements OnConsumeFinishedListener {
	final MyLittleFarm2Activity activity;
	public ConsumeFinishedListener(MyLittleFarm2Activity activity){
		this.activity = activity;
	}
    @Override
    public void onConsumeFinished(Purchase purchase, ErrorInfo result){
    	Log.d(MyLittleFarm2Activity.getTag(),"onConsumeFinished() ");

        if(result.isSuccess()){
        	activity.gameView.game.applyConsumedPurchase();
        }
    }
}
