package unnamed;

import android.app.Dialog;
import android.view.View;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

/**
 * Click handler that only dismisses the dialog. It has no other effect on the activity.
 */
public class DialogDismissListener implements View.OnClickListener{
	final MyLittleFarm2Activity activity;
	private final Dialog dialog;
	public DialogDismissListener(MyLittleFarm2Activity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		// React to the button -- here we simply hide the dialog
		dialog.dismiss();
	}
}
