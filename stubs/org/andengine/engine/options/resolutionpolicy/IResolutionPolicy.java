/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.engine.options.resolutionpolicy;

/** How the picture fits the screen; nothing is drawn here, so no policy measures anything. */
public interface IResolutionPolicy {
}
