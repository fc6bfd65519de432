/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * A node of the scene graph: position of its top-left corner in its parent, rotation (degrees,
 * clockwise) about its rotation centre, scale about its scale centre, alpha, colour, visibility,
 * children, update handlers and entity modifiers. Each update runs the handlers, then the
 * modifiers, then the children; any of them may change these lists while they run.
 */
public class Entity implements IEntity {
	protected float mX, mY;
	protected float mRotation;
	protected float mRotationCenterX, mRotationCenterY;
	protected float mScaleX = 1, mScaleY = 1;
	protected float mScaleCenterX, mScaleCenterY;
	private float mAlpha = 1;
	private float mRed = 1, mGreen = 1, mBlue = 1;
	private boolean mVisible = true;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	@Override
	public void setX(final float pX) {
		this.mX = pX;
	}

	@Override
	public void setY(final float pY) {
		this.mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public void setScaleCenterY(final float pScaleCenterY) {
		this.mScaleCenterY = pScaleCenterY;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public Entity getParent() {
		return this.mParent;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public void detachChildren() {
		for (final Entity child : this.mChildren) {
			child.mParent = null;
		}
		this.mChildren.clear();
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				this.mEntityModifiers.remove(entityModifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Maps a point of this entity to the scene (the root of its tree). */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] rotated = this.rotate(this.mScaleCenterX + (pX - this.mScaleCenterX) * this.mScaleX,
				this.mScaleCenterY + (pY - this.mScaleCenterY) * this.mScaleY, this.mRotation);
		final float x = rotated[0] + this.mX, y = rotated[1] + this.mY;
		return this.mParent == null ? new float[] { x, y } : this.mParent.convertLocalToSceneCoordinates(x, y);
	}

	/** Maps a scene point into this entity; null when this entity or a parent is scaled to 0. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = this.mParent == null ? new float[] { pX, pY }
				: this.mParent.convertSceneToLocalCoordinates(pX, pY);
		if (parent == null || this.mScaleX == 0 || this.mScaleY == 0) {
			return null;
		}
		final float[] unrotated = this.rotate(parent[0] - this.mX, parent[1] - this.mY, -this.mRotation);
		return new float[] { this.mScaleCenterX + (unrotated[0] - this.mScaleCenterX) / this.mScaleX,
				this.mScaleCenterY + (unrotated[1] - this.mScaleCenterY) / this.mScaleY };
	}

	/** Turns a point by the given degrees (clockwise on screen) about the rotation centre. */
	private float[] rotate(final float pX, final float pY, final float pDegrees) {
		if (pDegrees == 0) {
			return new float[] { pX, pY };
		}
		final double radians = Math.toRadians(pDegrees);
		final float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
		final float dx = pX - this.mRotationCenterX, dy = pY - this.mRotationCenterY;
		return new float[] { this.mRotationCenterX + dx * cos - dy * sin, this.mRotationCenterY + dx * sin + dy * cos };
	}
}
