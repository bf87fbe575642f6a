/*
 * Update callback that forwards each update to the activity's static update handler, passing the
 * activity stored at construction.
 */
package unnamed;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

public class ActivityUpdater extends UpdateCallback{
	final MyLittleFarm2Activity activity;
	public ActivityUpdater(MyLittleFarm2Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onUpdate() {
		MyLittleFarm2Activity.handleUpdate(activity);
	}
}
