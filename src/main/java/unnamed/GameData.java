package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;

/**
 * The game's tables and sprites. The tables hold the rows of the shipped level: building types 0
 * and 1, facility kinds 0 to 2, items 0 to 7 and the recipe block of model 0.
 */
public class GameData {
	// Per building type: unused, tier value, unused, capacity, bubble value.
	public static final int[][] buildingData = { { 0, 10, 0, 60, 3 }, { 0, 40, 0, 120, 5 } };
	// Per facility kind: its model, which picks sprites, recipe block and base duration.
	public static final int[] facilityModels = { 0, 4, 2 };
	public static final int[][] facilitySpeeds = { { 1 } };
	public static final int[] facilityBatchSizes = { 1 };
	public static final int[] facilityCooldowns = { 0 };
	// Per recipe: input id, input amount, output id, output amount, reward, three unused columns,
	// minutes, tier value.
	public static final int[][] recipes = {
			{ 0, 1, 4, 1, 10, 0, 0, 0, 1, 50 },
			{ 1, 2, 5, 4, 25, 0, 0, 0, 2, 150 },
			{ 2, 2, 6, 5, 60, 0, 0, 0, 5, 300 },
			{ 3, 3, 7, 7, 120, 0, 0, 0, 10, 900 } };
	// Per recipe: the time a pending facility waits, columns 6 and 7 as toSeconds takes them.
	public static final int[][] recipeTimes = {
			{ 0, 0, 0, 0, 0, 0, 2, 104 },
			{ 0, 0, 0, 0, 0, 0, 1, 104 },
			{ 0, 0, 0, 0, 0, 0, 3, 104 },
			{ 0, 0, 0, 0, 0, 0, 1, 0 } };
	public static final int[] itemValues = { 20, 60, 120, 180, 40, 90, 300, 400 };

	public static boolean showWorkEffect = true;
	public static int wrappedLineCount = 0;

	public static Paint textPaint;
	public static Bitmap[] animationFrames;
	public static Bitmap bubble, bubbleIcon, idleMarker, particleBitmap, coinIcon;
	public static Bitmap pendingSprite, pendingSpriteMirrored, flaggedSprite, flaggedSpriteMirrored;
	public static Bitmap shopButton, shopButtonPressed;
	public static Bitmap[] buildingIcons, itemIcons;
	public static Bitmap[][] idleFrames, activeFrames, facilitySprites;
	public static SpriteSheet workEffect, readyEffect;

	/**
	 * Loads the sprites and the text paint the first time it is called.
	 */
	public static void load() {
		if (textPaint != null)
			return;
		animationFrames = frames("loading.png", 18);
		bubble = RandomUtil.loadAsset("bubble.png", true);
		bubbleIcon = RandomUtil.loadAsset("bubble_icon.png", true);
		idleMarker = RandomUtil.loadAsset("idle_marker.png", true);
		particleBitmap = RandomUtil.loadAsset("particle.png", true);
		coinIcon = RandomUtil.loadAsset("coin.png", true);
		pendingSprite = RandomUtil.loadAsset("pending.png", true);
		pendingSpriteMirrored = pendingSprite;
		flaggedSprite = RandomUtil.loadAsset("flagged.png", true);
		flaggedSpriteMirrored = flaggedSprite;
		shopButton = RandomUtil.loadAsset("shop.png", true);
		shopButtonPressed = RandomUtil.loadAsset("shop_pressed.png", true);
		buildingIcons = new Bitmap[buildingData.length];
		idleFrames = new Bitmap[buildingData.length][];
		activeFrames = new Bitmap[buildingData.length][];
		for (int type = 0; type < buildingData.length; type++) {
			buildingIcons[type] = RandomUtil.loadAsset("building_icon_" + type + ".png", true);
			idleFrames[type] = frames("building_idle_" + type + ".png", 9);
			activeFrames[type] = frames("building_active_" + type + ".png", 9);
		}
		itemIcons = new Bitmap[itemValues.length];
		for (int row = 0; row < recipes.length; row++)
			itemIcons[recipes[row][2]] = RandomUtil.loadAsset("item_" + recipes[row][2] + ".png", true);
		facilitySprites = new Bitmap[5][];
		facilitySprites[0] = frames("facility_0.png", recipes.length);
		facilitySprites[2] = frames("facility_2.png", 1);
		facilitySprites[4] = frames("facility_4.png", 1);
		workEffect = new SpriteSheet(RandomUtil.loadAsset("work_effect.png", true));
		readyEffect = new SpriteSheet(RandomUtil.loadAsset("ready_effect.png", true));
		textPaint = RandomUtil.createTextPaint(Color.WHITE, 0, 24, Align.LEFT, Color.BLACK,
				Typeface.DEFAULT_BOLD);
	}

	// Frames of one animation that all show the same sprite.
	private static Bitmap[] frames(String path, int count) {
		Bitmap[] frames = new Bitmap[count];
		java.util.Arrays.fill(frames, RandomUtil.loadAsset(path, true));
		return frames;
	}
}
