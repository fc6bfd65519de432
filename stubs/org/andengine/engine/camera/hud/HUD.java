/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** The layer fixed to the camera, over the scene; the engine updates it every frame. */
public class HUD extends Scene {
}
