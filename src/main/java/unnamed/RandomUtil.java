/*
 * Static drawing and utility helpers for a Canvas-based game. Each animated draw method paints
 * with a static field's current value, then advances that field only if enough wall-clock
 * milliseconds have passed since its timestamp, so motion follows real time rather than call rate.
 * drawPulsing, drawFaded and drawRotated share one timestamp, lastAnimTime. loadAsset reads
 * through resources and resizes by screenWidth and screenHeight, so those fields must be set
 * before it runs. The rest builds text paints, formats times, centres icon rows and wraps text,
 * reporting the line count through GameData.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class RandomUtil {
	
	private static final String TAG = RandomUtil.class.getSimpleName();
	
	// animationes, texto, randoms bueanitos 

	private static boolean running = false;
	
	private static long startTime = 0;
	/**
	 * Time of drawAnimation's last frame advance.
	 */
	private static long lastFrameTime = 0;
	/**
	 * 1-based index into GameData.animationFrames, cycling from 1 to 18.
	 */
	private static int frameIndex = 1;
	/**
	 * Current drawPulsing scale, starting at 1.0.
	 */
	private static float scale = 1.0f;
	/**
	 * drawFaded's scale, moved between roughly 0.7 and 1.0.
	 */
	private static float fadeScale = 1.0f;
	/**
	 * +1 or -1: the direction in which drawPulsing moves scale.
	 */
	private static float scaleStep = 1.0f;
	/**
	 * Because this timestamp is shared, when several of these methods run in one frame, only the
	 * first one that finds its interval elapsed advances its animation.
	 */
	private static long lastAnimTime = 0;
	/**
	 * drawRotated's angle in degrees, 0 to 356 in steps of 4.
	 */
	private static float rotation = 0;
	
	/**
	 * Opacity drawFaded paints with; resetFade sets it back to 0.
	 */
	public static int alpha = 0;

	/**
	 * Read by loadAsset and scaleForScreen to pick a scaling; the defaults of 1 match none of the
	 * listed sizes.
	 */
	public static int screenHeight = 1;
	public static int screenWidth = 1;
	
	/**
	 * loadAsset opens assets through this, so it must be set first.
	 */
	public static Resources resources;

	/**
	 * Draws raw ints from a new Random until the remainder by max + 1 is at least min, so for max
	 * of 0 or more the result lies in min..max. If max is -1, the modulo throws
	 * ArithmeticException, which is swallowed, and min is returned.
	 */
	public static int randomInt(int min, int max) {
		Random rand = new Random();
		int random = min;
		try {
			do {
				random = (rand.nextInt() % (max + 1));
			} while (random < min);
		} catch (ArithmeticException e) {
		}
		return random;
	}

	/**
	 * Picks a divisor (step) and a multiplier (factor) per axis from the exact screen size and
	 * resizes to round(size / step * factor). Unlisted sizes keep 1 and 1 and get a same-size
	 * copy. For 854x480, a 300x150 bitmap becomes 200x96: 300 / 2 * 1.334 rounds to 200 and 150 /
	 * 2 * 1.276 to 96.
	 */
	public static Bitmap scaleForScreen(Bitmap bitmap, int screenWidth,
			int screenHeight) {
		double stepW = 1, stepH = 1, factorW = 1, factorH = 1;
		if ((screenWidth == 1196 && screenHeight == 720)
				|| (screenWidth == 1280 && screenHeight == 720)) {
			// These sizes return the input bitmap itself, not a copy.
			return bitmap;
		} else if (screenWidth == 854 && screenHeight == 480) {
			factorW = 1.334;
			factorH = 1.276;
			stepW = 2;
			stepH = 2;
		} else if ((screenWidth == 800 && screenHeight == 480)
				|| (screenWidth == 791 && screenHeight == 480)) {
			stepW = 8;
			stepH = 2;
			factorW = 5;
			factorH = 1.276;
		} else if (screenWidth == 480 && screenHeight == 320) {
			stepW = 8;
			stepH = 1;
			factorW = 3;
			factorH = 0.4255;
		} else if (screenWidth == 320 && screenHeight == 240) {
			// factorW stays 1 here, so the width is only divided by 4.
			stepW = 4;
			stepH = 22;
			factorH = 7;
		} else if ((screenWidth == 960 && screenHeight == 540)
				|| (screenWidth == 897 && screenHeight == 540)) {
			stepW = 12;
			stepH = 2;
			factorW = 9;
			factorH = 1.435;
		} else if (screenWidth == 1024 && screenHeight == 600) {
			stepW = 5;
			stepH = 2;
			factorW = 4;
			factorH = 1.595;
		} else if (screenWidth == 1280 && screenHeight == 720) {
			factorH = 1.915;
			stepW = 1;
			stepH = 2;
		} else if (screenWidth == 1280 && screenHeight == 736) {
			factorH = 1.957;
			stepW = 1;
			stepH = 2;
		} else if ((screenWidth == 1920 && screenHeight == 1080)
				|| (screenWidth == 1794 && screenHeight == 1080)
				|| (screenWidth == 1836 && screenHeight == 1080)) {
			factorH = 1.35;
			factorW = 1.5;
			stepW = 1;
			stepH = 1;
		} else if (screenWidth == 1920 && screenHeight == 1200) {
			factorW = 1.5;
			factorH = 1.5;
			stepW = 1;
			stepH = 1;
		}
		
		int height = (int) Math.round(bitmap.getHeight() / stepH * factorH);
		int width = (int) Math.round(bitmap.getWidth() / stepW * factorW);
		return resizeBitmap(bitmap, width, height);
	}

	/**
	 * Returns null when the asset cannot be opened. The decoded bitmap is returned unscaled on the
	 * two 720-high sizes or when scaleForScreen is false; otherwise it is resized for the screen.
	 */
	public static Bitmap loadAsset(String path, boolean scaleForScreen) {
		InputStream filecontent = null;
		try {
			filecontent = resources.getAssets().open(path);
		} catch (IOException e) {		
			Log.e(TAG, "Error loading " + path);
			return null;
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPurgeable = true;
		opts.inInputShareable = true;
		Bitmap bitmap = BitmapFactory.decodeStream(filecontent, null, opts);
		try {
			// The stream is closed only after decoding, and a failure to close is logged but does
			// not change the result.
			filecontent.close();
		} catch (IOException e) {
			Log.e(TAG, "Error closing " + path);
		}
		if ((screenWidth == 1196 && screenHeight == 720)
				|| (screenWidth == 1280 && screenHeight == 720) || !scaleForScreen)
			return bitmap;
		else
			return scaleForScreen(bitmap, screenWidth, screenHeight);
	}

	/**
	 * Filled, antialiased text paint. A shadowColor of -1 means no shadow; any other value adds a
	 * 3-pixel blur shadow with no offset.
	 */
	public static Paint createTextPaint(int textColor, double outlineWidth,
			double textSize, Align align, int shadowColor, Typeface typeface) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(1);
		paint.setTextSize((float) textSize);
		paint.setTextAlign(align);
		paint.setTypeface(typeface);
		paint.setColor(textColor);
		if (shadowColor != -1)
			paint.setShadowLayer(3, 0, 0, shadowColor);
		return paint;
	}

	public static Paint createStrokePaint(int textColor, double outlineWidth,
			double textSize, Align align, int shadowColor, Typeface typeface) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Same size, alignment and typeface as createTextPaint given the same arguments, so text
		// drawn with both at one point lines up, with a 3-pixel outline.
		paint.setStrokeWidth(3);
		paint.setStyle(Style.STROKE);
		paint.setTextSize((float) textSize);
		paint.setTextAlign(align);
		paint.setTypeface(typeface);
		// the stroke is drawn in the fifth argument's color
		paint.setColor(shadowColor);
		return paint;
	}

	/**
	 * Formats seconds as h:mm:ss with unpadded hours, writing minutes and seconds as their tens
	 * digit then their units digit. 3725 gives h 1, m 2 and s 5, so "1:02:05"; 59 gives "0:00:59".
	 */
	public static String formatTime(int seconds) {
		int h = 0;
		int m = 0;
		int s = 0;
		if (seconds >= 3600) {
			h = seconds / 3600;
			m = (seconds - 3600 * h) / 60;
			s = seconds - 3600 * h - 60 * m;
		} else if (seconds >= 60) {
			m = seconds / 60;
			s = seconds - 60 * m;
		} else {
			s = seconds;
		}
		return "" + h + ":" + m / 10 + m % 10 + ":" + s / 10 + s % 10;
	}

	/**
	 * Puts drawFaded at the start of a fade-in: invisible and at its smallest scale of 0.7.
	 */
	public static void resetFade() {
		fadeScale = 0.7f;
		alpha = 0;
	}

	/**
	 * Draws frame frameIndex - 1 offset from (cx, cy) by half a tile, with x moved right by half
	 * the frame width and y moved up by half its height. With 160x80 tiles, a 40x40 frame at (0,
	 * 0) lands at (100, 20). Frames 0 to 17 of GameData.animationFrames are read.
	 */
	public static void drawAnimation(Canvas canvas, int cx, int cy) {
		canvas.drawBitmap(GameData.animationFrames[frameIndex - 1], (DrawConfig.tileWidth / 2)
				+ cx + GameData.animationFrames[frameIndex - 1].getWidth() / 2,
				(DrawConfig.tileHeight / 2) + cy
						- GameData.animationFrames[frameIndex - 1].getHeight() / 2, null);

		long currentTime = System.currentTimeMillis();

		// Each frame shows for at least 20 ms, so a full 18-frame cycle takes at least 360 ms.
		if (currentTime - lastFrameTime >= 20) {
			lastFrameTime = currentTime;
			frameIndex++;
			if (frameIndex > 18)
				frameIndex = 1;
		}

	}

	/**
	 * x and y are halved before centring, so passing the screen size centres the bitmap on screen:
	 * 800x480 with a 200x100 bitmap draws at (300, 190).
	 */
	public static void drawCentered(Canvas canvas, Bitmap bitmap, int x, int y) {
		canvas.drawBitmap(bitmap, (x / 2) - bitmap.getWidth() / 2, (y / 2)
				- bitmap.getHeight() / 2, null);
	}

	/**
	 * Builds a new glow bitmap on every call.
	 */
	public static void drawGlow(Canvas canvas, Bitmap bitmap, int x,
			int y, boolean mirrored, int bitmapWidth, int bitmapHeight) {
		// Blurred outline as TouchableSprite draws it, shifted by the blur radius of 13.
		Paint paint = new Paint();
		// OUTER keeps only the part of the blur that falls outside the shape.
		paint.setMaskFilter(new BlurMaskFilter(13, BlurMaskFilter.Blur.OUTER));
		// extractAlpha returns an alpha-only image of that outer blur, larger than the bitmap;
		// drawing it with a white paint colour makes the glow white.
		Bitmap glow = bitmap.extractAlpha(paint, null);
		Paint p = new Paint();
		p.setColor(Color.WHITE);
		Matrix m = new Matrix();
		if (mirrored) {
			// Flipped like the sprite: translate by the width, then scale x by -1.
			m.setTranslate(x + bitmap.getWidth() + 13, y - 13);
			m.preScale(-1, 1);
		} else
			m.setTranslate(x - 13, y - 13);
		canvas.drawBitmap(glow, m, p);
	}

	/**
	 * Draws the bitmap centred on (x, y) at the shared scale, then every 25 ms moves scale by 0.04
	 * in scaleStep's direction. The direction flips only after scale has left [minScale,
	 * maxScale], so it overshoots by up to one step: with 0.9 and 1.1, starting from 1.0, it
	 * climbs through 1.04, 1.08 and 1.12, then falls.
	 */
	public static void drawPulsing(Canvas canvas, Bitmap bitmap, int x, int y,
			float maxScale, float minScale) {
		Matrix m = new Matrix();
		m.setTranslate(x - (bitmap.getWidth() * scale) / 2, y
				- (bitmap.getHeight() * scale) / 2);
		m.preScale(scale, scale);
		canvas.drawBitmap(bitmap, m, null);

		long currentTime = System.currentTimeMillis();
		if (currentTime - lastAnimTime >= 25) {
			lastAnimTime = currentTime;
			scale += 0.04 * scaleStep;
			// If neither 1.00 nor 1.04 lies in the range, the direction flips on every tick and
			// scale alternates between those two values.
			if (scale < minScale || scale > maxScale)
				scaleStep *= -1;
		}
	}

	/**
	 * With pulsing, draws the bitmap centred on (x, y) at fadeScale; without it, draws unscaled
	 * with its top-left corner at (x, y). Every 45 ms, alpha moves 32 toward 255 (fade in) or
	 * toward 0 (fade out), clamped, and fadeScale moves 0.04 toward 1.0 or 0.7. After resetFade, a
	 * fade-in reaches 255 on the eighth tick (7 × 32 = 224, then 256 clamped), about 360 ms.
	 */
	public static void drawFaded(Canvas canvas, Bitmap bitmap, int x, int y,
			boolean fadeOut, boolean pulsing) {
		Paint p = new Paint();
		p.setAlpha(alpha);
		Matrix m = new Matrix();
		if (pulsing) {
			m.setTranslate(x - (bitmap.getWidth() * fadeScale) / 2, y
					- (bitmap.getHeight() * fadeScale) / 2);
			m.preScale(fadeScale, fadeScale);
		} else
			m.setTranslate(x, y);
		canvas.drawBitmap(bitmap, m, p);
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastAnimTime >= 45) {
			lastAnimTime = currentTime;
			if (fadeOut == false) {
				alpha += 32;
				// fadeScale is tested before the step is added, so it can pass its bounds
				// slightly: 0.7 plus eight steps ends near 1.02.
				if (fadeScale < 1)
					fadeScale += 0.04;
				if (alpha >= 255)
					alpha = 255;
			} else {
				alpha -= 32;
				if (alpha < 0)
					alpha = 0;
				if (fadeScale > 0.7)
					fadeScale -= 0.04;
			}
		}
	}

	/**
	 * Lays out a centred row of text pieces, each followed by its optional icon, with 3 pixels
	 * between items. The first pass sums widths so drawing starts at x - tw / 2; the second draws
	 * each text on baseline y and centres its icon at y minus half the text size. A null text
	 * skips its icon too, and pics must be at least as long as texts. Texts 20 and 10 wide with
	 * 16-wide icons give tw = 74 and start at x - 37.
	 */
	public static void drawTextWithIcons(Canvas canvas, String[] texts,
			Bitmap[] pics, Paint textPaint, int x, int y) {
		int tw = 0;
		int i = 0;
		Rect r = new Rect();
		for (i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				r = new Rect();
				textPaint.getTextBounds(texts[i], 0, texts[i].length(), r);
				tw += r.width() + 3;
				if (pics[i] != null)
					tw += pics[i].getWidth() + 3;
			}
		}
		int w = 0;
		int sx = x - tw / 2;
		for (i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				r = new Rect();
				canvas.drawText(texts[i], sx, y, textPaint);
				textPaint.getTextBounds(texts[i], 0, texts[i].length(), r);
				w = r.width();
				sx += w + 3;
				if (pics[i] != null) {
					canvas.drawBitmap(pics[i], sx, y - textPaint.getTextSize()
							/ 2 - pics[i].getHeight() / 2, null);
					sx += pics[i].getWidth() + 3;
				}

			}
		}
	}

	// Breaks the first stringCount strings into lines of wrap characters, preferring breaks at spaces
	public static String[] wrapText(String[] _strings, int wrap, int stringCount) {
		// Holds at most 100 lines; slots beyond the count stored in GameData.wrappedLineCount stay
		// null.
		String[] strings = new String[100];
		int lc = 0;
		// a is a byte, so stringCount must stay at 127 or below.
		for (byte a = 0; a < stringCount; a++) {
			// Count of full wrap-length chunks; it is recomputed below as padding shifts the text.
			int lines = _strings[a].length() / wrap;
			int e = 0;
			int dif = 0;
			int f = wrap;
			for (int c = 0; c < lines; c++) {
				strings[lc] = _strings[a].substring(e, f);
				// A chunk not ending in a space is cut at its last inner space and padded back to
				// wrap characters; one with no inner space is cut at wrap characters. dif counts
				// that padding so the line count can be recomputed. With wrap 10, "hello world
				// again" gives "hello", "world" and "again".
				if (strings[lc].charAt(wrap - 1) != ' ' && strings[lc].lastIndexOf(' ') > 0) {
					// Scans back to the last inner space at d. e then advances by d, so the next
					// chunk starts at that space, which the leading-space strip below removes.
					for (int d = wrap - 1; d > 0; d--) {
						if (strings[lc].charAt(d) == ' ') {
							strings[lc] = strings[lc]
									.substring(0, d);
							for (byte b = 0; b < wrap - d; b++)
								strings[lc] = strings[lc] + " ";
							e += d;
							f = e + wrap;
							dif += wrap - d;
							lines = (_strings[a].length() + dif) / wrap;
							break;
						}
					}
				} else {
					e = f;
					f += wrap;
				}
				// Strips leading spaces; lines other than a string's last keep their trailing
				// padding.
				int count = 0;
				while (true) {
					if (strings[lc].charAt(count) == ' ')
						count++;
					else
						break;
				}
				strings[lc] = strings[lc].substring(count,
						wrap);
				lc++;
			}
			int length = _strings[a].length();
			// f - wrap equals e after either branch, so this takes the unread tail; a string
			// shorter than wrap becomes a single line unchanged.
			strings[lc] = _strings[a].substring(f - wrap, length);
			lc++;
		}
		GameData.wrappedLineCount = lc;
		return strings;
	}

	/**
	 * Scales to destWidth x destHeight through a matrix with filtering; a null input gives a null
	 * result.
	 */
	public static Bitmap resizeBitmap(Bitmap input, int destWidth, int destHeight) {
		if (input == null)
            return null;
		int srcWidth = input.getWidth();
		int srcHeight = input.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale((float) destWidth / srcWidth, (float) destHeight / srcHeight);
		return Bitmap.createBitmap(input, 0, 0, srcWidth, srcHeight, matrix,
				true);
	}

	/**
	 * Builds a rotated copy on each call, whose bounds grow at angles that are not multiples of
	 * 90, and centres it on (x, y) so the growth does not shift it. The angle advances 4 degrees
	 * at most every 10 ms and wraps at 360, so a full turn takes at least 900 ms.
	 */
	public static void drawRotated(Canvas canvas, Bitmap bitmap, int x, int y) {
		Matrix matrix = new Matrix();
		matrix.postRotate(rotation, bitmap.getWidth() / 2,
				bitmap.getHeight() / 2);
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, null);
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastAnimTime >= 10) {
			lastAnimTime = currentTime;
			rotation += 4;
			if (rotation >= 360)
				rotation = 0;
		}
	}
}
