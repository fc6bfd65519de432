/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.audio.music;

/** A sound of the game: plays nothing (a device), but keeps its play, position, looping and volume state. */
public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMilliseconds;
	private float mVolume = 1;

	Music() {
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void seekTo(final int pMilliseconds) {
		this.mPositionMilliseconds = pMilliseconds;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
