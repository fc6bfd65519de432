package com.QuataRel.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game (mvn test -Dtest=StartGame): launches Game, runs the engine past the splash, prints the scene shown. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GamePlay play = new GamePlay();
		System.out.println("Scene shown: " + play.shown().getClass().getSimpleName());
		play.advance(4.1);
		System.out.println("Scene shown: " + play.shown().getClass().getSimpleName());
	}
}
