/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private final float mX, mY, mWidth, mHeight;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}

	/** Maps a point on a surface of the given size to scene coordinates. */
	public float[] convertSurfaceToSceneCoordinates(final float pX, final float pY, final int pSurfaceWidth, final int pSurfaceHeight) {
		return new float[] { this.mX + pX * this.mWidth / pSurfaceWidth, this.mY + pY * this.mHeight / pSurfaceHeight };
	}
}
