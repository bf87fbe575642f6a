/*
 * Runs on the UI thread after ActivityTimerTask posts it, and passes that task's activity to the
 * static tick handler.
 */
package unnamed;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

class ActivityTickRunnable implements Runnable {
	final ActivityTimerTask timerTask;
	ActivityTickRunnable(ActivityTimerTask timerTask){
		this.timerTask = timerTask;
	}
	@Override
	public void run() {
		MyLittleFarm2Activity.onTimerTick(timerTask.activity);
	}
	
	
}
