/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Packs the images, largest side first, into a binary tree of free rectangles: each image takes
 * the first free rectangle that it fits, which is split into the part it fills and the rest.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		final List<S> sources = new ArrayList<S>(pTextureAtlasSources);
		Collections.sort(sources, (a, b) -> Math.max(b.getTextureWidth(), b.getTextureHeight())
				- Math.max(a.getTextureWidth(), a.getTextureHeight()));
		final Node root = new Node(this.mBorderSpacing, this.mBorderSpacing,
				pTextureAtlas.getWidth() - 2 * this.mBorderSpacing + this.mSourceSpacing,
				pTextureAtlas.getHeight() - 2 * this.mBorderSpacing + this.mSourceSpacing);
		for (final S source : sources) {
			final int extra = 2 * this.mSourcePadding + this.mSourceSpacing;
			final Node node = root.insert(source.getTextureWidth() + extra, source.getTextureHeight() + extra);
			if (node == null) {
				throw new TextureAtlasBuilderException("The images do not fit the " + pTextureAtlas.getWidth() + "x"
						+ pTextureAtlas.getHeight() + " atlas.");
			}
			source.setTextureX(node.mX + this.mSourcePadding);
			source.setTextureY(node.mY + this.mSourcePadding);
		}
	}

	private static class Node {
		private final int mX, mY, mWidth, mHeight;
		private Node mFirst, mSecond;
		private boolean mFilled;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			this.mX = pX;
			this.mY = pY;
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		Node insert(final int pWidth, final int pHeight) {
			if (this.mFirst != null) {
				final Node node = this.mFirst.insert(pWidth, pHeight);
				return node != null ? node : this.mSecond.insert(pWidth, pHeight);
			}
			if (this.mFilled || pWidth > this.mWidth || pHeight > this.mHeight) {
				return null;
			}
			if (pWidth == this.mWidth && pHeight == this.mHeight) {
				this.mFilled = true;
				return this;
			}
			if (this.mWidth - pWidth > this.mHeight - pHeight) {
				this.mFirst = new Node(this.mX, this.mY, pWidth, this.mHeight);
				this.mSecond = new Node(this.mX + pWidth, this.mY, this.mWidth - pWidth, this.mHeight);
			} else {
				this.mFirst = new Node(this.mX, this.mY, this.mWidth, pHeight);
				this.mSecond = new Node(this.mX, this.mY + pHeight, this.mWidth, this.mHeight - pHeight);
			}
			return this.mFirst.insert(pWidth, pHeight);
		}
	}
}
