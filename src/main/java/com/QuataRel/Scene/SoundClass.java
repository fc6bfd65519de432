/*
 * Holds one eagerly created, shared set of game audio clips, all loaded by load_game_sound as
 * Music objects from the mfx/ asset folder. Loading goes through the ResourceManager's activity
 * and its engine's music manager, so that activity must be set before the call. Until the call,
 * every clip field is null.
 */
package com.QuataRel.Scene;

import com.QuataRel.Manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass 
{
	private static SoundClass instance=new SoundClass();
	public static SoundClass getInstance(){
		return instance;
	}
	
	public ResourceManager getResourceManger()
	{
		return ResourceManager.getInstance();
	}
	
	
	
	
	public Music theme_music;
	public Music next_sound;
	public Music milk_sound;
	public Music egg_crash_sound;
	public Music click_option_sound;
	public Music camera_sound;
	public Music eat_sound;
	public Music item_holder_sound;
	public Music item_move_sound;
	public Music flour_sound;
	public Music clock_sound;
	public Music suger_sound;
	
	public void load_game_sound(){
		// The base path is set on the factory as a whole, so each file name below resolves under
		// mfx/, and later MusicFactory calls elsewhere also use this path.
		MusicFactory.setAssetBasePath("mfx/");
	      try
	        {
	           // One try covers every load: if a file fails, the exception skips each load after
	           // it, leaving those fields null while earlier clips stay loaded.
	           theme_music = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "themeSound.ogg");
	           // The theme repeats until stopped and plays at 70% volume.
	           theme_music.setLooping(true);
	           theme_music.setVolume(0.7f);
	           next_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "ting.ogg");
	           milk_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "oil.mp3");	          	           
	           egg_crash_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "egg_crash.ogg");
	           click_option_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "click.mp3");
	           camera_sound=MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "img_cap_sound.mp3");
	           eat_sound=MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "eat.ogg");
	          
	           suger_sound =MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "suger.ogg");
	           // Sugar, clock and flour loop like the theme, so each keeps playing until stopped.
	           suger_sound.setLooping(true);
	           
	           clock_sound=MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "clock_time.ogg");
	           clock_sound.setLooping(true);
	          
	           flour_sound =MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "flour_sound.mp3");
	           flour_sound.setLooping(true);
	        }
	        catch (final IOException e)
	        {
	                // The error is only logged and the method returns normally, so a caller cannot
	                // tell a partial load from a full one.
	                Debug.e(e);
	        }
	}
	

}
