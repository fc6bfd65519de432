package com.QuataRel.Scene;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void gameShowsTheSplashThenTheMenuFourSecondsLater() {
		GamePlay play = new GamePlay();
		assertTrue(play.shown() instanceof SplashScene);
		play.advance(3.9);
		assertTrue(play.shown() instanceof SplashScene);
		play.advance(0.2);
		assertTrue(play.shown() instanceof MenuScene);
	}
}
