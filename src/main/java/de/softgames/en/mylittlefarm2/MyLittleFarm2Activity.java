/*
 * Runs the game's lifecycle. onCreate loads the level lines, texts and background synchronously,
 * builds the view, starts billing setup and shows the start dialog; confirming that dialog leads
 * to initWorld, as the test shows. While the activity is resumed, a Timer drives one game tick per
 * second through onTimerTick. The shop opens a buy box whose button starts a purchase flow, with
 * results coming back through listener objects that are given this activity. Volume keys change
 * the music volume instead of the default handling.
 */
package de.softgames.en.mylittlefarm2;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.concurrent.ExecutionException;

import unnamed.ActivityTimerTask;
import unnamed.ActivityUpdater;
import unnamed.AssetBitmapLoader;
import unnamed.BillingHelper;
import unnamed.Building;
import unnamed.ConsumeFinishedListener;
import unnamed.DialogConfirmListener;
import unnamed.DialogDismissListener;
import unnamed.DrawConfig;
import unnamed.Facility;
import unnamed.FarmConstants;
import unnamed.GameData;
import unnamed.InventoryListener;
import unnamed.LevelLoader;
import unnamed.NotificationBuilder;
import unnamed.PurchaseFinishedListener;
import unnamed.RandomUtil;
import unnamed.SetupFinishedListener;
import unnamed.SoundManager;
import unnamed.TextLoader;
import unnamed.TouchableSprite;
import unnamed.ViewRemover;

public class MyLittleFarm2Activity extends Activity {
	private static final String TAG = MyLittleFarm2Activity.class.getSimpleName();
	/**
	 * A fixed id makes each new notification replace the one already shown instead of stacking.
	 */
	private static final int NOTIFICATION_ID = 1;

	public GameView gameView;
	public String[] initData;
	public String[] initOptions;
	public View buyBoxView;
	public ConsumeFinishedListener consumeFinishedListener;
	public InventoryListener inventoryListener;
	/**
	 * Package-private so GameView can draw it; it stays null if loading failed.
	 */
	Bitmap background;
	private BillingHelper billingHelper;
	/**
	 * A new Timer is made on each resume, since a cancelled Timer cannot schedule again.
	 */
	private Timer timer;

	public static String getTag() {
		return TAG;
	}

	/**
	 * Static accessor through which other classes, such as the tests, reach the private helper.
	 */
	public static BillingHelper getBillingHelper(MyLittleFarm2Activity activity) {
		return activity.billingHelper;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initWorld reads these statics later to centre the grid, and the screen size is passed to
		// the background loader.
		RandomUtil.resources = getResources();
		RandomUtil.screenWidth = getResources().getDisplayMetrics().widthPixels;
		RandomUtil.screenHeight = getResources().getDisplayMetrics().heightPixels;
		try {
			// execute().get() blocks the UI thread until each loader finishes. On failure, the
			// field stays null and only a log line records it.
			initData = (String[]) new LevelLoader(getResources()).execute().get();
			initOptions = (String[]) new TextLoader(getResources(), 1).execute().get();
			background = new AssetBitmapLoader(RandomUtil.screenWidth, RandomUtil.screenHeight,
					getResources(), true, this).execute("background.png").get();
		} catch (InterruptedException | ExecutionException e) {
			Log.e(TAG, "Error loading the game", e);
		}
		GameData.load();
		gameView = new GameView(this);
		// The callback is set before onResume starts the timer, so no tick runs without it.
		gameView.game.updateCallback = new ActivityUpdater(this);
		setContentView(gameView);

		billingHelper = new BillingHelper();
		consumeFinishedListener = new ConsumeFinishedListener(this);
		inventoryListener = new InventoryListener(this);
		// The setup result arrives at the listener; the test sees it log "Setup successful.
		// Querying inventory." and consume an owned purchase.
		billingHelper.startSetup(new SetupFinishedListener(this));
		showStartDialog();
	}

