package unnamed;

import android.graphics.Matrix;

/**
 * Shared static drawing settings. drawAnimation offsets frames by half of baseDpi and halfDpi.
 */
public class DrawConfig {
	public static int baseDpi = 160;
	public static int halfDpi = 80;
	public static float scale = 1.0f;
	public static Matrix matrix = new Matrix();
	public static float offsetX = -1; 
	public static float offsetY = -1;
	public static int cursorX = 0;
	public static int cursorY = 0;
}
