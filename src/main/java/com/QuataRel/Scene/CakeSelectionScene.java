/*
 * Shows the cake-choice screen: a holder with four cake sprites slides in from the left, and
 * touching a cake stores its number in selectedCake, plays a click and asks SceneManager for the
 * flavour-pouring scene. createCakeSelectionScene also stores this scene in the static instance,
 * starts the theme music and builds a hidden exit dialog that appearDialog opens later. Click
 * sounds play only when the stored "soundInfo" preference is not 1.
 */
package com.QuataRel.Scene;

import com.QuataRel.Manager.ResourceManager;
import com.QuataRel.Manager.SceneManager;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class CakeSelectionScene extends Scene {

	/**
	 * Holds the scene from the latest createCakeSelectionScene. getInstance returns null before the
	 * first call.
	 */
	public static CakeSelectionScene instance;
	Sprite Bg, itemHolder, cake1, cake2,cake3, cake4;
	/**
	 * Set to 1, 2, 3 or 4 by the cake touched; remains 0 until a cake is touched.
	 */
	int	selectedCake;
	AnimatedSprite noButton, yesButton,dialog, transImg;
	TiledTextureRegion dialogueRegion;
	/**
	 * instance is assigned before the sprites are built, and the dialog is built last so it is
	 * attached after the holder and draws above the cakes.
	 */
	public void createCakeSelectionScene() {
		ResourceManager.getInstance().activity.admobInterstial();
		// Front-to-back traversal tests later-registered areas first, so the dialog overlay,
		// registered in appearDialog after the cakes, takes touches ahead of them.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 0 },5);
		instance = this;
		cakeSelectionBackground();
		sound();
		dialog();
	}

	public static CakeSelectionScene getInstance() {
		return instance;
	}

	public void sound() {
		// Starts theme_music once for each call of createCakeSelectionScene, with no check of the
		// "soundInfo" preference.
		SoundClass.getInstance().theme_music.play();
	}

	private void cakeSelectionBackground() {
		Bg = new Sprite(0, 0, 480, 800, ResourceManager.getInstance().cakeSelectionRegion[0],
				ResourceManager.getInstance().vbom);
		attachChild(Bg);

		// Starting at x -500 with width 460 puts the holder's right edge at -40, fully off-screen
		// to the left.
		itemHolder = new Sprite(-500, 140, 460, 520, ResourceManager.getInstance().cakeSelectionRegion[5],
				ResourceManager.getInstance().vbom);
		attachChild(itemHolder);

		// After a 0.5 s pause the holder moves from -500 to x 10 in 0.5 s; the cakes are its
		// children and move with it.
		itemHolder.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(.5f), 
				new MoveXModifier(.5f, itemHolder.getX(), 10)));

		// Cake coordinates are relative to the holder, so once it stops at (10, 140) cake1 sits at
		// scene position (49, 238).
		cake1 = new Sprite(39, 98, ResourceManager.getInstance().cakeSelectionRegion[1],
				ResourceManager.getInstance().vbom){

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// On a press the cake clears its modifiers, plays the click unless
						// "soundInfo" is 1, records its number and requests the flavour scene; the
						// other three cakes differ only in the number stored.
						if (pSceneTouchEvent.isActionDown()) {
							cake1.clearEntityModifiers();
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
							{
							SoundClass.getInstance().click_option_sound.seekTo(0);
							SoundClass.getInstance().click_option_sound.play();
							}
							selectedCake=1;
							SceneManager.getInstance().creatFlavourPourScene();

						}
						return true;
					}
		};
		itemHolder.attachChild(cake1);
		// Registered while the holder is still off-screen; hit tests go through the holder's
		// current transform, so each cake becomes touchable where it is drawn as it slides in.
		registerTouchArea(cake1);

		cake2 = new Sprite(279, 92, ResourceManager.getInstance().cakeSelectionRegion[2],
				ResourceManager.getInstance().vbom){

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							cake2.clearEntityModifiers();
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
							{
							SoundClass.getInstance().click_option_sound.seekTo(0);
							SoundClass.getInstance().click_option_sound.play();
							}
							selectedCake=2;
							SceneManager.getInstance().creatFlavourPourScene();

						}
						return true;
					}
		};
		itemHolder.attachChild(cake2);

		registerTouchArea(cake2);

		cake3 = new Sprite(40, 327, ResourceManager.getInstance().cakeSelectionRegion[3],
				ResourceManager.getInstance().vbom){

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							cake3.clearEntityModifiers();
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
							{
							SoundClass.getInstance().click_option_sound.seekTo(0);
							SoundClass.getInstance().click_option_sound.play();
							}
							selectedCake=3;
							SceneManager.getInstance().creatFlavourPourScene();

						}
						return true;
					}
		};
		itemHolder.attachChild(cake3);

		registerTouchArea(cake3);

		// With the holder at (10, 140), cake4 ends at scene position (296, 460), the lower right
		// of the grid.
		cake4= new Sprite(286,320, ResourceManager.getInstance().cakeSelectionRegion[4],
				ResourceManager.getInstance().vbom){

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							cake4.clearEntityModifiers();
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
							{
							SoundClass.getInstance().click_option_sound.seekTo(0);
							SoundClass.getInstance().click_option_sound.play();
							}
							selectedCake=4;
							SceneManager.getInstance().creatFlavourPourScene();

						}
						return true;
					}
		};
		itemHolder.attachChild(cake4);

		registerTouchArea(cake4);
	}
	
	/**
	 * Shows the full-screen overlay at once and bounces the panel in over 0.4 s; clearing
	 * modifiers first cancels a close animation still running from the no button.
	 */
	public void appearDialog() {
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ScaleModifier(.4f, 0, 1,EaseBounceOut.getInstance()));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	/**
	 * Builds the dialog hidden at scale 0 from the shared region; the buttons are children of the
	 * panel, so they are placed relative to it and scale with it.
	 */
	private void dialog() {
		transImg = new AnimatedSprite(0, 0, 480,800, dialogueRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}
				// Consumes every touch so nothing behind the dialog reacts
				return true;
			}
		};
		attachChild(transImg);
		 transImg.animate(new long[] {1}, new int[] { 4 });
		transImg.setScale(0);
		dialog = new AnimatedSprite(10, 300, 460,317, dialogueRegion, ResMgr().vbom);
		attachChild(dialog);
		 dialog.animate(new long[] {1}, new int[] { 2});
		dialog.setScale(0);
		yesButton = new AnimatedSprite(55, 155, 174,81, dialogueRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Pressing yes ends the process through System.exit(0).
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] {1}, new int[] { 3});
		noButton = new AnimatedSprite(235, 155, 174,81, dialogueRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Reverses appearDialog: shrinks the panel over 0.4 s, hides the overlay and
					// removes the three touch areas it added.
					dialog.registerEntityModifier(new ScaleModifier(.4f, 1, 0));
					transImg.setScale(0);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		 noButton.animate(new long[] {1}, new int[] {0 });

	}
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}
}
