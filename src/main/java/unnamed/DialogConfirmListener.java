/*
 * Click handler that first closes its dialog and then starts world initialization. The init data
 * and options it passes are the ones already stored on the activity, so they are read at click
 * time.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

public class DialogConfirmListener implements View.OnClickListener {
	final MyLittleFarm2Activity activity;
	private final Dialog dialog;
	public DialogConfirmListener(MyLittleFarm2Activity activity, Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
		
		MyLittleFarm2Activity.initWorld(activity, activity.initData, activity.initOptions); // start load / initialize world
	}
}
