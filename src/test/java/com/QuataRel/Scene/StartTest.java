/*
 * Checks the start of Game: the splash is shown and recorded as the current scene type, and then,
 * about four seconds of game time later, the menu takes its place.
 */
package com.QuataRel.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.QuataRel.Manager.SceneManager;
import com.QuataRel.Manager.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void gameShowsTheSplashThenTheMenuFourSecondsLater() {
		GamePlay play = new GamePlay();
		assertSame(SplashScene.getSplashSceneInstance(), play.shown());
		assertEquals(SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurSceneType());
		play.advance(3.9);
		assertTrue(play.shown() instanceof SplashScene);
		// 3.9 s is still the splash, and 4.1 s is the menu, so the change falls between them.
		play.advance(0.2);
		assertTrue(play.shown() instanceof MenuScene);
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getCurSceneType());
	}
}
