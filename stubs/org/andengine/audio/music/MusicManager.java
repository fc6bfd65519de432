/* Stand-in for the AndEngine game engine (GLES2 API), which no registry serves: only what this game calls; no OpenGL, nothing drawn. */
package org.andengine.audio.music;

/** The engine's music manager; a Music made through it keeps its own state. */
public class MusicManager {
}
