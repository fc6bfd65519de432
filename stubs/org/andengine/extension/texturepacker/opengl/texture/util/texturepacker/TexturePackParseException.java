/* Stand-in for the AndEngine game engine (GLES2 API) and its TexturePacker extension, which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

public class TexturePackParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final Throwable pThrowable) {
		super(pThrowable);
	}
}
