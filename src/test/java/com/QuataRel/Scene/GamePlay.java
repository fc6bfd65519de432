package com.QuataRel.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.QuataRel.Main.Game;

import java.util.concurrent.TimeUnit;

import ads.AdService;

import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Plays Game as a player does: touches on its view, the back key, game time on the engine's own loop. */
class GamePlay {
	final Game game;

	GamePlay() {
		AdService.REQUESTS.clear();
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	/** Sound effects muted ("soundInfo" = 1) from the start. */
	static GamePlay muted() {
		GamePlay play = new GamePlay();
		play.game.getSharedPreferences().edit().putInt("soundInfo", 1).commit();
		return play;
	}

	Scene shown() {
		return game.getEngine().getScene();
	}

	void advance(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	/** Sends a touch at a point of the 480x800 camera. */
	void touch(int action, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		advance(0.05);
	}

	/** Drags from (x, fromY) to (toX, toY) in small steps, a frame apart. */
	void drag(float x, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, x, fromY);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, fromY + (toY - fromY) * i / 10);
			advance(0.02);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
		advance(0.05);
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	MenuScene toMenu() {
		advance(4.1);
		return (MenuScene) shown();
	}

	CakeSelectionScene toCakeSelection() {
		toMenu();
		tap(245, 595);
		advance(1.1);
		return (CakeSelectionScene) shown();
	}

	/** Where each of the four cakes shows once the holder has slid in. */
	static final float[][] CAKES = { { 119, 323 }, { 359, 317 }, { 120, 552 }, { 366, 545 } };

	flavourPourScene toFlavourPour(int cake) {
		toCakeSelection();
		advance(1.1);
		tap(CAKES[cake - 1][0], CAKES[cake - 1][1]);
		return (flavourPourScene) shown();
	}

	/** Flour, milk, sugar, egg, cheese and mixer, each when the one before has armed it. */
	void pourIngredients() {
		advance(1.2);
		drag(277, 235, 277, 330);
		advance(4.5);
		tap(265, 235);
		advance(4.5);
		tap(230, 245);
		advance(4.5);
		drag(184, 274, 184, 370);
		drag(285, 269, 285, 370);
		tap(335, 300);
		advance(3.5);
	}

	CakeShape toCakeShape(int cake) {
		toFlavourPour(cake);
		pourIngredients();
		tap(350, 350);
		return (CakeShape) shown();
	}

	CakeBakingScreen toCakeBaking(int cake) {
		toCakeShape(cake);
		tap(240, 300);
		advance(3.5);
		tap(350, 350);
		return (CakeBakingScreen) shown();
	}

	DecoratingScene_1 toDecorating(int cake) {
		toCakeBaking(cake);
		tap(240, 372);
		advance(6.5);
		tap(350, 355);
		return (DecoratingScene_1) shown();
	}
}
