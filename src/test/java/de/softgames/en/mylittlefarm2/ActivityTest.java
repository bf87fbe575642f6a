/*
 * Robolectric tests that build the real activity on a 1280x720 landscape mdpi screen and drive it
 * as a user would: clicking the start dialog, dispatching presses at grid cells, and calling
 * onTimerTick directly to run game seconds without waiting. Each test starts from a fresh activity
 * after clearing the logs. Sounds are checked through the shadow of Game's private SoundPool, and
 * notifications through the shadow NotificationManager. Billing outcomes are steered through
 * TestBilling before a buy click or a new activity's setup.
 */
package de.softgames.en.mylittlefarm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import unnamed.ActivityTimerTask;
import unnamed.DrawConfig;
import unnamed.Facility;
import unnamed.FarmConstants;
import unnamed.ProductionState;
import unnamed.SetupFinishedListener;
import unnamed.TestBilling;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ActivityTest {
	ActivityController<MyLittleFarm2Activity> controller;
	MyLittleFarm2Activity activity;
	Game game;

	@Before
	public void start() {
		ShadowLog.clear();
		// setup() runs create, start and resume, so the timer is scheduled and the start dialog is
		// showing.
		controller = Robolectric.buildActivity(MyLittleFarm2Activity.class).setup();
		activity = controller.get();
		game = activity.gameView.game;
	}

	void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
	}

	void tap(int x, int y) {
		// GameView acts only on ACTION_DOWN, so a single down event is a full tap.
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	// Taps the middle of a grid cell's tile.
	void tapCell(int gridX, int gridY) {
		// At a tile's centre, tap's inverse gives v + u = gx + 0.5 and v - u = gy + 0.5, which
		// floor back to (gx, gy).
		tap(DrawConfig.offsetX + Game.screenX(gridX, gridY) + DrawConfig.tileWidth / 2,
				DrawConfig.offsetY + Game.screenY(gridX, gridY) + DrawConfig.tileHeight / 2);
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++)
			MyLittleFarm2Activity.onTimerTick(activity);
	}

	/**
	 * Reflection is used because soundPool is private to Game.
	 */
	ShadowSoundPool sounds() throws Exception {
		java.lang.reflect.Field pool = Game.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		return shadowOf((android.media.SoundPool) pool.get(game));
	}

	int notifications() {
		return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
				.size();
	}

	@Test
	public void startReadsLevelAndTextsSetsUpBillingAndShowsTheDialog() {
		assertEquals("building 1 1 0 1 22", activity.initData[0]);
		// The level has six lines, and index 6 holds the null that initWorld stops at.
		assertNull(activity.initData[6]);
		assertEquals("Welcome to your farm! Start the game?", activity.initOptions[0]);
		// The texts end after index 3, which initWorld reads as the shop label.
		assertNull(activity.initOptions[4]);
		assertTrue(ShadowLog.getLogsForTag(MyLittleFarm2Activity.getTag()).stream()
				.anyMatch(l -> l.msg.equals("Setup successful. Querying inventory.")));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(game.started);
	}

	@Test
	public void confirmBuildsTheWorldFromTheLevel() {
		confirm();
		assertTrue(game.started);
		assertEquals(3, game.buildings.size());
		// State 25 comes from the second building line of the level.
		assertEquals(25, game.buildings.get(1).getState());
		assertEquals(3, game.facilities.size());
		Facility mirrored = game.facilities.get(1);
		assertEquals(27, mirrored.getType());
		assertTrue(mirrored.isMirrored());
		// Facility 0 waits 60 seconds, which is why the other tests tick 60 times to flag it.
		assertEquals(60, game.facilities.get(0).getTimeLeft());
	}

	@Test
	public void dismissLeavesNoWorldAndATapShowsTheDialogAgain() {
		Dialog first = ShadowDialog.getLatestDialog();
		first.findViewById(R.id.dismiss).performClick();
		assertFalse(first.isShowing());
		assertFalse(game.started);
		assertTrue(game.buildings.isEmpty());
		tap(640, 360);
		// A tap before the start makes a new dialog rather than reshowing the dismissed one.
		assertNotSame(first, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void screenShowsPendingFacilityBuildingAndCoins() {
		confirm();
		View view = activity.gameView;
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		// The pending facility at (3, 3) and the idle building at (1, 1), below its bubble.
		int x = DrawConfig.offsetX + Game.screenX(3, 3) + 10;
		int y = DrawConfig.offsetY + Game.screenY(3, 3) + DrawConfig.tileHeight - 10;
		// The first sample lies inside the pending facility's tile and the second at the
		// building's tile centre; the expected colours are those of the bundled sprites.
		assertEquals(Color.rgb(128, 128, 128), screen.getPixel(x, y));
		x = DrawConfig.offsetX + Game.screenX(1, 1) + DrawConfig.tileWidth / 2;
		y = DrawConfig.offsetY + Game.screenY(1, 1) + DrawConfig.tileHeight / 2;
		assertEquals(Color.rgb(200, 40, 40), screen.getPixel(x, y));
		boolean coin = false;
		// The coin icon is searched along the row y 40 in the rightmost 180 px, where draw places
		// the coin count.
		for (x = 1100; x < 1280; x++)
			coin |= screen.getPixel(x, 40) == Color.rgb(230, 190, 30);
		assertTrue(coin);
	}

	@Test
	public void timerTicksRunOnTheUiThreadAndFlagAPendingFacility() throws Exception {
		confirm();
		// Pausing stops the activity's own timer, so only the tick below reaches the game.
		controller.pause();
		Facility facility = game.facilities.get(0);
		int left = facility.getTimeLeft();
		// Running the task on another thread mimics the Timer; the time is unchanged after join
		// until the main looper runs the posted tick.
		Thread timer = new Thread(new ActivityTimerTask(activity));
		timer.start();
		timer.join();
		assertEquals(left, facility.getTimeLeft());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(left - 1, facility.getTimeLeft());
		// This leaves one second on the clock, so no flag yet; the next tick reaches 0 and flags.
		ticks(left - 2);
		assertFalse(facility.isFlagged());
		ticks(1);
		assertTrue(facility.isFlagged());
		assertEquals(0, facility.getTimeLeft());
	}

	@Test
	public void flagAndFinishedProductionEachPostANotification() {
		confirm();
		// 60 ticks flag facility 0, which posts exactly one notification.
		ticks(60);
		assertEquals(1, notifications());
		Notification n = shadowOf((NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals(activity.getString(R.string.app_name), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("A building on your farm is ready.",
				n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertTrue((n.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
		((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		// The first tap dismisses the flagged facility and the second starts production, whose
		// completion 60 ticks later posts the second notification.
		tapCell(3, 3);
		tapCell(3, 3);
		ticks(60);
		assertEquals(1, notifications());
	}

	@Test
	public void tapsOpenAFacilityProduceAndCollect() throws Exception {
		confirm();
		Facility facility = game.facilities.get(0);
		ticks(60);
		// (4, 4) lies in facility 0's rectangle, so a facility answers on more than one cell.
		tapCell(4, 4);
		assertTrue(facility.isDismissed());
		assertFalse(facility.isFlagged());
		tapCell(3, 3);
		assertEquals(ProductionState.PRODUCING, facility.getState());
		// Item 4 is the output of the first recipe row.
		assertEquals(4, facility.getSlotItems()[0]);
		// After 59 ticks the slot is still producing; the 60th finishes it.
		ticks(59);
		assertEquals(2, facility.getSlotStates()[0]);
		ticks(1);
		assertEquals(3, facility.getSlotStates()[0]);
		assertEquals(ProductionState.PRODUCED, facility.getState());
		tapCell(3, 3);
		assertEquals(0, facility.getSlotStates()[0]);
		assertEquals(ProductionState.CHOOSE, facility.getState());
		// 100 starting coins plus the reward of 10.
		assertEquals(110, game.coins);
		assertTrue(sounds().wasResourcePlayed(R.raw.sound_22));
	}

	@Test
	public void tapsOnGroundAndBuildingPlayTheirSounds() throws Exception {
		confirm();
		// (0, 3) is empty ground, so the tap leaves one effect and plays one of sounds 8 to 10.
		tapCell(0, 3);
		assertEquals(1, game.effects.size());
		ShadowSoundPool sounds = sounds();
		assertTrue(sounds.wasResourcePlayed(R.raw.sound_8) || sounds.wasResourcePlayed(R.raw.sound_9)
				|| sounds.wasResourcePlayed(R.raw.sound_10));
		// (5, 1) holds a building, which plays sound 12 and adds no effect, so the count stays 1.
		tapCell(5, 1);
		assertTrue(sounds.wasResourcePlayed(R.raw.sound_12));
		assertEquals(1, game.effects.size());
	}

	@Test
	public void volumeKeysChangeTheMusicVolume() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5 leaves room to go both up and down: one step up gives 6, two steps down
		// give 4.
		int volume = 5;
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
		assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void shopBuysCoinsOnlyWhenPaid() {
		confirm();
		// (30, 30) lies on the shop button drawn at (20, 20), so the box opens and no effect is
		// added.
		tap(30, 30);
		assertEquals(View.VISIBLE, activity.buyBoxView.getVisibility());
		assertTrue(game.effects.isEmpty());
		// Without payment the purchase fails: coins stay at 100 and an error is logged.
		activity.buyBoxView.findViewById(R.id.buy).performClick();
		assertEquals(100, game.coins);
		assertTrue(ShadowLog.getLogsForTag(MyLittleFarm2Activity.getTag()).stream()
				.anyMatch(l -> l.msg.startsWith("Error purchasing: ")));
		// After paying, the same button grants SKU_BUY_COINS through consumption.
		TestBilling.pay(MyLittleFarm2Activity.getBillingHelper(activity));
		activity.buyBoxView.findViewById(R.id.buy).performClick();
		assertEquals(100 + FarmConstants.SKU_BUY_COINS, game.coins);
		View box = activity.buyBoxView;
		box.findViewById(R.id.close).performClick();
		// Close removes the box and clears buyBoxView, so another box can open later.
		assertEquals(View.GONE, box.getVisibility());
		assertNull(activity.buyBoxView);
	}

	@Test
	public void anOwnedPurchaseFoundAtStartIsConsumedOnce() {
		// The purchase is owned before the new activity is built, so its setup finds it.
		TestBilling.own(FarmConstants.SKU_BUY);
		MyLittleFarm2Activity next = Robolectric.buildActivity(MyLittleFarm2Activity.class).setup().get();
		assertEquals(100 + FarmConstants.SKU_BUY_COINS, next.gameView.game.coins);
		next.gameView.game.coins = 100;
		// Running setup again leaves coins unchanged, so the purchase was consumed once and not
		// found again.
		MyLittleFarm2Activity.getBillingHelper(next).startSetup(new SetupFinishedListener(next));
		assertEquals(100, next.gameView.game.coins);
	}
}
