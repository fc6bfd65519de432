/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.util.modifier.ease;

/** Reaches the end and bounces back from it three times, each bounce smaller. */
public class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return bounce(pSecondsElapsed / pDuration);
	}

	static float bounce(final float pPercentage) {
		final float k = 7.5625f;
		if (pPercentage < 1 / 2.75f) {
			return k * pPercentage * pPercentage;
		} else if (pPercentage < 2 / 2.75f) {
			final float t = pPercentage - 1.5f / 2.75f;
			return k * t * t + 0.75f;
		} else if (pPercentage < 2.5f / 2.75f) {
			final float t = pPercentage - 2.25f / 2.75f;
			return k * t * t + 0.9375f;
		}
		final float t = pPercentage - 2.625f / 2.75f;
		return k * t * t + 0.984375f;
	}
}
