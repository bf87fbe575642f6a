package unnamed;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

import java.util.TimerTask;

/**
 * Timer task whose tick runs on the activity's UI thread, not on the timer thread.
 */
public class ActivityTimerTask extends TimerTask{
	
	final MyLittleFarm2Activity activity;
	public ActivityTimerTask(MyLittleFarm2Activity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.runOnUiThread(new ActivityTickRunnable(this)); // post it to run on the UI thread
		
	}
}
