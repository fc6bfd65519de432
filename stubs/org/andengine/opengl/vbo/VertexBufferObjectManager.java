/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.opengl.vbo;

/** Holds no buffers: nothing is drawn. */
public class VertexBufferObjectManager {
}
