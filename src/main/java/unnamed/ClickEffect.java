/*
 * Runs a burst of particles spawned at one point: update advances each live particle, draw paints
 * only live ones, and isFinished reports when the burst is over. finished is set by the first
 * update that finds no particle alive, which is one update after the last one dies, because a
 * particle dying during its own update still clears the flag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

public class ClickEffect {
	private static final String TAG = ClickEffect.class.getSimpleName();
	private Particle[] particles;
	private int particleCount;
	private int finished;

	public ClickEffect(int particleCount, int x, int y) {
		Log.d(TAG, "Explosion created at " + x + "," + y);

		finished = 0;
		// A negative count throws NegativeArraySizeException; a count of zero finishes on the
		// first update.
		particles = new Particle[particleCount];
		for (int i = 0; i < particles.length; i++) {
			particles[i] = new Particle(x, y);
		}
		this.particleCount = particleCount;
	}

	/**
	 * Draws only particles that are not dead yet.
	 */
	public void draw(Canvas canvas) {
		for (int i = 0; i < particles.length; i++)
			if (!particles[i].isDead())
				particles[i].draw(canvas);
	}

	public boolean isFinished() {
		return finished == 1;
	}

	public void update(Rect screen) {
		if (finished == 1)
			return;
		// Stays 1 once every particle is dead. After that, update returns at once.
		finished = 1;
		for (int i = 0; i < particles.length; i++)
			if (!particles[i].isDead()) {
				particles[i].update(screen);
				finished = 0;
			}
	}
}
