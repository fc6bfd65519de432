/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * An activity that runs a game: it builds the engine from onCreateEngineOptions, shows a plain
 * view whose touches go to the engine, creates the game (resources, then scene, then populating
 * it, each step started by the callback of the one before), and runs the engine while resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		final View view = new View(this);
		view.setOnTouchListener(this.mEngine);
		this.setContentView(view);
		step(() -> this.onCreateResources(() -> step(() -> this.onCreateScene(pScene -> {
			this.mEngine.setScene(pScene);
			step(() -> this.onPopulateScene(pScene, () -> {
			}));
		}))));
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	private interface Step {
		void run() throws Exception;
	}

	private static void step(final Step pStep) {
		try {
			pStep.run();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}
}
