package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Sprite drawn at (posX, posY) that reacts to touches. While pressed it shows pressedBitmap, or a
 * blurred outline in highlightColor when there is none, for at least 150 ms after the touch.
 */
public class TouchableSprite {

	private Bitmap bitmap; // the actual bitmap
	private Bitmap pressedBitmap; // shown while pressed
	private int posX;
	private int posY;
	private int pressedX, pressedY;
	private int highlightColor;
	private boolean pressed = false;
	private long pressTime = 0;

	/**
	 * constructor
	 * 
	 * @param bitmap the default bitmap
	 * @param x horizontal position
	 * @param y vertical position
	 * @param pressedBitmap bitmap shown while pressed, may be null
	 */
	public TouchableSprite(Bitmap bitmap, int x, int y,
			Bitmap pressedBitmap) {
		this.bitmap = bitmap;
		this.posX = x;
		this.posY = y;
		this.pressedBitmap = pressedBitmap;
		this.setHighlightColor(Color.BLACK);
	}
	
	/**
	 * Draws an colored outline around a bitmap.
	 * Used if we dont have an alternate bitmap.
	 */
	private void drawHighlight(Canvas canvas) {
		if (pressed) {
			BlurMaskFilter filter = new BlurMaskFilter(13, BlurMaskFilter.Blur.OUTER);
			Paint paint = new Paint(); 
			paint.setMaskFilter(filter); 
			paint.setColor(Color.WHITE); 
			int[] offsets = new int[2];
			// offsets receives where the blurred alpha sits relative to the bitmap, but it is
			// overwritten below with the sprite position.
			Bitmap alpha = bitmap.extractAlpha(paint, offsets);

			offsets[0] = posX; 
			offsets[1] = posY; 
			Paint p = new Paint();
			p.setColor(highlightColor);
			p.setStrokeWidth(34);
			// Shifting by 13, the blur radius, lines the outer glow up with the bitmap drawn at
			// posX, posY.
			canvas.drawBitmap(alpha, offsets[0] - 13, offsets[1] - 13, p);
			// The press is cleared only by a draw call made 150 ms or more after the touch, so the
			// highlight lasts until the next such frame.
			if (System.currentTimeMillis() - pressTime >= 150)
				pressed = false;
		}
	}
	
	public int getPosX() {
		return posX;
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public void drawSprite(Canvas canvas) {
		if (pressedBitmap != null) { // is there an alternate drawable?
			// The pressed image is shown only if the sprite has not moved since the touch. A move
			// makes the normal bitmap show right away.
			if (pressed && pressedX == posX && pressedY == posY)
			{
				canvas.drawBitmap(pressedBitmap, pressedX, pressedY, null);
				if (System.currentTimeMillis() - pressTime >= 150)
					pressed = false; // then show for some milliseconds (fake animation)
			}
			else
				canvas.drawBitmap(bitmap, posX, posY, null); // default

		} else { // we dont have an alternate drawable so lets create our own
			canvas.drawBitmap(bitmap, posX, posY, null);
			drawHighlight(canvas);
		}
	}

	// draws the object scaled by the given factor
	public void drawScaled(Canvas canvas, float scaleFactor) {
		Matrix m = new Matrix();
		m.setTranslate(this.getPosX(), this.getPosY());
		// preScale applies before the translation, so the bitmap is scaled about its top left
		// corner and then placed at the position.
		m.preScale(scaleFactor, scaleFactor);
		canvas.drawBitmap(bitmap, m, null);
	}

	// draws the object with a label next to it
	// text size and color are defined through the paint param
	// offset settings shift the text position
	public void drawWithLabel(Canvas canvas, String label, Paint s,
			int offsetX, int offsetY) {

		if (pressedBitmap != null) { // is there an alternate drawable?
			if (pressed && pressedX == posX && pressedY == posY)
			{
				canvas.drawBitmap(pressedBitmap, pressedX, pressedY, null);
				if (System.currentTimeMillis() - pressTime >= 150)
					pressed = false; // then show for some milliseconds (fake animation)
			}
			else
				canvas.drawBitmap(bitmap, posX, posY, null); // default

		} else { // we dont have an alternate drawable so lets create our own
			canvas.drawBitmap(bitmap, posX, posY, null);
			drawHighlight(canvas);
		}
		
		// The label is centered horizontally only if the paint uses centered text alignment. Its
		// baseline sits at three quarters of the bitmap height, and a positive offsetY moves it
		// up.
		if(label != null)
			canvas.drawText(
					label,
					this.getPosX() + this.getBitmap().getWidth() / 2 + offsetX,
					this.getPosY() +  ( this.getBitmap().getHeight() / 4 * 3 ) - offsetY,
					s);


	}

	/**
	 * evaluates if a sprite has been touched...
	 * ie: calculates if given x and y positions are within the drawn bitmap...
	 * @param event the touch event
	 * @return true if the sprite was touched
	 */
	public boolean onTouch(MotionEvent event) {
		boolean result = false;

		// Hit test against the unscaled bitmap bounds, edges included. A drawScaled sprite is
		// still tested at its original size.
		if ((event.getX() >= posX && event.getX() <= posX + bitmap.getWidth())
				&& (event.getY() >= posY && event.getY() <= posY
						+ bitmap.getHeight())) {
			result = true;
			this.pressed = true;
			// Remembers where the sprite was when pressed, so the draw methods can tell whether it
			// has moved since.
			this.setPressedX(posX);
			this.setPressedY(posY);
			pressTime = System.currentTimeMillis();
		}
		return result;
	}

	public int getPosY() {
		return posY;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	/**
	 * method to draw object on canvas mirrored
	 * 
	 * @param canvas the canvas to draw on
	 */
	public void drawMirrored(Canvas canvas) {
		Matrix flipHorizontalMatrix = new Matrix();
		// Translating by the width and then scaling x by -1 flips the bitmap in place, covering
		// posX to posX + width.
		flipHorizontalMatrix.setTranslate(this.getPosX()
				+ this.getBitmap().getWidth(), this.getPosY());
		flipHorizontalMatrix.preScale(-1, 1);
		canvas.drawBitmap(bitmap, flipHorizontalMatrix, null);
		
		if (pressedBitmap != null) { // is there an alternate drawable?
			if (pressed && pressedX == posX && pressedY == posY)
			{
				// The pressed bitmap is mirrored using the default bitmap's width, so both are
				// expected to be the same size.
				flipHorizontalMatrix.setTranslate(pressedX + this.getBitmap().getWidth(), pressedY);
				flipHorizontalMatrix.preScale(-1, 1);
				canvas.drawBitmap(pressedBitmap, flipHorizontalMatrix, null);
				if (System.currentTimeMillis() - pressTime >= 150)
					pressed = false;
			}
		} else { // we dont have an alternate drawable so lets create our own
			drawHighlight(canvas);
		}
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setHighlightColor(int highlightColor) {
		this.highlightColor = highlightColor;
	}

	public void setPressedX(int pressedX) {
		this.pressedX = pressedX;
	}
	
	public void setPressedY(int pressedY) {
		this.pressedY = pressedY;
	}

}