	public void showStartDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.start_dialog);
		((TextView) dialog.findViewById(R.id.message)).setText(initOptions[0]);
		dialog.findViewById(R.id.confirm).setOnClickListener(new DialogConfirmListener(this, dialog));
		dialog.findViewById(R.id.dismiss).setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.show();
	}

	public void showBuyBox() {
		// At most one buy box is shown; closing it sets buyBoxView back to null, as the test
		// checks, so a later tap can open another.
		if (buyBoxView != null)
			return;
		buyBoxView = getLayoutInflater().inflate(R.layout.buy_box, null);
		((TextView) buyBoxView.findViewById(R.id.buy_text)).setText(initOptions[2]);
		// The purchase result goes to a PurchaseFinishedListener; the test sees coins rise only
		// after payment.
		buyBoxView.findViewById(R.id.buy).setOnClickListener(v -> billingHelper
				.launchPurchaseFlow(FarmConstants.SKU_BUY, new PurchaseFinishedListener(this)));
		// Removal is posted with runOnUiThread.
		buyBoxView.findViewById(R.id.close).setOnClickListener(v -> runOnUiThread(new ViewRemover(this)));
		addContentView(buyBoxView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	/**
	 * Builds the world from the level lines: "building x y type level state" and
	 * "facility x y kind type mirrored variant".
	 */
	public static void initWorld(MyLittleFarm2Activity activity, String[] levels, String[] texts) {
		Game game = activity.gameView.game;
		// Tile (0, 0) is centred horizontally and placed a tenth of the screen height down.
		DrawConfig.offsetX = RandomUtil.screenWidth / 2 - DrawConfig.tileWidth / 2;
		DrawConfig.offsetY = RandomUtil.screenHeight / 10;
		// levels must hold a null after its last line, since the loop stops only there and has no
		// length check.
		for (int i = 0; levels[i] != null; i++) {
			// For "building 1 1 0 1 22": x 1, y 1, type 0, level 1, state 22.
			String[] f = levels[i].split(" ");
			int x = Integer.parseInt(f[1]);
			int y = Integer.parseInt(f[2]);
			if (f[0].equals("building")) {
				Building building = new Building(x, y, Integer.parseInt(f[3]), Integer.parseInt(f[4]));
				building.setState(Integer.parseInt(f[5]));
				game.buildings.add(building);
			} else {
				int type = Integer.parseInt(f[4]);
				// Only the exact text "1" marks a facility as mirrored.
				Facility facility = new Facility(x, y, Integer.parseInt(f[3]), type, f[5].equals("1"));
				// Only types 26 and 27 read the seventh field, so lines of other types may stop
				// after six.
				if (type == 26 || type == 27)
					facility.setVariant(Integer.parseInt(f[6]));
				game.facilities.add(facility);
			}
		}
		game.shop = new TouchableSprite(GameData.shopButton, 20, 20, GameData.shopButtonPressed);
		game.shopLabel = texts[3];
		// started flips last, after shop exists, because draw and tap use shop as soon as started
		// is true.
		game.started = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		timer = new Timer();
		// The first tick comes one second after resuming, then one every second.
		timer.schedule(new ActivityTimerTask(this), 1000, 1000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelling stops ticks while paused, so countdowns do not advance in the background.
		timer.cancel();
		SoundManager.stopMusic();
	}

	/**
	 * Static entry point for the timer task; the test shows the tick reaching the game only once
	 * the main looper runs.
	 */
	public static void onTimerTick(MyLittleFarm2Activity activity) {
		activity.gameView.game.tick();
	}

	public static void handleUpdate(MyLittleFarm2Activity activity) {
		NotificationBuilder builder = new NotificationBuilder(activity, R.drawable.icon);
		builder.contentTitle = activity.getString(R.string.app_name);
		// In the shipped texts this reads "A building on your farm is ready."
		builder.contentText = activity.initOptions[1];
		builder.contentIntent = PendingIntent.getActivity(activity, 0,
				new Intent(activity, MyLittleFarm2Activity.class), PendingIntent.FLAG_IMMUTABLE);
		// Priority 1 shows up as FLAG_HIGH_PRIORITY on the built notification, which the test
		// checks.
		builder.priority = 1;
		((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(NOTIFICATION_ID, builder.build());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Returning true consumes the key, so the system's own volume handling does not run as
			// well.
			SoundManager.volumeUp(this);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			SoundManager.volumeDown(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
