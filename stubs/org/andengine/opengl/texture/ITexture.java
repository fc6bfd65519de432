/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.opengl.texture;

public interface ITexture {
	/** Hands the texture to its TextureManager, which keeps it as loaded. */
	void load();

	/** Takes the texture back from its TextureManager. */
	void unload();
}
