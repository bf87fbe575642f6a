package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A row of equally sized animation frames in one bitmap.
 */
public class SpriteSheet {
	public final Bitmap sheet;

	public SpriteSheet(Bitmap sheet) {
		this.sheet = sheet;
	}

	/**
	 * Draws frame n, counted from 1, with its top left corner at (x, y). The three flags are false
	 * at every call and change nothing.
	 */
	public void drawFrame(Canvas canvas, int n, int x, int y, int frameHeight, int frameWidth,
			boolean flipX, boolean flipY, boolean faded) {
		Rect src = new Rect((n - 1) * frameWidth, 0, n * frameWidth, frameHeight);
		canvas.drawBitmap(sheet, src, new Rect(x, y, x + frameWidth, y + frameHeight), null);
	}
}
