/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the game loop on the main thread: a Handler calls onUpdate about every 16 ms of uptime,
 * which updates the scene and the camera's HUD. The main thread is therefore the update thread.
 */
public class Engine implements View.OnTouchListener {
	private static final long FRAME_MILLISECONDS = 16;

	private final Camera mCamera;
	private final MusicManager mMusicManager;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			Engine.this.onUpdate((now - Engine.this.mLastFrameMilliseconds) / 1000f);
			Engine.this.mLastFrameMilliseconds = now;
			Engine.this.mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	};
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrameMilliseconds;

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
		this.mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastFrameMilliseconds = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mFrame, FRAME_MILLISECONDS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public MusicManager getMusicManager() {
		if (this.mMusicManager == null) {
			throw new IllegalStateException("Music is off: enable it in the EngineOptions' AudioOptions.");
		}
		return this.mMusicManager;
	}

	/** Runs the Runnable at the start of the next frame. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
		this.mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
		if (this.mCamera.getHUD() != null) {
			this.mCamera.getHUD().onUpdate(pSecondsElapsed);
		}
	}

	/** Hands a touch on the game's view to the scene, in camera coordinates. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (this.mScene != null) {
			final float[] scene = this.mCamera.convertSurfaceToSceneCoordinates(pMotionEvent.getX(), pMotionEvent.getY(),
					pView.getWidth(), pView.getHeight());
			this.mScene.onSceneTouchEvent(new TouchEvent(scene[0], scene[1], pMotionEvent.getActionMasked(),
					pMotionEvent.getPointerId(pMotionEvent.getActionIndex())));
		}
		return true;
	}
}
