/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.util.modifier.ease;

/** Maps the time passed to the share (0 to 1 at the end) of the change that is done. */
public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
