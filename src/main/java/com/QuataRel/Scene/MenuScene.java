/*
 * Builds the main menu: a background, a logo that pulses, and a start button that spins and, when
 * pressed, opens the cake-selection scene one second later. It also builds a dialog made of a
 * full-screen overlay and a panel with yes and no buttons. The dialog stays at scale zero and out
 * of the touch list until appearDialog shows it; the no button hides it again and the yes button
 * ends the process. createMenuScene must run before appearDialog, which uses the sprites it
 * creates.
 */
package com.QuataRel.Scene;

import com.QuataRel.Manager.ResourceManager;
import com.QuataRel.Manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene
{
	TiledTextureRegion dialogueRegion;
	AnimatedSprite dialog,yesButton,noButton,transImg;
	Sprite Bg, logo, start_btn;
	private TextureRegion bgRegion;

	
	public void createMenuScene()
	{
		ResMgr().activity.showStartAp();
		ResMgr().activity.admobInterstial();
		
		// Touch areas are tried last-registered first, so while the dialog is open its buttons,
		// then the overlay, are tried before the start button; every handler here returns true,
		// which ends the search.
		this.setOnAreaTouchTraversalFrontToBack();
		
		dialogueRegion = ResMgr().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);
        
        Bg();
        dialog();
	}
	private void Bg()
	{
		bgRegion  = ResMgr().getSimpleRegion(484, 801, "gfx/scene_MenuScene/bg.png");
	    Bg = new Sprite(0, 0, 480, 800, bgRegion, ResMgr().vbom);
	    attachChild(Bg);
	    
	    logo = new Sprite(65, 70,ResMgr().menuSceneRegion[0], ResMgr().vbom);
        attachChild(logo);
        // Loops a one-second pulse: the logo shrinks from 100% to 90% in 0.5 s, then grows back in
        // 0.5 s.
        logo.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(0.5f, 1f, 0.9f),
				new ScaleModifier(0.5f, 0.9f, 1f)
				)));
        
        
     start_btn= new Sprite(170, 520, 150, 150, ResMgr().menuSceneRegion[1], ResMgr().vbom)
{
	
		@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y)
{
			if(e.isActionDown())
	{
				// Removing the button on the first press stops further taps from queuing more
				// one-second timers and opening the next scene more than once.
				unregisterTouchArea(start_btn);
			registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() 
			{
				public void onTimePassed(TimerHandler pTimerHandler)
				{
					// Takes the fired timer off this scene's update list before switching scenes.
					unregisterUpdateHandler(pTimerHandler);
					SceneManager.getInstance().createCakeSelectionScene();	
				}
			}));	
		}
		return true;
	}
};
attachChild(start_btn);

registerTouchArea(start_btn);

// Each two-second cycle is a one-second pause followed by one full turn lasting one second.
start_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
		(new DelayModifier(1),new RotationModifier(1, 0, 360))));
        
        
	}
	public void appearDialog()
	{
		transImg.setScale(1);
		// Clearing first drops any unfinished 0.4 s shrink left by the no button, which would
		// otherwise run alongside the bounce-in.
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ScaleModifier(0.4f, 0, 1,EaseBounceOut.getInstance()));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
		
	}
	private void dialog()
	{
		transImg = new AnimatedSprite(0, 0, 480, 800, dialogueRegion, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) 
			{
				if(e.isActionDown())
				{
					
				}
				return true;
			}
		};
		
		attachChild(transImg);
		transImg.animate(new long[]{1},new int[]{4});
		// Scale 0 hides the overlay until appearDialog sets it back to 1.
		transImg.setScale(0);
		
		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		dialog.setScale(0);
		
		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{					
					System.exit(0);
				}
				return true;
			}
		};
		
		// The buttons are children of the panel, so their positions are relative to it and they
		// scale with it.
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});
		
		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y)
			{
				if(e.isActionDown())
				{
					// The panel shrinks over 0.4 s while the overlay vanishes at once;
					// unregistering stops the hidden sprites from taking touches.
					dialog.registerEntityModifier(new ScaleModifier(0.4f, 1, 0));
					transImg.setScale(0);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
		};
		
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1},new int[]{0});
		
		
	}
	private ResourceManager ResMgr()
	{
		return ResourceManager.getInstance();
	}



}
