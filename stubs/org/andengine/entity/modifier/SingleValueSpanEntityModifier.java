/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Moves one value from its start to its end over the duration, along the ease function (linear without one). */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mFromValue;
	private final float mToValue;
	private final IEaseFunction mEaseFunction;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pEntityModifierListener);
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
		this.mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValue(IEntity pEntity, float pValue);

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		final float percentage = pSecondsElapsed >= this.mDuration ? 1
				: this.mEaseFunction == null ? pSecondsElapsed / this.mDuration
				: this.mEaseFunction.getPercentage(pSecondsElapsed, this.mDuration);
		this.onSetValue(pEntity, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
	}
}
