/*
 * Loads each game scene's graphics from asset folders into textures on demand and holds the
 * resulting regions in public fields that scenes read. It is one shared instance, and
 * prepareManager must run first, since every loader reads activity for its texture manager and
 * assets and the atlas loaders also read engine. Each scene has a load method that reads a
 * TexturePacker XML into a region array, and for two scenes also tiled animation regions. The
 * matching unload method frees those textures and nulls the array. getSimpleRegion, getTiledRegion
 * and getAnimatedRegion build standalone regions on request and keep no reference to the textures
 * they load.
 */
package com.QuataRel.Manager;

import com.QuataRel.Main.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null, but the engine
	 * fields stay null until prepareManager fills them.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	/**
	 * Set only by prepareManager; calling a load method before it runs dereferences a null
	 * activity or engine.
	 */
	public Game activity;
	public Engine engine;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	public TiledTextureRegion mTiledTextureRegion, mTiledTextureRegion2,
			mTiledTextureRegion3, mTiledTextureRegion4;

	/**
	 * Writes through getInstance, so every caller of getInstance sees these references; call it
	 * once before any scene loads.
	 */
	public static void prepareManager(Engine engine, Game activity,
			Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Filled by loadMenuScenResources with six regions, where index i holds the pack's region with
	 * id i.
	 */
	public TextureRegion menuSceneRegion[];
	private TexturePack menuSceneTexturePack;

	public void loadMenuScenResources() {
		loadMenuScenGraphics();
	}

	public void unloadMenuScenResources() {
		// Unloads the texture pack loaded for it and drops the array reference.
		if (menuSceneTexturePack != null) {
			menuSceneTexturePack.unloadTexture();
		}
		// The regions point into the unloaded texture, so the array is dropped, and
		// loadMenuScenResources must run again before it is read.
		menuSceneRegion = null;
	}

	/**
	 * Reads menuScene_tp.xml from gfx/scene_MenuScene/, uploads its texture, then copies regions
	 * by id; the array length comes from list, so a sprite added to the pack needs its id added to
	 * list.
	 */
	private void loadMenuScenGraphics() {
		int[] list = new int[] { 0, 1, 2, 3, 4, 5 };
		String texturePackerXml = "menuScene_tp.xml";
		String path = "gfx/scene_MenuScene/";
		TexturePack texturePack = null;
		TexturePackTextureRegionLibrary texturePackLibrary = null;

		// Allocated before the try, so each call replaces the field with a fresh array before
		// anything is loaded.
		menuSceneRegion = new TextureRegion[list.length];

		try {
			TexturePackLoader texturepackLoader = new TexturePackLoader(
					activity.getTextureManager(), path);

			texturePack = texturepackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);

			// Uploads the pack's texture through the activity's texture manager; the regions read
			// below draw from this texture.
			texturePack.loadTexture();

			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < menuSceneRegion.length; i++) {
			menuSceneRegion[i] = texturePackLibrary.get(list[i]);
		}
		// Kept so unloadMenuScenResources can free this texture later.
		menuSceneTexturePack = texturePack;

	}

	// =======================================================
	public TextureRegion cakeSelectionRegion[];
	/**
	 * Pack whose texture unloadCakeSelectionResources frees; set at the end of
	 * loadCakeSelectionGraphics.
	 */
	private TexturePack cakeSelectionTexturePack;

	public void loadCakeSelectionResources() {
		loadCakeSelectionGraphics();
	}

	public void unloadCakeSelectionResources() {
		if (cakeSelectionTexturePack != null) {
			cakeSelectionTexturePack.unloadTexture();
		}
		cakeSelectionRegion = null;
	}

	/**
	 * Same steps as the menu loader with cakeSelection_tp.xml in gfx/scene_cakeSelection/, giving
	 * twelve regions for ids 0 to 11.
	 */
	private void loadCakeSelectionGraphics() {
		int[] list = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
		String texturePackerXml = "cakeSelection_tp.xml";
		String path = "gfx/scene_cakeSelection/";
		TexturePack texturePack = null;
		TexturePackTextureRegionLibrary texturePackLibrary = null;

		cakeSelectionRegion = new TextureRegion[list.length];

		try {
			TexturePackLoader texturepackLoader = new TexturePackLoader(
					activity.getTextureManager(), path);

			texturePack = texturepackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);

			texturePack.loadTexture();

			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < cakeSelectionRegion.length; i++) {
			cakeSelectionRegion[i] = texturePackLibrary.get(list[i]);
		}
		cakeSelectionTexturePack = texturePack;

	}

	// \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\+++++++\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
	public TextureRegion flavourPourRegion[];
	private TexturePack flavourPourTexturePack;
	/**
	 * Atlas that holds the four tiled sprite sheets, kept so unloadFlavourPourResources can
	 * release it.
	 */
	private BuildableBitmapTextureAtlas flavourPourAtlas;

	public void loadFlavourPourResources() {
		loadFlavourPourGraphics();
	}

	public void unloadFlavourPourResources() {
		// Unloads both the texture pack and the atlas of the four sprite sheets.
		if (flavourPourTexturePack != null) {
			flavourPourTexturePack.unloadTexture();
			// The atlas is unloaded inside the pack's null check, since loadFlavourPourGraphics
			// sets both fields together at its end.
			flavourPourAtlas.unload();
		}
		flavourPourRegion = null;
	}

	/**
	 * Loads 25 pack regions (ids 0 to 24) from flavourScene_tp.xml, then places four sprite sheets
	 * into one 2048x2048 buildable atlas as tiled regions.
	 */
	private void loadFlavourPourGraphics() {
		int[] list = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 };
		String texturePackerXml = "flavourScene_tp.xml";
		String path = "gfx/scene_flavourPour/";
		TexturePack texturePack = null;
		TexturePackTextureRegionLibrary texturePackLibrary = null;

		flavourPourRegion = new TextureRegion[list.length];

		try {
			TexturePackLoader texturepackLoader = new TexturePackLoader(
					activity.getTextureManager(), path);

			texturePack = texturepackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);

			texturePack.loadTexture();

			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < flavourPourRegion.length; i++) {
			flavourPourRegion[i] = texturePackLibrary.get(list[i]);
		}

		// In a buildable atlas the createTiledFromAsset calls only register sources; their
		// positions are assigned by build, which has to come before load.
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Split into 2 columns by 2 rows, giving 4 frames; milk is split the same way, sugar 2 by
		// 1 for 2 frames, and the mix sheet 3 by 1 for 3 frames.
		this.flourTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBitmapTextureAtlas,
						activity,
						"gfx/scene_flavourPour/flourAnimation.png", 2, 2);
		this.milkTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBitmapTextureAtlas,
						activity,
						"gfx/scene_flavourPour/milkAnimation.png", 2, 2);
		this.sugarTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBitmapTextureAtlas,
						activity,
						"gfx/scene_flavourPour/sugerAnimation.png", 2, 1);
		this.mix_IngridientsTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBitmapTextureAtlas,
						activity,
						"gfx/scene_flavourPour/mix_all_ingredients.png", 3, 1);

		// The BlackPawn builder gets 0 for all three of its spacing and padding arguments; if
		// packing throws, the exception is printed and the method goes on to load.
		try {
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		// Uploads the built atlas through the engine's texture manager.
		mBitmapTextureAtlas.load();
		flavourPourTexturePack = texturePack;
		flavourPourAtlas = mBitmapTextureAtlas;

	}

	/**
	 * Assigned by loadFlavourPourGraphics, with 4, 4, 2 and 3 frames in that order.
	 */
	public TiledTextureRegion flourTextureRegion, milkTextureRegion,
			sugarTextureRegion, mix_IngridientsTextureRegion;

	// \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\+++++++\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\

	// \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\+++++++\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
	public TextureRegion CakeShapeRegion[];
	/**
	 * Both the pack and the atlas below are set at the end of loadCakeShapeGraphics and freed
	 * together by unloadCakeShapeResources.
	 */
	private TexturePack cakeShapeTexturePack;
	private BuildableBitmapTextureAtlas cakeShapeAtlas;

	public void loadCakeShapeResources() {
		loadCakeShapeGraphics();
	}

	public void unloadCakeShapeResources() {
		if (cakeShapeTexturePack != null) {
			cakeShapeTexturePack.unloadTexture();
			cakeShapeAtlas.unload();
		}
		CakeShapeRegion = null;
	}

	/**
	 * Follows the flavour loader's steps: ten pack regions (ids 0 to 9) from cake_shape_tp.xml
	 * plus one sheet in its own 2048x2048 buildable atlas.
	 */
	private void loadCakeShapeGraphics() {
		int[] list = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		String texturePackerXml = "cake_shape_tp.xml";
		String path = "gfx/scene_cakeShape/";
		TexturePack texturePack = null;
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		CakeShapeRegion = new TextureRegion[list.length];

		try {
			TexturePackLoader texturepackLoader = new TexturePackLoader(
					activity.getTextureManager(), path);

			texturePack = texturepackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);

			texturePack.loadTexture();

			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < CakeShapeRegion.length; i++) {
			CakeShapeRegion[i] = texturePackLibrary.get(list[i]);
		}

		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.cake_shape_TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBitmapTextureAtlas,
						activity,
						"gfx/scene_cakeShape/cakeAnimation.png", 2, 1);

		try {
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
		cakeShapeTexturePack = texturePack;
		cakeShapeAtlas = mBitmapTextureAtlas;
	}

	/**
	 * Two frames, from cakeAnimation.png split into 2 columns and 1 row.
	 */
	public TiledTextureRegion cake_shape_TextureRegion;

	// \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\+++++++\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\

	// \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\+++++++\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
	public TextureRegion cakeBakingRegion[];
	private TexturePack cakeBakingTexturePack;

	public void loadCakeBakingResources() {
		loadCakeBakingGraphics();
	}

	public void unloadCakeBakingResources() {
		if (cakeBakingTexturePack != null) {
			cakeBakingTexturePack.unloadTexture();
		}
		cakeBakingRegion = null;
	}

	/**
	 * Pack-only loader like the menu one: fifteen regions for ids 0 to 14 from cake_baking_tp.xml,
	 * with no separate atlas.
	 */
	private void loadCakeBakingGraphics() {
		int[] list = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				14 };
		String texturePackerXml = "cake_baking_tp.xml";
		String path = "gfx/scene_cakeBaking/";
		TexturePack texturePack = null;
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		cakeBakingRegion = new TextureRegion[list.length];

		try {
			TexturePackLoader texturepackLoader = new TexturePackLoader(
					activity.getTextureManager(), path);

			texturePack = texturepackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);

			texturePack.loadTexture();

			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < cakeBakingRegion.length; i++) {
			cakeBakingRegion[i] = texturePackLibrary.get(list[i]);
		}
		cakeBakingTexturePack = texturePack;

	}

	// \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\+++++++\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
	public TextureRegion soupMakingRegion[];
	public TextureRegion bowlSelectionRegion[];
	public TextureRegion abc[];

	// /////////////// common part for all regions ////////////////////////

	// To get Simple Texture ..
	public TextureRegion getSimpleRegion(int atlasWidth, int atlasHeight,
			String texturePath) {
		// Each call makes and loads a new atlas of the given size and places the image at 0,0, so
		// atlasWidth and atlasHeight must be at least the image's size; the returned region is the
		// only handle to that atlas.
		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(engine.getTextureManager(),
				atlasWidth, atlasHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonAtlas);
		return BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(commonAtlas, activity, texturePath, 0, 0);

	}

	// /////////////// common part for all regions ////////////////////////

	// To get Tiled texture region ...
	public TiledTextureRegion getTiledRegion(int atlasWidth, int atlasHeight,
			String texturePath, int tiledCol, int tiledRow) {
		// Same as getSimpleRegion, but the image is cut into tiledCol by tiledRow equal tiles; a
		// 512x256 image with 4 and 2 gives 8 frames of 128x128.
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(
				engine.getTextureManager(), atlasWidth, atlasHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		return BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(commonTiledTextureAtlas, activity,
						texturePath, 0, 0, tiledCol, tiledRow);

	}

	// /////////////// common part for all regions ////////////////////////

	// -----------------------------------------------
	// animatedRegion
	// -----------------------------------------------
	// pass 0 in allOrNot to use the regions listed in animationPlayArray;
	// any other value uses the first allOrNot regions of the pack
	public TiledTextureRegion getAnimatedRegion(String absolutePath,
			String texturePakerXml, int animationPlayArray[], int allOrNot) {
		// Every call loads and uploads a separate copy of the pack, so repeated calls for one XML
		// create one texture each.
		TexturePack texturePackForAnimatedSprite = getTexturePack(absolutePath,
				texturePakerXml);
		TexturePackTextureRegionLibrary texturePackLibrary = texturePackForAnimatedSprite
				.getTexturePackTextureRegionLibrary();

		// With 0, frames follow animationPlayArray in order and may repeat ids; {2, 0, 2} gives
		// three frames, the first and last both pack region 2.
		if (allOrNot == 0) {

			TexturePackerTextureRegion frames[] = new TexturePackerTextureRegion[animationPlayArray.length];

			for (int i = 0; i < frames.length; i++) {
				frames[i] = texturePackLibrary
						.get(animationPlayArray[i]);
			}

			// All frames share the pack's one texture, so the tiled region indexes frames in the
			// order they were gathered.
			return new TiledTextureRegion(
					texturePackForAnimatedSprite.getTexture(),
					frames);

		}
		// With a positive count n, frames are pack ids 0 to n-1 in order; 5 gives ids 0 to 4.
		TexturePackerTextureRegion frames[] = new TexturePackerTextureRegion[allOrNot];

		for (int i = 0; i < frames.length; i++) {
			frames[i] = texturePackLibrary.get(i);
		}

		return new TiledTextureRegion(
				texturePackForAnimatedSprite.getTexture(), frames);
	}

	/**
	 * Loads the pack from absolutePath and uploads its texture; if anything throws, the exception
	 * is printed and null is returned.
	 */
	private TexturePack getTexturePack(String absolutePath, String texturePakerXml) {
		TexturePack texturePackForAnimatedSprite = null;
		try {
			texturePackForAnimatedSprite = new TexturePackLoader(
					activity.getTextureManager(), absolutePath).loadFromAsset(
					activity.getAssets(), texturePakerXml);
			texturePackForAnimatedSprite.loadTexture();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return texturePackForAnimatedSprite;
	}

}
