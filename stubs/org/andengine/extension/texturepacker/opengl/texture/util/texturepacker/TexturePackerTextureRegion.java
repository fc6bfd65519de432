/* Stand-in for the AndEngine game engine (GLES2 API) and its TexturePacker extension, which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

/** One region of a texture pack's sheet. */
public class TexturePackerTextureRegion extends TextureRegion {
	public TexturePackerTextureRegion(final ITexture pTexture, final int pX, final int pY, final int pWidth,
			final int pHeight) {
		super(pTexture, pX, pY, pWidth, pHeight);
	}
}
