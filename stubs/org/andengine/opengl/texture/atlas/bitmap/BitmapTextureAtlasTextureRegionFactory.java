/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Puts image assets on atlases and returns their regions, sized from the image. */
public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		final AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource.create(pContext.getAssets(), pAssetPath);
		pBitmapTextureAtlas.addTextureAtlasSource(source, pTextureX, pTextureY);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, source.getTextureWidth(), source.getTextureHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY,
			final int pTileColumns, final int pTileRows) {
		final AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource.create(pContext.getAssets(), pAssetPath);
		pBitmapTextureAtlas.addTextureAtlasSource(source, pTextureX, pTextureY);
		return TiledTextureRegion.create(pBitmapTextureAtlas, pTextureX, pTextureY, source.getTextureWidth(),
				source.getTextureHeight(), pTileColumns, pTileRows);
	}

	/** The region gets its place on the atlas when the atlas is built. */
	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource.create(pContext.getAssets(), pAssetPath);
		final TiledTextureRegion region = TiledTextureRegion.create(pBuildableBitmapTextureAtlas, 0, 0,
				source.getTextureWidth(), source.getTextureHeight(), pTileColumns, pTileRows);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(source, region);
		return region;
	}
}
