/*
 * Checks ResourceManager against a Game started under Robolectric: how the flavour-pour sprite
 * sheets are cut into tiles, that unloading a scene's resources unloads every texture it loaded,
 * and that a simple region refuses an atlas smaller than its image.
 */
package com.QuataRel.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.QuataRel.Main.Game;

import org.andengine.opengl.texture.ITexture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {
	/**
	 * One shared instance serves every test, so each test relies on the Game started just before
	 * it.
	 */
	private final ResourceManager resources = ResourceManager.getInstance();

	@Before
	public void startGame() {
		// Starting a fresh Game each time gives the shared manager the engine that this test's
		// loads and unloads go through.
		Robolectric.buildActivity(Game.class).setup();
	}

	@Test
	public void flavourPourSheetsAreCutIntoTheirColumnsAndRows() {
		resources.loadFlavourPourResources();
		// getTileCount is columns times rows, so each count pins the grid its sheet is cut into.
		assertEquals(4, resources.flourTextureRegion.getTileCount());
		assertEquals(4, resources.milkTextureRegion.getTileCount());
		assertEquals(2, resources.sugarTextureRegion.getTileCount());
		assertEquals(3, resources.mix_IngridientsTextureRegion.getTileCount());
	}

	/** TextureManager.loadTexture is true only for a texture that is not loaded any more. */
	@Test
	public void unloadingASceneUnloadsItsPackAndAtlas() {
		resources.loadMenuScenResources();
		resources.loadFlavourPourResources();
		resources.loadCakeShapeResources();
		// The five textures are taken before unloading, while the regions still point at them.
		ITexture[] textures = { resources.menuSceneRegion[0].getTexture(),
				resources.flavourPourRegion[0].getTexture(), resources.flourTextureRegion.getTexture(),
				resources.CakeShapeRegion[0].getTexture(), resources.cake_shape_TextureRegion.getTexture() };
		resources.unloadMenuScenResources();
		resources.unloadFlavourPourResources();
		resources.unloadCakeShapeResources();
		for (ITexture texture : textures) {
			// A texture still loaded after its scene's unload makes this false and fails the test.
			assertTrue(resources.engine.getTextureManager().loadTexture(texture));
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void aSimpleRegionNeedsAnAtlasAtLeastAsLargeAsItsImage() {
		// An atlas of 479x800 must be too small for the splash image, so the call has to throw.
		resources.getSimpleRegion(479, 800, "gfx/scene_splash/splash.png");
	}
}
