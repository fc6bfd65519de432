/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.util.modifier.ease;

/** Bounces away from the start in the first half and into the end in the second. */
public class EaseBounceInOut implements IEaseFunction {
	private static final EaseBounceInOut INSTANCE = new EaseBounceInOut();

	public static EaseBounceInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float percentage = pSecondsElapsed / pDuration;
		if (percentage < 0.5f) {
			return (1 - EaseBounceOut.bounce(1 - 2 * percentage)) / 2;
		}
		return (1 + EaseBounceOut.bounce(2 * percentage - 1)) / 2;
	}
}
