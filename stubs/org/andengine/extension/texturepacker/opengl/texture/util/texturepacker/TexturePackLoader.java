/* Stand-in for the AndEngine game engine (GLES2 API) and its TexturePacker extension, which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a pack's XML asset: a texture element whose file attribute names the sheet image (beside
 * the XML), holding one textureregion element per region, with its id, x, y, width and height on
 * the sheet.
 */
public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mTextureManager = pTextureManager;
		this.mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath)
			throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			final AssetBitmapTextureAtlasSource sheet = AssetBitmapTextureAtlasSource.create(pAssetManager,
					this.mAssetBasePath + texture.getAttribute("file"));
			final BitmapTextureAtlas atlas = new BitmapTextureAtlas(this.mTextureManager, sheet.getTextureWidth(),
					sheet.getTextureHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			atlas.addTextureAtlasSource(sheet, 0, 0);
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(Integer.parseInt(region.getAttribute("id")), new TexturePackerTextureRegion(atlas,
						Integer.parseInt(region.getAttribute("x")), Integer.parseInt(region.getAttribute("y")),
						Integer.parseInt(region.getAttribute("width")), Integer.parseInt(region.getAttribute("height"))));
			}
			return new TexturePack(atlas, library);
		} catch (final Exception e) {
			throw new TexturePackParseException(e);
		}
	}
}
