/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** The tiles (frames) of an animated sprite, all on one texture. */
public class TiledTextureRegion {
	private final ITexture mTexture;
	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final TextureRegion... pTextureRegions) {
		this.mTexture = pTexture;
		this.mTextureRegions = pTextureRegions;
	}

	/** Cuts the rectangle into pTileColumns x pTileRows equal tiles, row by row. */
	public static TiledTextureRegion create(final ITexture pTexture, final int pTextureX, final int pTextureY,
			final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		final float tileWidth = (float) pWidth / pTileColumns, tileHeight = (float) pHeight / pTileRows;
		final TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for (int row = 0; row < pTileRows; row++) {
			for (int column = 0; column < pTileColumns; column++) {
				tiles[row * pTileColumns + column] = new TextureRegion(pTexture, pTextureX + column * tileWidth,
						pTextureY + row * tileHeight, tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(pTexture, tiles);
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	public int getTileCount() {
		return this.mTextureRegions.length;
	}

	/** The size of the first tile. */
	public float getWidth() {
		return this.mTextureRegions[0].getWidth();
	}

	public float getHeight() {
		return this.mTextureRegions[0].getHeight();
	}

	/** Moves all tiles together so that the first one starts at the given place. */
	public void setTexturePosition(final float pTextureX, final float pTextureY) {
		final float dx = pTextureX - this.mTextureRegions[0].getTextureX();
		final float dy = pTextureY - this.mTextureRegions[0].getTextureY();
		for (final TextureRegion tile : this.mTextureRegions) {
			tile.setTexturePosition(tile.getTextureX() + dx, tile.getTextureY() + dy);
		}
	}
}
