/*
 * Builds the baking step as an AndEngine scene: a background, a container with an initially
 * invisible cake, a meter with a touchable strip, a hidden next arrow and an exit dialog on top.
 * One press on the strip swings it out and back while the cake grows, and when the swing ends the
 * arrow appears and leads to the decoration scene. createCakeBakingScene must run before
 * appearDialog, because it builds the sprites appearDialog shows.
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

public class CakeBakingScreen extends Scene {
	Sprite cake_container, meter, meter_strip, cake_in_conatiner, shadow;
	Sprite next_arrow, Bg, oven_type_shadow, rotate_btn;
	AnimatedSprite noButton, yesButton,dialog, transImg;
	TiledTextureRegion dialogueRegion;
	/**
	 * The dialog region is loaded first because dialog() builds all four dialog sprites from it;
	 * the dialog is attached last so it draws above the scene sprites.
	 */
	public void createCakeBakingScene() {
		ResourceManager.getInstance().activity.admobInterstial();
		// Front-to-back traversal tests later-registered touch areas first, so the dialog overlay
		// registered by appearDialog catches touches before the meter or arrow beneath it.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 0 },5);
		CakeBakingBackground();
		dialog();
	}
	public void CakeBakingBackground() {
		Bg = new Sprite(0, 0, ResourceManager.getInstance().cakeBakingRegion[0],
				ResourceManager.getInstance().vbom);
		attachChild(Bg);

		oven_type_shadow = new Sprite(17, 595, ResourceManager.getInstance().cakeBakingRegion[6],
				ResourceManager.getInstance().vbom);
		attachChild(oven_type_shadow);
		
		cake_container = new Sprite(120, 628, ResourceManager.getInstance().cakeBakingRegion[1],
				ResourceManager.getInstance().vbom);
		attachChild(cake_container);
		
		cake_in_conatiner = new Sprite(139, 636, ResourceManager.getInstance().cakeBakingRegion[2],
				ResourceManager.getInstance().vbom);
		attachChild(cake_in_conatiner);
		// A scale from 1 to 0 over 0.0001 s makes the cake invisible almost at once, so it can
		// grow in later while the meter runs.
		cake_in_conatiner.registerEntityModifier(new ScaleModifier(0.0001f, 1, 0));
		
		shadow = new Sprite(0, 293, ResourceManager.getInstance().cakeBakingRegion[8],
				ResourceManager.getInstance().vbom);
		attachChild(shadow);
		
		
		meter = new Sprite(160, 300, ResourceManager.getInstance().cakeBakingRegion[3],
				ResourceManager.getInstance().vbom);
		attachChild(meter);
		
		meter_strip = new Sprite(216, 307, ResourceManager.getInstance().cakeBakingRegion[4], ResourceManager.getInstance().vbom){
			
			// The strip swings from 0 to 160 degrees in 2 s and back in 4 s; its touch area is
			// removed so a second press cannot restart the sequence.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// getInt returns 0 when "soundInfo" was never stored, so the clock sound plays
					// unless the stored value is exactly 1.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1)
					{
					SoundClass.getInstance().clock_sound.seekTo(0);
					SoundClass.getInstance().clock_sound.play();
					}
					meter_strip.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(2.0f, 0.0f, 160.0f),new RotationModifier(4, 160.0f, 0.0f, new IEntityModifier.IEntityModifierListener() 
					{
						
						// Growth starts with the 4 s return swing and also lasts 4 s, so the cake
						// reaches full size as the strip gets back to 0.
						@Override
						public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) 
						{
							cake_in_conatiner.registerEntityModifier(new ScaleModifier(4.0f, 0.0f, 1.0f));
							// Anchoring the scale at local y 78 makes the cake grow from that row
							// instead of from its vertical centre.
							cake_in_conatiner.setScaleCenterY(78.0f);
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) 
						{
							// When the return swing ends, the cake is tinted to 90 percent, the
							// arrow is shown by scaling it from 0 to 1, and the clock sound stops.
							cake_in_conatiner.setColor(0.9f, 0.9f, 0.9f);
							next_arrow.setScale(1.0f);
							SoundClass.getInstance().clock_sound.pause();
						}
					})));
					unregisterTouchArea(meter_strip);
					
				}

				return true;
			}
			
		};
		attachChild(meter_strip);
		registerTouchArea(meter_strip);
		
		next_arrow = new Sprite(291, 300, ResourceManager.getInstance().cakeBakingRegion[5],
				ResourceManager.getInstance().vbom) {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					SceneManager.getInstance().createDecorationgScene1();
					// The touch area is dropped right after the decoration scene is requested, so
					// a repeated press does not request it again.
					unregisterTouchArea(next_arrow);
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
		next_arrow.setScale(0);
		registerTouchArea(next_arrow);
		
		// Loops forever: x goes from 290 to 320 in 0.2 s and back in 0.6 s, a quick push right and
		// a slower return.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),new MoveXModifier(0.6f,320, 290))));
	}
	
	/**
	 * Shows the overlay at once and bounces the panel from scale 0 to 1 in 0.4 s; clearing
	 * modifiers first stops a close animation the no button may still be running.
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
	 * Builds the dialog hidden at scale 0; the yes and no buttons are children of the panel, so
	 * their positions are relative to it and they scale with it.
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
					// and removes all three touch areas.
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
