/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite that shows one tile of a tiled region at a time, stepping through frames over game time. */
public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop;
	private boolean mAnimationRunning;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion,
				pVertexBufferObjectManager);
	}

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, (TextureRegion) null, pVertexBufferObjectManager);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	/** Plays every tile in turn, each for the same milliseconds. */
	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		final long[] frameDurations = new long[this.mTiledTextureRegion.getTileCount()];
		java.util.Arrays.fill(frameDurations, pFrameDurationEach);
		this.animate(frameDurations, pLoop);
	}

	/** Plays every tile in turn, tile i for pFrameDurations[i] milliseconds. */
	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		final int[] frames = new int[pFrameDurations.length];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = i;
		}
		this.animate(pFrameDurations, frames, pLoop);
	}

	/** Plays the given tiles in a loop, pFrames[i] for pFrameDurations[i] milliseconds. */
	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		this.animate(pFrameDurations, pFrames, true);
	}

	private void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		this.mFrameDurations = pFrameDurations;
		this.mFrames = pFrames;
		this.mLoop = pLoop;
		this.mAnimationSeconds = 0;
		this.mAnimationRunning = true;
		this.mCurrentTileIndex = pFrames[0];
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		this.mAnimationSeconds += pSecondsElapsed;
		long total = 0;
		for (final long duration : this.mFrameDurations) {
			total += duration;
		}
		long milliseconds = (long) (this.mAnimationSeconds * 1000);
		if (milliseconds >= total && !this.mLoop) {
			this.mAnimationRunning = false;
			this.mCurrentTileIndex = this.mFrames[this.mFrames.length - 1];
			return;
		}
		milliseconds %= total;
		int frame = 0;
		while (milliseconds >= this.mFrameDurations[frame]) {
			milliseconds -= this.mFrameDurations[frame++];
		}
		this.mCurrentTileIndex = this.mFrames[frame];
	}
}
