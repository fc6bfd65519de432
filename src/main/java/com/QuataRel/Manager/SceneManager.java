/*
 * Switches the engine between the game's scenes and keeps the most recently created instance of
 * each. Each create method loads that scene's textures through ResourceManager, builds a new scene
 * object, shows it through setScene(SceneType) and returns it, while the getters hand back the
 * stored instance. setScene(SceneType) maps the type to the stored field and records it, and
 * setScene(Scene) hands the scene to the engine held by ResourceManager, so
 * ResourceManager.prepareManager must run first.
 */
package com.QuataRel.Manager;

import com.QuataRel.Main.Game;
import com.QuataRel.Scene.CakeBakingScreen;
import com.QuataRel.Scene.CakeSelectionScene;
import com.QuataRel.Scene.CakeShape;
import com.QuataRel.Scene.DecoratingScene_1;
import com.QuataRel.Scene.MenuScene;
import com.QuataRel.Scene.SplashScene;
import com.QuataRel.Scene.flavourPourScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	public CakeSelectionScene cakeSelectionScene;
	private MenuScene menuScene;
	private Game activity;
	private flavourPourScene flavourPourScene;
	private DecoratingScene_1 decoratingScene1;
	private CakeShape cakeShape;
	private CakeBakingScreen cake_baking;
	private SplashScene splashScene;
	/**
	 * Created lazily on the first getInstance call.
	 */
	private static SceneManager INSTANCE;
	private Scene currentScene;
	private Engine engine;
	/**
	 * Starts as splash and changes only in setScene(SceneType); calling setScene(Scene) directly
	 * updates currentScene but leaves this type as it was.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	// --------------------------
	// ENUM
	// --------------------------
	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_CAKE_SELECTION, SCENE_FLAVOUR_POUR, SCENE_CAKESHAPE, SCENE_CAKE_BAKING, SCENE_SOUP_MAKING, SCENE_BOWL_SELECTION, SCENE_DECORATING1,

	}

	// --------------------------
	// GETTERS
	// --------------------------

	public static SceneManager getInstance() {
		if (INSTANCE == null) {

			INSTANCE = new SceneManager();
		}
		return INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	public SceneType getCurSceneType() {
		return currentSceneType;
	}

	// ---------------------------------------------
	// SET SCENE
	// ---------------------------------------------
	public void setScene(Scene scene) {
		// Read from ResourceManager on every call, so the engine set there by prepareManager is
		// used even if this manager was created earlier.
		engine = ResourceManager.getInstance().engine;
		engine.setScene(scene);
		currentScene = scene;

	}

	/**
	 * Reuses the instance stored by the matching create method and records its type, which the
	 * create methods show their scene through. If that method has not run yet, the field is null
	 * and null is passed to the engine.
	 */
	public void setScene(SceneType sceneType) {
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;

		case SCENE_MENU:
			setScene(menuScene);
			break;

		case SCENE_CAKE_SELECTION:
			setScene(cakeSelectionScene);
			break;

		case SCENE_FLAVOUR_POUR:
			setScene(flavourPourScene);
			break;

		case SCENE_CAKESHAPE:
			setScene(cakeShape);
			break;

		case SCENE_CAKE_BAKING:
			setScene(cake_baking);
			break;
		case SCENE_DECORATING1:
			setScene(decoratingScene1);
			break;
		// SCENE_SOUP_MAKING and SCENE_BOWL_SELECTION have no case and land here, returning before
		// the type is recorded, so neither the scene nor the type changes.
		default:
			return;
		}
		currentSceneType = sceneType;

	}

	// ---------------------------------------------
	// SPLASH_SCENE
	// ---------------------------------------------
	public void createGameResources() {
		// Loads the cake selection textures; createCakeSelectionScene loads the same set again
		// when it runs.
		ResourceManager.getInstance().loadCakeSelectionResources();
	}

	public void createSplashScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		// The scene is built before setScene so the engine receives it ready, and the callback
		// then passes the same instance back to the engine's scene creation step.
		splashScene = new SplashScene();
		splashScene.createScene();
		setScene(SceneType.SCENE_SPLASH);
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	// ================================================
	// ----------------------
	// MENU_SCENE
	// ----------------------
	public Scene createMenuScene() {
		// Textures are loaded before the scene object is built, so the menu regions exist while
		// createMenuScene runs.
		ResourceManager.getInstance().loadMenuScenResources();
		menuScene = new MenuScene();
		menuScene.createMenuScene();
		setScene(SceneType.SCENE_MENU);

		return menuScene;
	}

	public MenuScene getMenuSceneInstance() {
		return menuScene;
	}

	// ================================================

	// -----------------------------
	// CAKE_SELECTION_SCENE
	// -----------------------------

	public Scene createCakeSelectionScene() {
		ResourceManager.getInstance().loadCakeSelectionResources();
		// Each call replaces the stored instance; the previous scene object is not released here.
		cakeSelectionScene = new CakeSelectionScene();
		cakeSelectionScene.createCakeSelectionScene();
		setScene(SceneType.SCENE_CAKE_SELECTION);

		return cakeSelectionScene;

	}

	public CakeSelectionScene getCakeSelectionInstance() {
		return cakeSelectionScene;
	}

	// =====================================

	// =====================================
	// FLAVOUR_POUR_SCENE
	// =====================================
	public Scene creatFlavourPourScene() {
		ResourceManager.getInstance().loadFlavourPourResources();
		flavourPourScene = new flavourPourScene();
		flavourPourScene.createFlavourPour();
		setScene(SceneType.SCENE_FLAVOUR_POUR);

		return flavourPourScene;
	}

	public flavourPourScene getFlavorPourInstance() {

		return flavourPourScene;
	}

	// =====================================

	// ////////////////////////////////////
	// CAKE_SHAPE_SCENE
	// ////////////////////////////////////
	public Scene creatCakeShapeScene() {
		ResourceManager.getInstance().loadCakeShapeResources();
		cakeShape = new CakeShape();
		cakeShape.createCakeShape();
		setScene(SceneType.SCENE_CAKESHAPE);

		return cakeShape;
	}

	public CakeShape getCakeShapeInstance() {

		return cakeShape;
	}

	// /////////////////////////////////////
	// CAKE_BAKING_SCENE
	// /////////////////////////////////////
	public Scene creatCakeBakingScene() {
		ResourceManager.getInstance().loadCakeBakingResources();
		cake_baking = new CakeBakingScreen();
		cake_baking.createCakeBakingScene();
		setScene(SceneType.SCENE_CAKE_BAKING);

		return cake_baking;
	}

	public CakeBakingScreen getCakeBakingInstance() {

		return cake_baking;
	}

	// /////////////////////////////////////

	public Scene createDecorationgScene1() {

		// Unlike the other create methods, no ResourceManager load runs before this scene is
		// built.
		decoratingScene1 = new DecoratingScene_1();
		decoratingScene1.creatDecoratingScene1();
		setScene(SceneType.SCENE_DECORATING1);

		return decoratingScene1;
	}

	public DecoratingScene_1 getDecoratingInsatnce() {

		return decoratingScene1;
	}

	// /////////////////////////////////////
}
