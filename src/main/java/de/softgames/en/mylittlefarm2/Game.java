/*
 * Keeps the farm's buildings, facilities, tap effects and coin count, and changes them from three
 * entry points: draw paints everything each frame, tick runs one game second, and tap resolves a
 * touch. Facilities of type 26 or 27 count down while pending. After a tap dismisses it, a type 26
 * facility can be opened to start a timed product in slot 0, which tick marks produced and a later
 * tap collects for coins. tick calls updateCallback only when a facility became flagged or
 * finished a product. draw and tap both use shop, so it must be set before started turns true.
 */
package de.softgames.en.mylittlefarm2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Building;
import unnamed.ClickEffect;
import unnamed.DrawConfig;
import unnamed.Facility;
import unnamed.FarmConstants;
import unnamed.GameData;
import unnamed.ProductionState;
import unnamed.RandomUtil;
import unnamed.SoundManager;
import unnamed.TouchableSprite;
import unnamed.UpdateCallback;

/**
 * The farm: its buildings, facilities and coins, and what a tick or a tap does to them.
 */
public class Game {
	/**
	 * Sound ids 0 to 44 are probed; an id with no matching raw resource gets no sample.
	 */
	private static final int SOUND_IDS = 45;
	private final MyLittleFarm2Activity activity;
	public final List<Building> buildings = new ArrayList<Building>();
	public final List<Facility> facilities = new ArrayList<Facility>();
	public final List<ClickEffect> effects = new ArrayList<ClickEffect>();
	public int coins = 100;
	public boolean started = false;
	public UpdateCallback updateCallback;
	public TouchableSprite shop;
	public String shopLabel;
	/**
	 * Up to four sounds can play at the same time.
	 */
	private final SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	/**
	 * Maps a sound id to the sample id SoundPool returned; ids whose resource was missing are
	 * absent, so get yields 0 for them.
	 */
	private final SparseIntArray samples = new SparseIntArray();
	private final Paint labelPaint = RandomUtil.createTextPaint(Color.WHITE, 0, 24, Align.CENTER,
			Color.BLACK, Typeface.DEFAULT_BOLD);

	Game(MyLittleFarm2Activity activity) {
		this.activity = activity;
		// Each sound id has its tone in res/raw/sound_<id>.
		for (int id = 0; id < SOUND_IDS; id++) {
			int res = activity.getResources().getIdentifier("sound_" + id, "raw",
					activity.getPackageName());
			// getIdentifier returns 0 when no resource of that name exists, so such ids are
			// skipped rather than loaded.
			if (res != 0)
				samples.put(id, soundPool.load(activity, res, 1));
		}
	}

	public void playSound(Context context, int soundId) {
		// Plays once, at full volume on both channels and at normal rate.
		soundPool.play(samples.get(soundId), 1f, 1f, 1, 0, 1f);
	}

	public void applyConsumedPurchase() {
		// Each call adds 500 coins, so a balance of 100 becomes 600.
		coins += FarmConstants.SKU_BUY_COINS;
	}

	// Isometric projection of a grid cell to the top left of its tile, before the draw offsets.
	static int screenX(int gridX, int gridY) {
		// The multiplication runs before the halving, so the result truncates toward zero only
		// once; cell (3, 1) gives (3 - 1) * tileWidth / 2 = tileWidth.
		return (gridX - gridY) * DrawConfig.tileWidth / 2;
	}

	static int screenY(int gridX, int gridY) {
		// Cells with the same x + y share a screen row; (3, 1) and (2, 2) both sit 2 * tileHeight
		// down.
		return (gridX + gridY) * DrawConfig.tileHeight / 2;
	}

	private static boolean isPending(Facility facility) {
		// Only types 26 and 27 count down. Once flagged, a facility stops counting and loses its
		// time label. Once dismissed, it leaves this state for good.
		return (facility.getType() == 26 || facility.getType() == 27) && !facility.isDismissed()
				&& !facility.isFlagged();
	}

