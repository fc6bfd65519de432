/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.entity;

/** What entity modifiers change on the entity that they run on. */
public interface IEntity {
	void setX(float pX);

	void setY(float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);

	void setAlpha(float pAlpha);
}
