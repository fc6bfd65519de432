package com.QuataRel.Manager;

import static org.junit.Assert.assertEquals;

import com.QuataRel.Main.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {
	private final ResourceManager resources = ResourceManager.getInstance();

	@Before
	public void startGame() {
		Robolectric.buildActivity(Game.class).setup();
	}

	@Test
	public void flavourPourSheetsAreCutIntoTheirColumnsAndRows() {
		resources.loadFlavourPourResources();
		assertEquals(4, resources.flourTextureRegion.getTileCount());
		assertEquals(4, resources.milkTextureRegion.getTileCount());
		assertEquals(2, resources.sugarTextureRegion.getTileCount());
		assertEquals(3, resources.mix_IngridientsTextureRegion.getTileCount());
	}

	@Test(expected = IllegalArgumentException.class)
	public void aSimpleRegionNeedsAnAtlasAtLeastAsLargeAsItsImage() {
		resources.getSimpleRegion(479, 800, "gfx/scene_splash/splash.png");
	}
}
