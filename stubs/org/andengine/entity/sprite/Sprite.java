/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A rectangle showing a texture region; it rotates and scales about its centre. */
public class Sprite extends Entity implements ITouchArea {
	private final float mWidth, mHeight;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * The texture region and buffer manager are ignored in this stub; only the given size is kept,
	 * while AndEngine's Sprite keeps the region to draw from.
	 */
	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mRotationCenterX = this.mScaleCenterX = pWidth / 2;
		this.mRotationCenterY = this.mScaleCenterY = pHeight / 2;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local != null && local[0] >= 0 && local[0] < this.mWidth && local[1] >= 0 && local[1] < this.mHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	/** Whether the two sprites' bounds in the scene overlap. */
	public boolean collidesWith(final Sprite pOtherShape) {
		final float[] mine = this.getSceneBounds(), other = pOtherShape.getSceneBounds();
		// This stub compares axis-aligned boxes around each sprite's four scene corners, so two
		// rotated sprites can collide here while AndEngine, which tests their actual corner
		// outlines, finds no overlap.
		return mine[0] < other[2] && other[0] < mine[2] && mine[1] < other[3] && other[1] < mine[3];
	}

	private float[] getSceneBounds() {
		final float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (final float[] corner : new float[][] { { 0, 0 }, { this.mWidth, 0 }, { 0, this.mHeight }, { this.mWidth, this.mHeight } }) {
			final float[] scene = this.convertLocalToSceneCoordinates(corner[0], corner[1]);
			bounds[0] = Math.min(bounds[0], scene[0]);
			bounds[1] = Math.min(bounds[1], scene[1]);
			bounds[2] = Math.max(bounds[2], scene[0]);
			bounds[3] = Math.max(bounds[3], scene[1]);
		}
		return bounds;
	}
}
