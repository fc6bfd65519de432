/*
 * Drives the back key through GamePlay and checks the dialogs it opens. On every scene from the
 * menu to decorating, back opens a dialog that holds taps until No. Yes on the decorating dialog
 * starts a new game at a new menu. Back again restarts the dialog's scale-in. On the splash, back
 * does nothing.
 */
package com.QuataRel.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	private static final float[] YES = { 152, 495 }, NO = { 332, 495 };

	private final GamePlay play = new GamePlay();

	/** Back opens the dialog; a tap at (x, y), which moves the scene on, does nothing until No. */
	private void dialogHoldsTap(float x, float y) {
		Scene scene = play.shown();
		play.back();
		// The half second lets the dialog open. The 1.2 s after the tap is longer than the
		// one-second delay a menu start waits before its scene change, so an unheld tap would
		// already have moved on.
		play.advance(0.5);
		play.tap(x, y);
		play.advance(1.2);
		assertSame(scene, play.shown());
		play.tap(NO[0], NO[1]);
		play.advance(0.5);
		// After No, the same tap works again; the caller then waits and checks the next scene.
		play.tap(x, y);
	}

	@Test
	public void backOpensEachSceneDialogThatHoldsPlayUntilNo() {
		play.toMenu();
		dialogHoldsTap(245, 595);
		play.advance(1.1);
		assertTrue(play.shown() instanceof CakeSelectionScene);
		// Lets the cakes slide in, so the CAKES points hit them.
		play.advance(1.1);
		dialogHoldsTap(GamePlay.CAKES[0][0], GamePlay.CAKES[0][1]);
		assertTrue(play.shown() instanceof flavourPourScene);
		play.pourIngredients();
		dialogHoldsTap(350, 350);
		assertTrue(play.shown() instanceof CakeShape);
		play.tap(240, 300);
		play.advance(3.5);
		dialogHoldsTap(350, 350);
		assertTrue(play.shown() instanceof CakeBakingScreen);
		play.tap(240, 372);
		play.advance(6.5);
		dialogHoldsTap(350, 355);
		assertTrue(play.shown() instanceof DecoratingScene_1);
	}

	@Test
	public void decoratingYesClearsTheHudAndReturnsToANewMenuForANewGame() {
		play.toDecorating(1);
		// Kept so the menu shown after Yes can be checked to be a different instance.
		MenuScene firstMenu = (MenuScene) com.QuataRel.Manager.SceneManager.getInstance().getMenuSceneInstance();
		play.back();
		play.advance(0.5);
		play.tap(YES[0], YES[1]);
		MenuScene menu = (MenuScene) play.shown();
		assertNotSame(firstMenu, menu);
		// The HUD held the decorating buttons; after Yes it has no children left.
		assertEquals(0, play.game.hud.getChildCount());
		play.tap(245, 595);
		play.advance(1.1);
		assertTrue(play.shown() instanceof CakeSelectionScene);
	}

	@Test
	public void backAgainRestartsTheDialog() {
		MenuScene menu = play.toMenu();
		play.back();
		play.advance(0.5);
		assertEquals(1, menu.dialog.getScaleX(), 0.01);
		play.back();
		play.advance(0.05);
		// A second back restarts the scale from near zero: under half after 0.05 s, full again
		// after 0.45 s.
		assertTrue(menu.dialog.getScaleX() < 0.5f);
		play.advance(0.4);
		assertEquals(1, menu.dialog.getScaleX(), 0.01);
	}

	@Test
	public void backOnTheSplashDoesNothing() {
		Scene splash = play.shown();
		play.back();
		play.advance(1);
		assertSame(splash, play.shown());
		// The splash hands over after about four seconds, so 1 + 3.1 seconds passes it.
		play.advance(3.1);
		assertTrue(play.shown() instanceof MenuScene);
	}
}
