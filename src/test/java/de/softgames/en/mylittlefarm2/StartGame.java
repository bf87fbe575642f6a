package de.softgames.en.mylittlefarm2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command, not a test: it asserts nothing. It starts the game on a 1280x720 landscape
 * screen, presses the start dialog's confirm button, lets the game clock run -Dseconds=N seconds
 * and writes the game view to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StartGame {
	@Test
	public void start() throws Exception {
		MyLittleFarm2Activity activity = Robolectric.buildActivity(MyLittleFarm2Activity.class)
				.setup().get();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 3) + 500;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		GameView view = activity.gameView;
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
