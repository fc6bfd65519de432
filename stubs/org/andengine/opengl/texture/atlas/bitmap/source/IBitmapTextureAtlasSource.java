/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image to put on a texture atlas: its size and the place given to it there. */
public interface IBitmapTextureAtlasSource {
	int getTextureX();

	int getTextureY();

	void setTextureX(int pTextureX);

	void setTextureY(int pTextureY);

	int getTextureWidth();

	int getTextureHeight();
}
