package de.softgames.en.mylittlefarm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ActivityTest {
	MyLittleFarm2Activity activity;
	Game game;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MyLittleFarm2Activity.class).setup().get();
		game = activity.gameView.game;
	}

	void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
	}

	@Test
	public void confirmBuildsTheWorldFromTheLevel() {
		confirm();
		assertTrue(game.started);
		assertEquals(3, game.buildings.size());
		assertEquals(3, game.facilities.size());
		assertEquals(25, game.buildings.get(1).getState());
		assertEquals(27, game.facilities.get(1).getType());
	}
}
