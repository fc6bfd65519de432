/*
 * Plays the cake from the menu to decorating through GamePlay, with real timings. It checks the
 * sprite positions, the sounds and the scene changes. Each flavour-pour step works only once the
 * step before has armed it. Sound effects are muted by soundInfo = 1. The ads asked for are read
 * from AdService.REQUESTS, which GamePlay's constructor clears.
 */
package com.QuataRel.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import ads.AdService;

import com.QuataRel.Manager.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CakeFlowTest {
	private final GamePlay play = new GamePlay();
	private final SoundClass sounds = SoundClass.getInstance();

	@Test
	public void menuStartOpensTheCakeSelectionOneSecondLaterOnce() {
		play.toMenu();
		play.tap(245, 595);
		// A second start tap must not queue a second change: the same selection is still shown two
		// seconds later.
		play.tap(245, 595);
		play.advance(0.85);
		assertTrue(play.shown() instanceof MenuScene);
		play.advance(0.2);
		CakeSelectionScene selection = (CakeSelectionScene) play.shown();
		play.advance(2);
		assertSame(selection, play.shown());
	}

	@Test
	public void cakeSelectionPlaysTheThemeSlidesTheCakesInAndKeepsTheChoice() {
		CakeSelectionScene selection = play.toCakeSelection();
		assertTrue(sounds.theme_music.isPlaying());
		play.advance(1.1);
		// About 1.1 s is enough for the cake holder to slide in to x 10.
		assertEquals(10, selection.itemHolder.getX(), 0.01);
		play.tap(GamePlay.CAKES[2][0], GamePlay.CAKES[2][1]);
		assertTrue(sounds.click_option_sound.isPlaying());
		assertTrue(play.shown() instanceof flavourPourScene);
		// The third entry of CAKES gives selectedCake 3, so the choice is counted from 1.
		assertEquals(3, selection.selectedCake);
	}

	@Test
	public void flavourPourRunsEachStepInTurn() {
		flavourPourScene scene = play.toFlavourPour(1);
		play.advance(1.2);
		play.drag(277, 235, 277, 330);
		play.advance(0.5);
		// Dragging the flour down tips it to -100 degrees while its sound plays.
		assertEquals(-100, scene.flour.getRotation(), 0.01);
		assertTrue(sounds.flour_sound.isPlaying());
		play.advance(4);
		assertEquals(1, scene.FLOUR_DROPING_AFTER.getAlpha(), 0.01);
		assertFalse(sounds.flour_sound.isPlaying());
		// Once the pour is done, the flour leaves to x 550 and the milk slides in to x 220, which
		// arms the milk.
		assertEquals(550, scene.flour.getX(), 0.01);
		assertEquals(220, scene.milk.getX(), 0.01);

		play.tap(265, 235);
		play.advance(1);
		assertTrue(sounds.milk_sound.isPlaying());
		play.advance(3.5);
		assertFalse(sounds.milk_sound.isPlaying());
		// The milk pour ends with the sugar at x 190, ready for its tap.
		assertEquals(190, scene.suger.getX(), 0.01);

		play.tap(230, 245);
		play.advance(4.5);
		assertEquals(1, scene.suger_in_plate.getAlpha(), 0.01);
		assertTrue(scene.egg.isVisible() && scene.cheese.isVisible());
		assertEquals(154, scene.egg.getX(), 0.01);
		// After the sugar, the egg and the cheese both appear, at x 154 and x 240.
		assertEquals(240, scene.cheese.getX(), 0.01);

		play.drag(184, 274, 184, 370);
		assertFalse(scene.egg.isVisible());
		assertTrue(sounds.egg_crash_sound.isPlaying());
		play.advance(0.5);
		// Dropping the egg hides it at once, plays the crash, and slides its contents down to y
		// 390 in the plate.
		assertEquals(390, scene.egg_in_plate.getY(), 0.01);

		play.drag(285, 269, 285, 370);
		// The cheese drop is what shows the mixer.
		assertTrue(scene.mixer.isVisible());
		play.tap(335, 300);
		play.advance(2.5);
		assertFalse(scene.next_arrow.isVisible());
		play.advance(1);
		// The next arrow appears only between 2.5 and 3.5 s after the mixer tap.
		assertTrue(scene.next_arrow.isVisible());
		play.tap(350, 350);
		assertTrue(play.shown() instanceof CakeShape);
	}

	@Test
	public void flavourPourStepsThatAreNotArmedYetDoNothing() {
		flavourPourScene scene = play.toFlavourPour(1);
		play.advance(1.2);
		play.drag(184, 274, 184, 370);
		play.drag(285, 269, 285, 370);
		play.tap(335, 300);
		// None of these has been armed yet, so the egg, mixer and arrow stay as they were and the
		// scene stays shown.
		play.tap(350, 350);
		assertFalse(scene.egg_left_part.isVisible());
		assertFalse(scene.mixer.isVisible());
		assertSame(scene, play.shown());
		play.tap(265, 235);
		play.advance(4);
		// The milk tap before the flour is ignored even after four seconds: the milk never tips.
		assertEquals(0, scene.milk.getRotation(), 0.01);
	}

	@Test
	public void cakeShapePoursTheBatterThenItsArrowOpensTheBaking() {
		CakeShape scene = play.toCakeShape(1);
		play.tap(240, 300);
		play.advance(1);
		assertTrue(sounds.milk_sound.isPlaying());
		assertFalse(scene.cake_in_bowl.isVisible());
		play.advance(2.5);
		assertFalse(sounds.milk_sound.isPlaying());
		// After the pour, the batter in the tin is at full height and the bowl has moved out to x
		// 500.
		assertEquals(1, scene.cake_in_conatainer.getScaleY(), 0.01);
		assertEquals(500, scene.bowl.getX(), 0.01);
		play.tap(350, 350);
		assertTrue(play.shown() instanceof CakeBakingScreen);
	}

	@Test
	public void cakeShapeArrowCannotBeTappedBeforeThePour() {
		CakeShape scene = play.toCakeShape(1);
		// The arrow's point before the pour neither changes the scene nor tips the bowl.
		play.tap(375, 400);
		assertSame(scene, play.shown());
		assertEquals(0, scene.bowl.getRotation(), 0.01);
	}

	@Test
	public void cakeBakingSwingsTheMeterWhileTheCakeGrowsThenOpensDecorating() {
		CakeBakingScreen scene = play.toCakeBaking(1);
		play.tap(240, 372);
		assertTrue(sounds.clock_sound.isPlaying());
		play.advance(2);
		// Two seconds in, the meter has swung to about 160 degrees (within 5). By 6.2 s it is back
		// at 0, the cake is fully grown and the clock has stopped.
		assertEquals(160, scene.meter_strip.getRotation(), 5);
		play.advance(4.2);
		assertEquals(0, scene.meter_strip.getRotation(), 0.01);
		assertEquals(1, scene.cake_in_conatiner.getScaleX(), 0.01);
		assertFalse(sounds.clock_sound.isPlaying());
		play.tap(350, 355);
		assertTrue(play.shown() instanceof DecoratingScene_1);
	}

	@Test
	public void soundInfoOneMutesEveryEffect() {
		GamePlay muted = GamePlay.muted();
		muted.toFlavourPour(1);
		assertFalse(sounds.click_option_sound.isPlaying());
		muted.advance(1.2);
		muted.drag(277, 235, 277, 330);
		muted.advance(1);
		assertFalse(sounds.flour_sound.isPlaying());
		assertTrue(sounds.theme_music.isPlaying());
	}

	@Test
	public void everySceneAsksForAnInterstitialAndTheMenuForTheStartAd() {
		play.toCakeShape(1);
		// By the cake shape there are five requests in order: the start ad first, then four
		// interstitials, one for each scene from the menu to the cake shape.
		assertEquals(Arrays.asList(AdService.START_AD, AdService.INTERSTITIAL, AdService.INTERSTITIAL,
				AdService.INTERSTITIAL, AdService.INTERSTITIAL), AdService.REQUESTS);
		assertSame(play.shown(), SceneManager.getInstance().getCakeShapeInstance());
	}
}
