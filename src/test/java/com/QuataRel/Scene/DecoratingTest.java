/*
 * Checks the decorating scene through GamePlay. It covers the chosen cake's tile, and the category
 * buttons sliding in and opening their item holders one at a time. It checks the decorations put
 * on the cake, dragged and dropped on the basket, and the next arrow that ends decorating. Last,
 * the more button opens a store page, with a web fallback. The constants are camera points of the
 * four category buttons, the next arrow and the more button.
 */
package com.QuataRel.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoratingTest {
	private static final float[] BACKGROUND = { 79, 140 }, FLOWERS = { 191, 139 }, DOTS = { 301, 139 },
			SWEETS = { 409, 139 }, NEXT = { 380, 330 }, MORE = { 243, 118 };

	private final GamePlay play = new GamePlay();

	private void tap(float[] at) {
		play.tap(at[0], at[1]);
	}

	private DecoratingScene_1 decorate() {
		DecoratingScene_1 scene = play.toDecorating(1);
		// 2.5 s lets every category button finish sliding in, so the buttons can be tapped.
		play.advance(2.5);
		return scene;
	}

	/** Opens a category's holder and picks the item at (x, y) in it. */
	private void pick(float[] category, float x, float y) {
		tap(category);
		// 0.6 s lets the holder slide up to y 200 before its item is tapped.
		play.advance(0.6);
		play.tap(x, y);
	}

	@Test
	public void theChosenCakeIsShown() {
		DecoratingScene_1 scene = play.toDecorating(3);
		AnimatedSprite cake = null;
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			// The cake is found by where it sits, (130, 380), among the scene's children.
			if (child.getX() == 130 && child.getY() == 380) {
				cake = (AnimatedSprite) child;
			}
		}
		// For cake 3 the expected tile is 3 + 16 = 19.
		assertEquals(3 + 16, cake.getCurrentTileIndex());
	}

	@Test
	public void categoryButtonsSlideInAndEachOpensItsHolderUntilAnItemIsPicked() {
		DecoratingScene_1 scene = play.toDecorating(1);
		play.advance(1.3);
		assertTrue(scene.bg_change_btn.getX() > -200);
		// The buttons slide in one after another: at 1.3 s the first is moving while the last
		// still waits at -200.
		assertEquals(-200, scene.sweets_btn.getX(), 0.01);
		play.advance(1.2);
		assertEquals(26, scene.bg_change_btn.getX(), 0.01);
		assertEquals(138, scene.flowers_btn.getX(), 0.01);
		assertEquals(248, scene.dot_btn.getX(), 0.01);
		assertEquals(356, scene.sweets_btn.getX(), 0.01);

		tap(FLOWERS);
		play.advance(0.6);
		assertEquals(200, scene.flower_itemHolder.getY(), 0.01);
		// While a holder is open the next arrow is shrunk to 0. Picking an item sends the holder
		// down to 810 and grows the arrow to 1.
		assertEquals(0, scene.next_arrow.getScaleX(), 0.01);
		play.tap(144, 303);
		assertEquals(810, scene.flower_itemHolder.getY(), 0.01);
		assertEquals(1, scene.next_arrow.getScaleX(), 0.01);
		tap(DOTS);
		play.advance(0.6);
		assertEquals(200, scene.dot_itemHolder.getY(), 0.01);
	}

	@Test
	public void categoryButtonsAreDisabledWhileAHolderIsOpen() {
		DecoratingScene_1 scene = decorate();
		tap(BACKGROUND);
		tap(FLOWERS);
		tap(DOTS);
		tap(SWEETS);
		play.advance(0.6);
		assertEquals(200, scene.bg_itemHolder.getY(), 0.01);
		// While the background holder is opening, the other three taps are ignored, and their
		// holders stay at their resting y of 802.
		assertEquals(802, scene.flower_itemHolder.getY(), 0.01);
		assertEquals(802, scene.dot_itemHolder.getY(), 0.01);
		assertEquals(802, scene.sweet_itemHolder.getY(), 0.01);
	}

	@Test
	public void aBackgroundItemShowsThatBackground() {
		DecoratingScene_1 scene = decorate();
		pick(BACKGROUND, 165, 450);
		// The item at (165, 450) in the background holder selects background tile 3.
		assertEquals(3, scene.SelectedBg.getCurrentTileIndex());
	}

	@Test
	public void flowerDotAndSweetItemsPutTheirDecorationOnTheCakeEachTimeTheyArePicked() {
		DecoratingScene_1 scene = decorate();
		pick(FLOWERS, 344, 303);
		pick(FLOWERS, 344, 303);
		pick(DOTS, 347, 322);
		pick(SWEETS, 147, 452);
		int[] tiles = new int[scene.decorating_items_on_main_screen.size()];
		for (int i = 0; i < tiles.length; i++) {
			Sprite item = scene.decorating_items_on_main_screen.get(i);
			assertSame(scene, item.getParent());
			tiles[i] = ((AnimatedSprite) item).getCurrentTileIndex();
		}
		// Each pick adds a new decoration as a child of the scene, in pick order, so the same
		// flower picked twice gives two 28s.
		assertEquals("[28, 28, 24, 52]", java.util.Arrays.toString(tiles));
	}

	@Test
	public void aDecorationFollowsAFastFingerAndHidesOnTheBasket() {
		DecoratingScene_1 scene = decorate();
		pick(FLOWERS, 144, 303);
		Sprite flower = scene.decorating_items_on_main_screen.get(0);
		play.touch(MotionEvent.ACTION_DOWN, 209, 392);
		play.touch(MotionEvent.ACTION_MOVE, 300, 600);
		// The flower moves by the finger's offset, not to the finger: x 172 + (300 - 209) = 263.
		assertEquals(263, flower.getX(), 0.01);
		assertEquals(563, flower.getY(), 0.01);
		assertTrue(flower.isVisible());
		play.touch(MotionEvent.ACTION_MOVE, 44, 745);
		play.touch(MotionEvent.ACTION_UP, 44, 745);
		// Releasing over the basket at (44, 745) hides the decoration.
		assertFalse(flower.isVisible());
	}

	@Test
	public void aDecorationBesideTheBasketStaysShown() {
		DecoratingScene_1 scene = decorate();
		pick(FLOWERS, 144, 303);
		play.drag(209, 392, 130, 745);
		Sprite flower = scene.decorating_items_on_main_screen.get(0);
		// Dropped beside the basket, at finger x 130, it stays shown at 172 + (130 - 209) = 93.
		assertEquals(93, flower.getX(), 0.01);
		assertTrue(flower.isVisible());
	}

	@Test
	public void theNextArrowFinishesDecoratingOnce() {
		DecoratingScene_1 scene = decorate();
		pick(FLOWERS, 144, 303);
		tap(NEXT);
		assertFalse(scene.flowers_btn.isVisible() || scene.bg_change_btn.isVisible());
		assertEquals(1000, scene.flower_itemHolder.getY(), 0.01);
		Sprite flower = scene.decorating_items_on_main_screen.get(0);
		play.drag(209, 392, 300, 600);
		// After the next arrow, the decorations no longer follow a drag: x stays at 172.
		assertEquals(172, flower.getX(), 0.01);
		play.advance(2);
		AnimatedSprite more = scene.more_btn;
		assertEquals(190, more.getX(), 0.01);
		tap(NEXT);
		// A second tap on the next arrow does not make a new more button.
		assertSame(more, scene.more_btn);
	}

	@Test
	public void moreOpensTheStorePageAfterItsSound() {
		DecoratingScene_1 scene = decorate();
		tap(NEXT);
		play.advance(2);
		tap(MORE);
		assertTrue(SoundClass.getInstance().camera_sound.isPlaying());
		assertEquals(8, scene.more_btn.getCurrentTileIndex());
		// The more tap plays the camera sound and shows tile 8 at once; the store is opened only
		// after a short wait.
		assertNull(shadowOf(play.game).getNextStartedActivity());
		play.advance(0.2);
		Intent store = shadowOf(play.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://https://developer?id=example%20studio&hl=en", store.getDataString());
	}

	@Test
	public void moreOpensTheWebPageWhenNoAppTakesTheMarketLink() {
		String web = "https://play.google.com/store/apps/developer?id=example%20studio&hl=en";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(play.game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		// With activity checking on, a start that no app is registered for fails. Only the web
		// link has an app here, so the market link fails and the web link is started instead.
		shadowOf(play.game.getApplication()).checkActivities(true);
		decorate();
		tap(NEXT);
		play.advance(2);
		tap(MORE);
		play.advance(0.3);
		assertEquals(web, shadowOf(play.game).getNextStartedActivity().getDataString());
	}
}
