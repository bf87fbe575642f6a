/*
 * Checks the game's rules and helpers under Robolectric by their visible results: asset loading
 * with and without resizing, four round functions against fixed state hashes, random bounds, time
 * text, line wrapping, screen scaling, facility recipes, states and timers, click particle
 * lifetime, sprite hit tests and coded exceptions. Each test builds its own objects. The wrapping
 * test reads a static count in GameData that the wrapText call sets, so that count must be read
 * right after the call.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void assetBitmapLoaderReturnsTheAssetAtItsTargetSize() throws Exception {
		// The boolean picks resizing. With true, the 32x32 asset comes back at the requested
		// 50x30; with false, it keeps its own size. Calling get blocks until the loader has a
		// result.
		Bitmap scaled = new AssetBitmapLoader(50, 30, RuntimeEnvironment.getApplication().getResources(),
				true, null).execute("coin.png").get();
		assertEquals(50, scaled.getWidth());
		assertEquals(30, scaled.getHeight());
		Bitmap plain = new AssetBitmapLoader(50, 30, RuntimeEnvironment.getApplication().getResources(),
				false, null).execute("coin.png").get();
		assertEquals(32, plain.getWidth());
		assertEquals(32, plain.getHeight());
	}

	// Sets every word of a fresh state from a fixed sequence, runs one round and hashes the words.
	private static int roundAnswer(Class<? extends RoundFunction> round) throws Exception {
		CipherState state = new CipherState();
		// Sorting by name fixes the order for seeding and hashing, since getDeclaredFields gives
		// no set order. setLong requires every declared field of CipherState to be a long.
		Field[] words = CipherState.class.getDeclaredFields();
		Arrays.sort(words, Comparator.comparing(Field::getName));
		long seed = 0x9E3779B97F4A7C15L;
		for (Field word : words) {
			// Each field takes the next step of a 64-bit linear congruential sequence, xored with
			// itself shifted right by 29. The values are therefore the same on every run.
			seed = seed * 6364136223846793005L + 1442695040888963407L;
			word.setLong(state, seed ^ (seed >>> 29));
		}
		java.lang.reflect.Constructor<? extends RoundFunction> make = round.getDeclaredConstructor(CipherState.class);
		// One transform on zeroed 16-byte blocks. Only the state words left after the call feed
		// the hash; the output bytes are not checked.
		make.newInstance(state).transform(new byte[16], new byte[16]);
		long[] after = new long[words.length];
		for (int i = 0; i < words.length; i++)
			after[i] = words[i].getLong(state);
		return Arrays.hashCode(after);
	}

	@Test
	public void eachRoundGivesItsKnownAnswer() throws Exception {
		// Each expected number is Arrays.hashCode of the state words after one round. Any change
		// to a round's arithmetic, or to the fields of CipherState, changes it.
		assertEquals(1974530123, roundAnswer(BitsliceRound.class));
		assertEquals(-1451983293, roundAnswer(BitsliceTransform.class));
		assertEquals(-1937652423, roundAnswer(StateRound.class));
		assertEquals(-1375674539, roundAnswer(StateUpdater.class));
	}

	@Test
	public void randomIntStaysInItsInclusiveBounds() {
		// Indexed by value, so values 1 to 3 use slots 1 to 3 and slot 0 stays unused. With 1000
		// draws, one value going unseen is very unlikely.
		boolean[] seen = new boolean[4];
		for (int i = 0; i < 1000; i++) {
			int value = RandomUtil.randomInt(1, 3);
			assertTrue(value >= 1 && value <= 3);
			seen[value] = true;
		}
		assertTrue(seen[1] && seen[2] && seen[3]);
		// max -1 divides by zero and gives min back.
		assertEquals(5, RandomUtil.randomInt(5, -1));
	}

	@Test
	public void formatTimePadsMinutesAndSeconds() {
		// 3725 seconds is 1 hour, 2 minutes and 5 seconds. Hours stay unpadded, while minutes and
		// seconds take two digits.
		assertEquals("1:02:05", RandomUtil.formatTime(3725));
		assertEquals("0:02:05", RandomUtil.formatTime(125));
		assertEquals("0:00:07", RandomUtil.formatTime(7));
	}

	@Test
	public void wrapTextBreaksAtSpacesAndCountsTheLines() {
		// At width 10, "hello world again" breaks at its spaces into three lines and "short" fits
		// whole, giving 4 lines. The trims allow a kept space at a break.
		String[] lines = RandomUtil.wrapText(new String[] { "hello world again", "short" }, 10, 2);
		assertEquals(4, GameData.wrappedLineCount);
		assertEquals("hello", lines[0].trim());
		assertEquals("world", lines[1].trim());
		assertEquals("again", lines[2].trim());
		assertEquals("short", lines[3]);
	}

	@Test
	public void scaleForScreenScalesListedSizesAndCopiesUnlistedOnes() {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// 854x480 is a listed size, and 100x100 becomes 67x64, so width and height use different
		// factors. For 1280x720 the same object comes back; for unlisted 640x400, a new 100x100
		// copy.
		Bitmap small = RandomUtil.scaleForScreen(bitmap, 854, 480);
		assertEquals(67, small.getWidth());
		assertEquals(64, small.getHeight());
		assertSame(bitmap, RandomUtil.scaleForScreen(bitmap, 1280, 720));
		Bitmap copy = RandomUtil.scaleForScreen(bitmap, 640, 400);
		assertNotSame(bitmap, copy);
		assertEquals(100, copy.getWidth());
		assertEquals(100, copy.getHeight());
	}

	@Test
	public void facilityReadsItsRecipeBlockAndTiers() {
		Facility facility = new Facility(0, 0, 0, 26, false);
		assertArrayEquals(new int[] { 0, 1, 2, 3 }, facility.getInputIds());
		assertArrayEquals(new int[] { 4, 5, 6, 7 }, facility.getOutputIds());
		assertArrayEquals(new int[] { 10, 25, 60, 120 }, facility.getRewards());
		assertArrayEquals(new int[] { 60, 120, 300, 600 }, facility.getDurations());
		// Items that are recipe inputs take the recipe's tier; others their value band.
		assertArrayEquals(new int[] { 2, 5, 8, 20 }, facility.getInputLevels());
		assertArrayEquals(new int[] { 1, 2, 5, 6 }, facility.getOutputLevels());
		// The starting time left, 120, equals toSeconds(2, 104). With 0 as the second argument,
		// the same tier gives 7200.
		assertEquals(120, facility.getTimeLeft());
		assertEquals(120, facility.toSeconds(2, 104));
		assertEquals(7200, facility.toSeconds(2, 0));
	}

	@Test
	public void facilitySetStateLeavesEmptyAndOutOfRangeAlone() {
		Facility facility = new Facility(0, 0, 0, 26, false);
		// EMPTY and an ordinal outside the enum such as 9 are ignored, so the state stays CHOOSE.
		// A valid ordinal such as PRODUCING is applied.
		facility.setState(ProductionState.EMPTY.ordinal());
		assertEquals(ProductionState.CHOOSE, facility.getState());
		facility.setState(9);
		assertEquals(ProductionState.CHOOSE, facility.getState());
		facility.setState(ProductionState.PRODUCING.ordinal());
		assertEquals(ProductionState.PRODUCING, facility.getState());
	}

	@Test
	public void facilityTimeLeftFlagsAtZeroAndClampsBelow() {
		Facility facility = new Facility(0, 0, 0, 26, false);
		// The flag is set only once time reaches 0. A negative time also sets it and is stored as
		// 0.
		facility.setTimeLeft(1);
		assertFalse(facility.isFlagged());
		facility.setTimeLeft(0);
		assertTrue(facility.isFlagged());
		Facility late = new Facility(0, 0, 0, 26, false);
		late.setTimeLeft(-5);
		assertTrue(late.isFlagged());
		assertEquals(0, late.getTimeLeft());
	}

	@Test
	public void facilityVariantReloadsTheTimeOfItsRecipeRow() {
		Facility facility = new Facility(0, 0, 0, 26, false);
		// Each variant reloads time left from its recipe row: 1 gives 60 and 3 gives 3600. Variant
		// 4 leaves 3600 in place.
		facility.setVariant(1);
		assertEquals(60, facility.getTimeLeft());
		facility.setVariant(3);
		assertEquals(3600, facility.getTimeLeft());
		facility.setVariant(4);
		assertEquals(3600, facility.getTimeLeft());
		assertTrue(facility.isIdle());
		assertFalse(new Facility(0, 0, 1, 27, false).isIdle());
	}

	@Test
	public void clickEffectFinishesOnceEveryParticleHasAged() {
		assertFalse(new Particle(0, 0).isDead());
		ClickEffect effect = new ClickEffect(5, 0, 0);
		// Twenty-five updates leave the effect running, the twenty-sixth finishes it, and later
		// updates keep it finished.
		for (int i = 0; i < 25; i++)
			effect.update(null);
		assertFalse(effect.isFinished());
		effect.update(null);
		assertTrue(effect.isFinished());
		effect.update(null);
		assertTrue(effect.isFinished());
	}

	@Test
	public void touchableSpriteIsHitOnItsEdgesAndNotPastThem() {
		TouchableSprite sprite = new TouchableSprite(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 5,
				5, null);
		// The sprite sits at (5,5) with a 10x10 bitmap, so coordinates from 5 through 15 hit on
		// both edges, while 16 or 4 miss. The obtain arguments are downTime, eventTime, action, x,
		// y and metaState.
		assertTrue(sprite.onTouch(MotionEvent.obtain(0, 0, 0, 5, 5, 0)));
		assertTrue(sprite.onTouch(MotionEvent.obtain(0, 0, 0, 15, 15, 0)));
		assertFalse(sprite.onTouch(MotionEvent.obtain(0, 0, 0, 16, 10, 0)));
		assertFalse(sprite.onTouch(MotionEvent.obtain(0, 0, 0, 10, 4, 0)));
	}

	@Test
	public void codedExceptionTakesItsMessageFromItsErrorInfo() {
		// The message comes from the error info built with code 3, and the test requires that code
		// to count as a failure.
		CodedException e = new CodedException(3, "store unreachable");
		assertEquals("store unreachable", e.getMessage());
		assertTrue(e.getError().isFailure());
	}
}
