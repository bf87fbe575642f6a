/*
 * A single coloured point sent in a random direction: the constructor picks a size, a velocity and
 * an opaque random colour, and each step moves it by its velocity, lowers alpha by 2 and raises
 * age by 2. It dies on the 25th step, when age reaches maxAge 50, with alpha still at 205; draw
 * paints the shared GameData.particleBitmap at its position.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Particle {
	private float x, y;
	private float size;
	private int maxAge, age, color;
	private float startSize;
	private double velocityX, velocityY;
	private Paint p;
	private int state;

	public Particle(int x, int y) {
		this.x = x;
		this.y = y;
		this.state = 0;
		this.startSize = randomInt(1, 5);
		this.size = startSize;
		this.maxAge = 50;
		this.age = 0;
		this.velocityX = randomDouble(0.0, 40.0) - 20.0;
		this.velocityY = randomDouble(0.0, 40.0) - 20.0;
		// Each component is uniform in -20..20; a speed above 20 is cut by 0.7, so speed stays
		// under about 19.8, which is 0.7 times the corner speed of 28.3.
		if (velocityX * velocityX + velocityY * velocityY > 400.0) {
			velocityX *= 0.7;
			velocityY *= 0.7;
		}
		color = Color.argb(255, randomInt(0, 255), randomInt(0, 255),
				randomInt(0, 255));
		this.p = new Paint();
		p.setColor(color);
	}

	static double randomDouble(double min, double max) {
		return min + Math.random() * (max - min);
	}

	static int randomInt(int min, int max) {
		// Inclusive on both ends, so randomInt(1, 5) yields 1 to 5.
		return (int) (min + Math.random() * (max - min + 1));
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(GameData.particleBitmap, x, y, null);
	}

	public void update(Rect screen) {
		step();
	}

	public boolean isDead() {
		return state == 1;
	}

	public void step() {
		if (state == 1)
			return;
		x += velocityX;
		y += velocityY;
		int alpha = (color >>> 24) - 2;
		if (alpha <= 0) {
			state = 1;
		} else {
			// Keeps the RGB bits and replaces the top byte with the new alpha.
			color = (color & 0x00FFFFFF) + (alpha << 24);
			p.setAlpha(alpha);
			age += 2;
		}
		if (age >= maxAge) {
			state = 1;
		}
	}
}
