/*
 * Repaints the game on every frame and forwards presses to it. Until the game has started, it
 * shows the loading animation centred on screen, and any press reopens the start dialog instead of
 * reaching the game.
 */
package de.softgames.en.mylittlefarm2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DrawConfig;
import unnamed.RandomUtil;

/**
 * Draws the game each frame and hands taps to it.
 */
public class GameView extends View {
	private final MyLittleFarm2Activity activity;
	public Game game;
	private final Rect screen = new Rect();

	public GameView(MyLittleFarm2Activity activity) {
		super(activity);
		this.activity = activity;
		game = new Game(activity);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		screen.set(0, 0, getWidth(), getHeight());
		if (activity.background != null)
			canvas.drawBitmap(activity.background, 0, 0, null);
		if (game.started)
			game.draw(canvas, screen);
		else
			RandomUtil.drawAnimation(canvas, getWidth() / 2 - DrawConfig.tileWidth,
					getHeight() / 2 - DrawConfig.tileHeight / 2);
		// Requesting a redraw from inside onDraw keeps frames coming without a separate thread;
		// without it, effects and countdown labels would stop moving.
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The cursor position is recorded for every press, whether or not the game has
			// started.
			DrawConfig.cursorX = (int) event.getX();
			DrawConfig.cursorY = (int) event.getY();
			if (game.started)
				game.tap(event);
			else
				activity.showStartDialog();
		}
		// Returning true for every event keeps this view receiving the rest of each gesture.
		return true;
	}
}
