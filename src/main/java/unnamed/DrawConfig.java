package unnamed;

import android.graphics.Matrix;

/**
 * Shared static drawing settings. drawAnimation offsets frames by half of tileWidth and tileHeight.
 */
public class DrawConfig {
	public static int tileWidth = 160;
	public static int tileHeight = 80;
	public static float scale = 1.0f;
	public static Matrix matrix = new Matrix();
	public static int offsetX = -1;
	public static int offsetY = -1;
	public static int cursorX = 0;
	public static int cursorY = 0;
}
