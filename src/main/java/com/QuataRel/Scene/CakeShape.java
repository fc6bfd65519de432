/*
 * Runs the pouring step: touching the bowl tips it over, a looping pour animation plays while the
 * cake in the container grows, and then the bowl slides away and a next arrow appears that opens
 * the baking scene. The stages are chained through modifier listeners, each started when the
 * previous one finishes, so they can only run in that order. A hidden exit dialog is built after
 * the scene sprites and opened by appearDialog. Sounds play only when the stored "soundInfo"
 * preference is not 1.
 */
package com.QuataRel.Scene;

import com.QuataRel.Manager.ResourceManager;
import com.QuataRel.Manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class CakeShape extends Scene {
	Sprite Bg,bowl,cake_in_bowl, cake_container,cake_in_conatainer,next_arrow;
	AnimatedSprite noButton, yesButton,dialog, transImg;
	TiledTextureRegion dialogueRegion;
	private int selectedCake;
	/**
	 * Stays null until the bowl finishes tipping and cake_Animation creates it.
	 */
	private AnimatedSprite cake_AnimatedSprite;

	public void createCakeShape() {
		ResourceManager.getInstance().activity.admobInterstial();
		setOnAreaTouchTraversalFrontToBack();
		// The dialog region is loaded before dialog() builds its four sprites from it; the dialog
		// is built after Background so it draws above the scene.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 0 },5);
		Background();
		dialog();
	}

	public void Background() {
		Bg = new Sprite(0, 0, ResourceManager.getInstance().CakeShapeRegion[0],
				ResourceManager.getInstance().vbom);
		attachChild(Bg);
		
		// The touch handler reads cake_in_bowl, cake_in_conatainer and next_arrow only when
		// touched, so assigning them later in this method is fine.
		bowl = new Sprite(126, 223, ResourceManager.getInstance().CakeShapeRegion[1],
				ResourceManager.getInstance().vbom){

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							// The bowl turns from 0 to -90 degrees in 0.2 s, and the listener
							// hides cake_in_bowl as soon as the turn starts.
							bowl.registerEntityModifier(new RotationModifier(0.2f, 0, -90,new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> arg0,
										IEntity arg1) {
									cake_in_bowl.setVisible(false);
								}
								@Override
								public void onModifierFinished(IModifier<IEntity> arg0,
										IEntity arg1) {
									// After the tip the pour animation starts, the milk sound
									// plays unless "soundInfo" is 1, and the container cake grows
									// from 0 to 1 over 3 s.
									cake_Animation();
									if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
									{
									SoundClass.getInstance().milk_sound.seekTo(0);
									SoundClass.getInstance().milk_sound.play();
									}
									
									cake_in_conatainer.registerEntityModifier(new ScaleModifier(3, 0, 1,
											new IEntityModifier.IEntityModifierListener() {
											@Override
											public void onModifierStarted(
													IModifier<IEntity> arg0,
													IEntity arg1) {

											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> arg0,
													IEntity arg1) {
												// When growth ends the pour sprite is hidden, the
												// milk sound paused, the bowl slid to x 500, past
												// the right edge of the 480-wide screen, and the
												// arrow shown.
												cake_AnimatedSprite.setVisible(false);
												SoundClass.getInstance().milk_sound.pause();
												bowl.registerEntityModifier(new MoveXModifier(0.3f,bowl.getX() ,500));
												next_arrow.setScale(1.0f);
												
												}
											}));
									// Anchors the growth at local y 78 so the cake rises from that
									// row, not from its centre.
									cake_in_conatainer.setScaleCenterY(78.0f);
								}
							}));
							cake_in_bowl.registerEntityModifier(new RotationModifier(0.5f, 0,-90));
							// Removing the bowl's touch area stops a second press from starting
							// the chain again.
							unregisterTouchArea(bowl);
						}
						return true;
					}
		};
		attachChild(bowl);
		registerTouchArea(bowl);
		
		cake_in_bowl = new Sprite(144, 264, ResourceManager.getInstance().CakeShapeRegion[3],
				ResourceManager.getInstance().vbom);
		attachChild(cake_in_bowl);
		
		cake_container = new Sprite(107, 473, ResourceManager.getInstance().CakeShapeRegion[2],
				ResourceManager.getInstance().vbom);
		attachChild(cake_container);
		
		cake_in_conatainer = new Sprite(128, 480, ResourceManager.getInstance().CakeShapeRegion[4],
				ResourceManager.getInstance().vbom);
		attachChild(cake_in_conatainer);
		// Shrinks to 0 in 0.0001 s, so the cake is invisible until the 3 s growth brings it back.
		cake_in_conatainer.registerEntityModifier(new ScaleModifier(0.0001f, 1, 0));
		
		
		
		next_arrow = new Sprite(291, 302, ResourceManager.getInstance().CakeShapeRegion[6],
				ResourceManager.getInstance().vbom) {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Requests the baking scene, then plays the next sound unless "soundInfo" is
					// 1.
					SceneManager.getInstance().creatCakeBakingScene();
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
					SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		attachChild(next_arrow);
		// Kept at scale 0 until the growth listener sets it to 1.
		next_arrow.setScale(0);
		registerTouchArea(next_arrow);

		// Loops x from 290 to 320 in 0.2 s and back in 0.6 s.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),new MoveXModifier(0.6f,320, 290))));
	}
	
	public void cake_Animation()
	{
		// A 400 by 650 sprite at (30, 60) cycles its tiles at 100 ms each and loops; attached
		// after the other children, it draws above them.
		cake_AnimatedSprite = new AnimatedSprite(30, 60, 400, 650,ResourceManager.getInstance().cake_shape_TextureRegion,
				ResourceManager.getInstance().vbom);
		cake_AnimatedSprite.animate(100, true);
		attachChild(cake_AnimatedSprite);
	}

	/**
	 * Shows the overlay at once and bounces the panel in over 0.4 s, after clearing any close
	 * animation still running.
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
	 * Builds the overlay, panel and buttons hidden at scale 0; the buttons are children of the
	 * panel, so they move and scale with it.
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
					// Undoes appearDialog: shrinks the panel over 0.4 s, hides the overlay at once
					// and removes the three touch areas.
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
