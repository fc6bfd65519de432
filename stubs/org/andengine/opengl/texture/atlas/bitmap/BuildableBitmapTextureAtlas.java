/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** An atlas whose images get their places from a builder, all at once, when build runs. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final ArrayList<IBitmapTextureAtlasSource> mSourcesToPlace = new ArrayList<IBitmapTextureAtlasSource>();
	private final ArrayList<TiledTextureRegion> mRegionsToPlace = new ArrayList<TiledTextureRegion>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	void addTextureAtlasSource(final IBitmapTextureAtlasSource pSource, final TiledTextureRegion pRegion) {
		this.mSourcesToPlace.add(pSource);
		this.mRegionsToPlace.add(pRegion);
	}

	/** Places every image added so far and moves each region to its image's place. */
	public void build(final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder)
			throws TextureAtlasBuilderException {
		pTextureAtlasBuilder.build(this, this.mSourcesToPlace);
		for (int i = 0; i < this.mSourcesToPlace.size(); i++) {
			final IBitmapTextureAtlasSource source = this.mSourcesToPlace.get(i);
			this.addTextureAtlasSource(source, source.getTextureX(), source.getTextureY());
			this.mRegionsToPlace.get(i).setTexturePosition(source.getTextureX(), source.getTextureY());
		}
		this.mSourcesToPlace.clear();
		this.mRegionsToPlace.clear();
	}
}
