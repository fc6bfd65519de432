/* Stand-in for the AndEngine game engine (GLES2 API) and its TexturePacker extension, which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

/** A pack's regions by their id. */
public class TexturePackTextureRegionLibrary {
	private final SparseArray<TexturePackerTextureRegion> mRegions = new SparseArray<TexturePackerTextureRegion>();

	void put(final int pID, final TexturePackerTextureRegion pRegion) {
		this.mRegions.put(pID, pRegion);
	}

	/** Null when the pack has no region with that id. */
	public TexturePackerTextureRegion get(final int pID) {
		return this.mRegions.get(pID);
	}
}