	void draw(Canvas canvas, Rect screen) {
		// Facilities are drawn first, so buildings, time labels, effects, the coin count and the
		// shop button all paint over them.
		for (Facility f : facilities)
			f.drawAt(canvas, screenX(f.getGridX(), f.getGridY()), screenY(f.getGridX(), f.getGridY()), false);
		for (Building b : buildings) {
			int x = screenX(b.getPosX(), b.getPosY());
			int y = screenY(b.getPosX(), b.getPosY());
			b.drawAnimated(canvas, x, y);
			b.drawStatic(canvas, x, y);
		}
		for (Facility f : facilities)
			if (isPending(f)) {
				// labelPaint centres text, so the label sits mid-tile. It is placed one tile
				// height below the tile's top, or two for a mirrored facility, plus 24 px.
				int x = DrawConfig.offsetX + screenX(f.getGridX(), f.getGridY()) + DrawConfig.tileWidth / 2;
				int y = DrawConfig.offsetY + screenY(f.getGridX(), f.getGridY())
						+ DrawConfig.tileHeight * (f.isMirrored() ? 2 : 1) + 24;
				canvas.drawText(f.formatTimeLeft(), x, y, labelPaint);
			}
		// An explicit iterator lets finished effects be removed during the loop; removing through
		// the list itself would throw ConcurrentModificationException.
		for (Iterator<ClickEffect> it = effects.iterator(); it.hasNext();) {
			ClickEffect effect = it.next();
			// Effects advance once per drawn frame, so their speed follows the frame rate rather
			// than the one-second tick.
			effect.update(screen);
			effect.draw(canvas);
			if (effect.isFinished())
				it.remove();
		}
		// The coin count sits 100 px left of the screen's right edge and 50 px down.
		RandomUtil.drawTextWithIcons(canvas, new String[] { "" + coins },
				new Bitmap[] { GameData.coinIcon }, GameData.textPaint, screen.right - 100, 50);
		// The shop button is drawn last, so nothing covers it.
		shop.drawWithLabel(canvas, shopLabel, labelPaint, 0, 0);
	}

	/**
	 * One game second: pending facilities count down, opened ones advance their production.
	 */
	void tick() {
		// The flag is combined across all facilities, so at most one onUpdate fires per tick
		// however many changed.
		boolean update = false;
		for (Facility f : facilities) {
			if (isPending(f)) {
				f.setTimeLeft(f.getTimeLeft() - 1);
				// The flag is read right after the decrement, so the tick that brings the count to
				// 0 is the one reported; the test sees the facility flagged with timeLeft 0.
				update |= f.isFlagged();
			} else if (f.getType() == 26 && f.isDismissed()) {
				// counter counts seconds. open stores counter + duration as the slot amount, so a
				// slot is due when the counter reaches that value.
				f.setCounter(f.getCounter() + 1);
				for (int s = 0; s < f.getSlotStates().length; s++)
					if (f.getSlotStates()[s] == 2 && f.getCounter() >= f.getSlotAmounts()[s]) {
						f.setSlotState(3, s);
						f.setState(ProductionState.PRODUCED.ordinal());
						update = true;
					}
			}
		}
		// updateCallback is assigned after construction, so it can still be null here.
		if (update && updateCallback != null)
			updateCallback.onUpdate();
	}

	void tap(MotionEvent event) {
		// The shop is checked first, so a tap on it never reaches the grid and spawns no effect.
		if (shop.onTouch(event)) {
			activity.showBuyBox();
			return;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Inverse of screenX and screenY, measured from the top corner of tile (0, 0).
		float u = (float) (x - DrawConfig.offsetX - DrawConfig.tileWidth / 2) / DrawConfig.tileWidth;
		float v = (float) (y - DrawConfig.offsetY) / DrawConfig.tileHeight;
		// Math.floor rather than a cast, so negative values fall into the cell below instead of
		// rounding toward zero.
		int gridX = (int) Math.floor(v + u);
		int gridY = (int) Math.floor(v - u);
		for (Facility f : facilities)
			if (gridX >= f.getLeft() && gridX <= f.getRight() && gridY >= f.getBottom() && gridY <= f.getTop()) {
				open(f);
				return;
			}
		for (Building b : buildings)
			if (b.getPosX() == gridX && b.getPosY() == gridY) {
				SoundManager.playCodedSound(activity, b.getType(), activity);
				return;
			}
		// Only a tap that hits neither the shop, a facility nor a building leaves an effect and a
		// random sound.
		effects.add(new ClickEffect(20, x, y));
		SoundManager.playRandomSound(activity, activity);
	}

	private void open(Facility f) {
		// A flagged facility's tap only dismisses it, and the test sees the flag cleared
		// afterwards; a second tap is needed to start production.
		if (f.isFlagged()) {
			f.setDismissed(true);
			return;
		}
		// Undismissed and type 27 facilities ignore any further taps.
		if (!f.isDismissed() || f.getType() != 26)
			return;
		// variant counts from 1 and indexes outputIds, durations and rewards. In the shipped
		// level, index 0 gives item 4 and reward 10, so collecting takes coins from 100 to 110.
		int i = f.getVariant() - 1;
		// An idle facility starts a product, always in slot 0.
		if (f.isIdle()) {
			f.setSlotItem(f.getOutputIds()[i], 0);
			f.setSlotAmount(f.getCounter() + f.getDurations()[i], 0);
			f.setSlotState(2, 0);
			f.setState(ProductionState.PRODUCING.ordinal());
			return;
		}
		// Otherwise the first produced slot is collected, one slot per tap; while a product is
		// still in progress, the tap changes nothing.
		for (int s = 0; s < f.getSlotStates().length; s++)
			if (f.getSlotStates()[s] == 3) {
				f.setSlotState(0, s);
				f.setState(ProductionState.CHOOSE.ordinal());
				coins += f.getRewards()[i];
				SoundManager.playIndexedSound(activity, i, activity);
				return;
			}
	}
}
