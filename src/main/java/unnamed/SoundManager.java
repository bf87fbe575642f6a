/*
 * Static sound helpers: each play method maps a game-level choice to a numeric sound id and passes
 * it to the game's own playSound. The volume methods step the music stream up or down and show the
 * system volume UI. The AudioManager is looked up on the first volume call and kept in a static
 * field for later calls.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import de.softgames.en.mylittlefarm2.MyLittleFarm2Activity;

public class SoundManager {
	private static MediaPlayer mediaPlayer;
	private static AudioManager audioManager;

	static final private String TAG = SoundManager.class.getSimpleName();

	public static void stopMusic() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			mediaPlayer.stop();
			return;
		}
	}

	/**
	 * Every play helper routes through here, so the activity's gameView and its game must already
	 * exist when any of them is called.
	 */
	public static void playSound(Context context, int soundId,
			MyLittleFarm2Activity activity) {
		activity.gameView.game.playSound(context, soundId);
	}

	public static void playRandomSound(Context context,
			MyLittleFarm2Activity activity) {

		// Results 1, 2 and 3 pick sounds 8, 9 and 10; any other value from randomInt only logs an
		// error.
		switch (RandomUtil.randomInt(1, 3)) {
			case 1:
				playSound(context, 8, activity);
				break;
			case 2:
				playSound(context, 9, activity);
				break;
			case 3:
				playSound(context, 10, activity);
				break;
			default:
				Log.e(TAG, "this should not happen...");
				break;
		}
	}

	public static void volumeUp(MyLittleFarm2Activity activity) {
		// Cached after the first lookup; if getSystemService returned null, this call skips the
		// adjustment and the next call tries again.
		if (audioManager == null) {
			audioManager = (AudioManager) activity
					.getSystemService(Context.AUDIO_SERVICE);
		}
		if (audioManager != null)
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	}

	public static void volumeDown(MyLittleFarm2Activity activity) {
		if (audioManager == null) {
			audioManager = (AudioManager) activity
					.getSystemService(Context.AUDIO_SERVICE);
		}
		if (audioManager != null)
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	}

	public static void playIndexedSound(Context context, int index,
			MyLittleFarm2Activity activity) {

		// Indexes 0 to 4 map to sounds 22 to 26 and indexes 5 to 8 map to 41 to 44, so index 6
		// plays 42; any other index only logs an error.
		switch (index) {
			case 0:
				playSound(context, 22, activity);
				break;
			case 1:
				playSound(context, 23, activity);
				break;
			case 2:
				playSound(context, 24, activity);
				break;
			case 3:
				playSound(context, 25, activity);
				break;
			case 4:
				playSound(context, 26, activity);
				break;
			case 5:
				playSound(context, 41, activity);
				break;
			case 6:
				playSound(context, 42, activity);
				break;
			case 7:
				playSound(context, 43, activity);
				break;
			case 8:
				playSound(context, 44, activity);
				break;
			default:
				Log.e(TAG, "this should not happen...");
				break;
		}
	}

	public static void playCodedSound(Context context, int type,
			MyLittleFarm2Activity activity) {
		// Only the listed types make a sound, so type 9 plays 15. An unlisted type such as 2 is
		// ignored without logging.
		switch (type) {
			case (0):
				playSound(context, 11, activity);
				break;
			case (1):
				playSound(context, 12, activity);
				break;
			case (7):
				playSound(context, 14, activity);
				break;
			case (8):
				playSound(context, 21, activity);
				break;
			case (9):
				playSound(context, 15, activity);
				break;
			case (10):
				playSound(context, 19, activity);
				break;
			case (11):
				playSound(context, 20, activity);
				break;
			case (12):
				playSound(context, 17, activity);
				break;
			case (13):
				playSound(context, 16, activity);
				break;
			case (29):
				playSound(context, 13, activity);
				break;
			case (30):
				playSound(context, 18, activity);
				break;
			default:
				break;
		}
	}
}
