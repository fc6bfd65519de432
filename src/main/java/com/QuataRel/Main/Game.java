package com.QuataRel.Main;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.QuataRel.Manager.ResourceManager;
import com.QuataRel.Manager.SceneManager;
import com.QuataRel.Scene.SoundClass;

import ads.AdService;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity: a 480x800 portrait camera with a HUD, music on. It loads the sounds and
 * the first resources, then shows the splash scene, which moves on to the menu by itself.
 */
public class Game extends BaseGameActivity {
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	/** Fixed to the camera, over every scene; the decorating scene puts its buttons here. */
	public HUD hud;
	/** An image shown over the game; none is made, so it stays null. */
	public ImageView img;
	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		ResourceManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		SoundClass.getInstance().load_game_sound();
		SceneManager.getInstance().createGameResources();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/** The back key opens the exit dialog of the scene shown; on the splash it does nothing. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		SceneManager sceneManager = SceneManager.getInstance();
		Scene current = sceneManager.getCurrentScene();
		if (current == sceneManager.getMenuSceneInstance()) {
			sceneManager.getMenuSceneInstance().appearDialog();
		} else if (current == sceneManager.getCakeSelectionInstance()) {
			sceneManager.getCakeSelectionInstance().appearDialog();
		} else if (current == sceneManager.getFlavorPourInstance()) {
			sceneManager.getFlavorPourInstance().appearDialog();
		} else if (current == sceneManager.getCakeShapeInstance()) {
			sceneManager.getCakeShapeInstance().appearDialog();
		} else if (current == sceneManager.getCakeBakingInstance()) {
			sceneManager.getCakeBakingInstance().appearDialog();
		} else if (current == sceneManager.getDecoratingInsatnce()) {
			sceneManager.getDecoratingInsatnce().appearDialog();
		}
		return true;
	}

	/** The game's own preferences; "soundInfo" = 1 there mutes the sound effects. */
	public SharedPreferences getSharedPreferences() {
		return getPreferences(MODE_PRIVATE);
	}

	public void setVisibleInvisibleToImageView(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (img != null) {
					img.setVisibility(visibility);
				}
			}
		});
	}

	public void showStartAp() {
		AdService.show(AdService.START_AD);
	}

	public void admobInterstial() {
		AdService.show(AdService.INTERSTITIAL);
	}
}
