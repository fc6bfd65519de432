/*
 * Shows a full-screen splash image and, four seconds later, asks the SceneManager to build the
 * menu scene. createScene also stores this scene in a static field, so getSplashSceneInstance
 * returns null until createScene has run.
 */
package com.QuataRel.Scene;

import com.QuataRel.Manager.ResourceManager;
import com.QuataRel.Manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene{
	private static SplashScene instance;
	Sprite Bg;
	private TextureRegion bgRegion;
	
	public static SplashScene getSplashSceneInstance()
	{
		return instance;
	}
	public void createScene()
	{
		instance = this;
		splashBg();
		moveToMenuScreen();
	}
	private void moveToMenuScreen()
	  {
		 registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() 
			{
			 	@Override
				public void onTimePassed(final TimerHandler pTimerHandler)
			 	{
			 		// Takes the fired timer off this scene's update list before switching scenes.
			 		unregisterUpdateHandler(pTimerHandler);
			 		SceneManager.getInstance().createMenuScene();
			 	}
			}));
	  }
	private void splashBg()
	{
		bgRegion  = ResourceManager.getInstance().getSimpleRegion(480, 800, "gfx/scene_splash/splash.png");
	    Bg = new Sprite(0, 0, 480, 800, bgRegion, ResourceManager.getInstance().vbom);
	    attachChild(Bg);
	}

	 
}
