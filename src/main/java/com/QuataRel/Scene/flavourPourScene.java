/*
 * Builds a cake-making step in which the player pours ingredients onto a plate: drag the flour
 * down, tap the milk, tap the sugar, drag the egg, drag the cheese, then tap the mixer, after
 * which a bouncing arrow opens the next scene. createFlavourPour must run first, since it builds
 * every sprite the later touch handlers and modifier listeners use through shared fields. Each
 * step's listener chain hides the finished ingredient, slides the next one in and registers the
 * next touch area. Sounds play only when the "soundInfo" preference is not 1. A hidden exit dialog
 * is built last and is shown by appearDialog.
 */
package com.QuataRel.Scene;

import com.QuataRel.Manager.ResourceManager;
import com.QuataRel.Manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class flavourPourScene extends Scene
{
	Sprite bg;
	Sprite flour;
	Sprite plate;
	Sprite egg,egg_left_part,egg_right_part, cheese,suger, milk;
	Sprite next_arrow;
	Sprite milk_refresh_btn;
	Sprite milk_dropping_after_img;
	/**
	 * Both start almost fully transparent and are faded in by the sugar step and the egg step.
	 */
	Sprite egg_in_plate,suger_in_plate;
	/**
	 * Flour pile on the plate; it stays near-transparent until the flour listener fades it in.
	 */
	Sprite FLOUR_DROPING_AFTER;
	Sprite mixer,mixer_refresh_btn;

	/**
	 * Dialog sprites built by dialog(); yesButton and noButton are children of dialog, so they
	 * scale with it.
	 */
	AnimatedSprite dialog, transImg,yesButton,noButton;

	/**
	 * Loaded in createFlavourPour before dialog() runs. The dialog sprites each show one fixed
	 * frame of it: 4 for the overlay, 2 for the box, 3 for yes and 0 for no.
	 */
	TiledTextureRegion dialogueRegion;
	/**
	 * The three pour streams stay null until Animation creates them in the matching listener
	 * chain. The mixing sprite is created hidden during setup.
	 */
	private AnimatedSprite flour_AnimatedSprite,milk_AnimatedSprite,suger_AnimatedSprite,mix_ingrdients_AnimatedSprite;

	/**
	 * Sprites are drawn in the order they are attached, so the background comes first and the
	 * dialog last, which puts the dialog on top. All builders run here before any touch can
	 * happen, so every field a handler uses is already set.
	 */
	public 	void createFlavourPour()
	{
		ResourceManager.getInstance().activity.admobInterstial();
		// With front-to-back traversal, the topmost sprite under a finger is asked first. Because
		// every handler returns true, that sprite consumes the event.
		setOnAreaTouchTraversalFrontToBack();
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[]{0},5);
		
		Background();
		flour_gridients();
		milk_gridients();
		suger_gridients();
		mix_ingrdients_Animation();
		egg_gridients();
		mix_all_ingridients();
		dialog();
	}

	/**
	 * The background is attached first so it sits under everything. The plate at (101,327) is the
	 * target that each pour lands on.
	 */
	public void Background()
	{
		bg=new Sprite(0, 0, ResourceManager.getInstance().flavourPourRegion[0], ResourceManager.getInstance().vbom);
		attachChild(bg);

		plate=new Sprite(101, 327, ResourceManager.getInstance().flavourPourRegion[18], ResourceManager.getInstance().vbom);
		attachChild(plate);
	}

	/**
	 * The flour is dragged, not tapped. While the finger moves, x stays locked at 217 and the
	 * sprite's centre follows the finger's y.
	 */
	public void flour_gridients()
	{
		flour=new Sprite(-50, 160, ResourceManager.getInstance().flavourPourRegion[7], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionMove()) 
				{
					setPosition(217, pSceneTouchEvent.getY() - getHeight() / 2); 
					Debug.e("Y points"+pSceneTouchEvent.getY());
					// Once the finger passes y=300, the flour snaps to the pouring spot (250,195)
					// and tilts to -100 degrees over 0.5s.
					if(pSceneTouchEvent.getY()>300){
						flour.setPosition(250, 195);
						flour.registerEntityModifier(new RotationModifier(0.5f,0,-100,new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
								// When the tilt finishes, the pour stream starts, plus sound if
								// allowed. Then the pile timeline below drives the rest of the
								// step.
								Animation("flour");						
								if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
								{
									SoundClass.getInstance().flour_sound.seekTo(0);
									SoundClass.getInstance().flour_sound.play();
								}
								// After a 2s delay the pile fades from 0.001 to 1 over 1s. At the
								// start of that fade the stream is hidden and the flour slides off
								// to x=550, after which the milk slides in. When the fade ends,
								// the milk hint starts wobbling.
								FLOUR_DROPING_AFTER.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(2),new AlphaModifier(1, 0.001f, 1,new IEntityModifier.IEntityModifierListener() {
									
									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
										// The stream exists by now because Animation("flour") ran
										// 2s earlier in this same chain.
										flour_AnimatedSprite.setVisible(false);
										SoundClass.getInstance().flour_sound.pause();
										
										flour.registerEntityModifier(new MoveXModifier(0.5f, 217, 550, new IEntityModifier.IEntityModifierListener() {
											
											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
											}
											
											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
												// This move brings the milk from off-screen (x=-120)
												// to x=220. Its touch area was already registered
												// during setup.
												milk.registerEntityModifier(new MoveXModifier(1, -120, 220,EaseBackOut.getInstance()));
											}
										}));
										}
									
									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
										milk_refresh_btn.setVisible(true);
										milk_refresh_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, 0, -50),new RotationModifier(0.5f, -50, 0))));
									}
								})));
							}
						}));
						// Removing the touch area right away means the tilt chain starts only
						// once, even though more move events may arrive.
						unregisterTouchArea(flour);
					}
				}
				return true;
			}
		};
		attachChild(flour);

		registerTouchArea(flour);
		// Entry slide from x=-50 to 217 over 1s. The back-out ease makes it overshoot slightly
		// before settling.
		flour.registerEntityModifier(new MoveXModifier(1, -50, 217,EaseBackOut.getInstance()));

		FLOUR_DROPING_AFTER=new Sprite(140, 366, ResourceManager.getInstance().flavourPourRegion[8], ResourceManager.getInstance().vbom);
		attachChild(FLOUR_DROPING_AFTER);
		// A 0.001s fade from 1 to 0.001 leaves the pile attached but practically invisible until
		// its later fade-in.
		FLOUR_DROPING_AFTER.registerEntityModifier(new AlphaModifier(0.001f, 1,0.001f));
	}

	/**
	 * The milk is poured by a single tap. The sprite waits at x=-120 until the flour step slides
	 * it in.
	 */
	public void milk_gridients()
	{
		milk=new Sprite(-120, 165, ResourceManager.getInstance().flavourPourRegion[10], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) 
				{
					milk_refresh_btn.setVisible(false);
					// The milk tilts to -130 degrees over 0.5s, then the stream and sound start.
					milk.registerEntityModifier(new RotationModifier(0.5f, 0, -130,new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
							Animation("milk");
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
							{
								SoundClass.getInstance().milk_sound.seekTo(0);
								SoundClass.getInstance().milk_sound.play();
							}
						}
					}));

					// This 3s fade starts at the same tap, alongside the tilt, so the stream runs
					// from about 0.5s to 3s. At the end the stream is hidden and the sound paused,
					// the milk slides from x=183 to 530, and then the sugar slides from x=-80 to
					// 190.
					milk_dropping_after_img.registerEntityModifier(new AlphaModifier(3, 0.001f, 1,new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {

							milk_AnimatedSprite.setVisible(false);
							SoundClass.getInstance().milk_sound.pause();	

							milk.registerEntityModifier(new MoveXModifier(0.5f, 183, 530, new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									suger.registerEntityModifier(new MoveXModifier(0.5f, -80, 190,EaseBackOut.getInstance()));

								}
							}));
						}

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						}
					}));
					// Untouchable after the first tap, so a second tap cannot restart the pour.
					unregisterTouchArea(milk);
				}
				return true;
			}
		};
		attachChild(milk);
		registerTouchArea(milk);

		// Hint graphic near the milk. The flour step shows it and the first milk tap hides it.
		milk_refresh_btn=new Sprite(190, 153, ResourceManager.getInstance().flavourPourRegion[12], ResourceManager.getInstance().vbom);
		attachChild(milk_refresh_btn);
		milk_refresh_btn.setVisible(false);

		milk_dropping_after_img=new Sprite(132, 364, ResourceManager.getInstance().flavourPourRegion[11], ResourceManager.getInstance().vbom);
		attachChild(milk_dropping_after_img);
		// Same near-transparent start as the flour pile.
		milk_dropping_after_img.registerEntityModifier(new AlphaModifier(0.001f, 1,0.001f));

	}

	/**
	 * Sugar is another tap step. Its listener chain makes the egg and cheese available.
	 */
	public void suger_gridients()
	{
		suger=new Sprite(-80, 190, ResourceManager.getInstance().flavourPourRegion[19], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) 
				{

					// A half turn over 0.4s. When it finishes, the sound plays if allowed and the
					// sugar shakes on y between 180 and 210 every 0.1s, then the stream starts.
					registerEntityModifier(new RotationModifier(0.4f, 0, -180,new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
							{
								SoundClass.getInstance().suger_sound.seekTo(0);
								SoundClass.getInstance().suger_sound.play();	
							}						
							suger.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(0.1f, 180, 210),new MoveYModifier(0.1f, 210, 180))));
							Animation("suger");
							// The sugar pile fades in over 3s. When it finishes, the stream is
							// hidden and the sound paused, then the sugar slides out to x=530 over
							// 0.2s.
							suger_in_plate.registerEntityModifier(new AlphaModifier(3, 0.001f, 1,new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
									suger_AnimatedSprite.setVisible(false);
									SoundClass.getInstance().suger_sound.pause();				
									suger.registerEntityModifier(new MoveXModifier(0.2f, 183, 530, new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
										}

										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
											// The egg comes in from the left (x -80 to 154) and
											// the cheese from the right (x 520 to 240), both over
											// 0.5s.
											egg.registerEntityModifier(new MoveXModifier(0.5f, -80, 154,EaseBackOut.getInstance()));
											cheese.registerEntityModifier(new MoveXModifier(0.5f, 520, 240,EaseBackOut.getInstance()));
										}
									}));
									// These run as soon as the fade ends, 0.2s before the slides
									// start, so for that moment the egg and cheese are visible but
									// still at their start positions x=-80 and x=520.
									egg.setVisible(true);
									cheese.setVisible(true);
									registerTouchArea(egg);
								}
							}));
						}
					}));
					unregisterTouchArea(suger);
				}
				return true;
			}
		};
		attachChild(suger);
		registerTouchArea(suger);

		suger_in_plate=new Sprite(132, 358, ResourceManager.getInstance().flavourPourRegion[20], ResourceManager.getInstance().vbom);
		attachChild(suger_in_plate);
		suger_in_plate.registerEntityModifier(new AlphaModifier(0.001f, 1,0.001f));
	}

	/**
	 * Dragging the egg, with x locked at 154 and the finger moving its centre, cracks it over the
	 * plate once the finger passes y=351.
	 */
	public void egg_gridients()
	{
		egg=new Sprite(-80, 234, ResourceManager.getInstance().flavourPourRegion[2], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionMove())
				{
					setPosition(154, pSceneTouchEvent.getY() - getHeight() / 2); 
					if(pSceneTouchEvent.getY()>351)
					{
						// The egg is hidden and untouchable from here on. The cheese becomes
						// draggable only at this point, which keeps the cheese step after the egg.
						egg.setVisible(false);
						unregisterTouchArea(egg);

						registerTouchArea(cheese);
						egg_left_part.setVisible(true);
						egg_right_part.setVisible(true);
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
						{
							SoundClass.getInstance().egg_crash_sound.seekTo(0);
							SoundClass.getInstance().egg_crash_sound.play();
						}

						// The yolk appears within 0.1s, then drops from y=357 to 390 over 0.3s.
						// When it lands, the shell halves are hidden again.
						egg_in_plate.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 0.001f, 1),new MoveYModifier(0.3f, 357, 390,new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
								egg_left_part.setVisible(false);
								egg_right_part.setVisible(false);
							}

						})));
					}
				}
				return true;
			}
		};
		attachChild(egg);

		// The shell halves sit at y=351, the same height as the crack threshold, so they appear
		// where the egg was released.
		egg_left_part= new Sprite(154, 351, ResourceManager.getInstance().flavourPourRegion[4], ResourceManager.getInstance().vbom);
		attachChild(egg_left_part);
		egg_left_part.setVisible(false);

		egg_right_part= new Sprite(198, 351, ResourceManager.getInstance().flavourPourRegion[5], ResourceManager.getInstance().vbom);
		attachChild(egg_right_part);
		egg_right_part.setVisible(false);

		egg_in_plate=new Sprite(162, 398, ResourceManager.getInstance().flavourPourRegion[3], ResourceManager.getInstance().vbom);
		attachChild(egg_in_plate);
		// Same near-transparent start as the other plate contents.
		egg_in_plate.registerEntityModifier(new AlphaModifier(0.001f, 1,0.001f));

		// The cheese starts hidden at x=520. It has no touch area until the egg cracks.
		cheese=new Sprite(520, 234, ResourceManager.getInstance().flavourPourRegion[1], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// The cheese is dragged with x locked at 234. Past y=350 it is set at (240,450),
				// and the mixer and its wobbling hint appear.
				if (pSceneTouchEvent.isActionMove()) {
					setPosition(234, pSceneTouchEvent.getY() - getHeight() / 2); 
					Debug.e("Y points"+pSceneTouchEvent.getY());
					if(pSceneTouchEvent.getY()>350){
						cheese.setPosition(240, 450);
						registerTouchArea(mixer);
						unregisterTouchArea(cheese);
						mixer.setVisible(true);

						mixer_refresh_btn.setVisible(true);
						mixer_refresh_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, 0, -50),new RotationModifier(0.5f, -50, 0))));
					}

				}
				return true;
			}
		};
		attachChild(cheese);
		// Hidden until the sugar step's listener shows it.
		cheese.setVisible(false);
	}
	
	public void mix_all_ingridients()
	{
		mixer=new Sprite(285, 240, ResourceManager.getInstance().flavourPourRegion[15],ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// One tap starts mixing. The mixer drops to y=350 and swings between x=200 and 250
				// every 0.3s. The mixing frames loop with durations of 100, 200 and 300 ms.
				if(pSceneTouchEvent.isActionDown())
				{

					mixer_refresh_btn.setVisible(false);
					setPosition(getX(), 350);
					registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.3f, 200, 250),new MoveXModifier(0.3f, 250, 200))));
					//mix_animation
					long[] frameDuration = new long[]{100,200,300};
					mix_ingrdients_AnimatedSprite.animate(frameDuration,true);
					mix_ingrdients_AnimatedSprite.setVisible(true);
					
					// The yolk fades from 1 to 0 over 3s, and this fade alone decides when mixing
					// ends. In its listener, the mixer's touch area is removed, the mixer is
					// hidden, the mixing frames play once without looping, and the next arrow
					// becomes visible and touchable.
					egg_in_plate.registerEntityModifier(new AlphaModifier(3, 1,0,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
							
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
							unregisterTouchArea(mixer);
							mixer.setVisible(false);
							mix_ingrdients_AnimatedSprite.animate(frameDuration,false);
							next_arrow.setVisible(true);
							registerTouchArea(next_arrow);
							
						}
					}));
					// The cheese fades over the same 3s, so it is gone when the yolk is.
					cheese.registerEntityModifier(new AlphaModifier(3, 1,0));
				}
				return true;
			}
		};
		attachChild(mixer);
		mixer.setVisible(false);

		// Mixer hint, shown by the cheese step and hidden by the first mixer tap.
		mixer_refresh_btn= new Sprite(169, 380, ResourceManager.getInstance().flavourPourRegion[16], ResourceManager.getInstance().vbom);
		attachChild(mixer_refresh_btn);
		mixer_refresh_btn.setVisible(false);

		// Arrow to the next scene, hidden and untouchable until mixing ends.
		next_arrow=new Sprite(291, 302, ResourceManager.getInstance().flavourPourRegion[17], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{	
					// Asks SceneManager to create the next scene. The arrow's touch area is then
					// removed so a second tap cannot request it again.
					SceneManager.getInstance().creatCakeShapeScene();
					unregisterTouchArea(next_arrow);
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
					{
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}
				}  
				return true;
			}
		};
		attachChild(next_arrow);
		next_arrow.setVisible(false);
		// The arrow bobs forward (x 290 to 320) in 0.2s and back in 0.6s, forever, even while
		// hidden.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 290, 320),new MoveXModifier(0.6f, 320, 290))));
	}

	/**
	 * Each call builds a fresh looping stream sprite with 100 ms frames at a fixed spot for
	 * "flour", "milk" or "suger". Any other name does nothing. Being attached last, the stream is
	 * drawn over the scene's earlier children.
	 */
	public void Animation(String name){
		if(name.equals("flour")){
			flour_AnimatedSprite = new  AnimatedSprite( 140, 327,ResourceManager.getInstance().flourTextureRegion, ResourceManager.getInstance().vbom);
			flour_AnimatedSprite.animate(100,true);
			attachChild(flour_AnimatedSprite);

		}
		if(name.equals("milk")){
			milk_AnimatedSprite = new  AnimatedSprite( 220, 307,ResourceManager.getInstance().milkTextureRegion, ResourceManager.getInstance().vbom);
			milk_AnimatedSprite.animate(100,true);
			attachChild(milk_AnimatedSprite);
		}
		if(name.equals("suger")){
			suger_AnimatedSprite = new  AnimatedSprite( 187, 307,ResourceManager.getInstance().sugarTextureRegion, ResourceManager.getInstance().vbom);
			suger_AnimatedSprite.animate(100,true);
			attachChild(suger_AnimatedSprite);
		}
	}
	/**
	 * Built hidden during setup so the mixer handler can start it. It is attached before the egg
	 * and mixer sprites, so it is drawn beneath them.
	 */
	public void mix_ingrdients_Animation(){
		mix_ingrdients_AnimatedSprite = new  AnimatedSprite( 135, 363,ResourceManager.getInstance().mix_IngridientsTextureRegion, ResourceManager.getInstance().vbom);
		attachChild(mix_ingrdients_AnimatedSprite);
		mix_ingrdients_AnimatedSprite.setVisible(false);
	}
	/********** dialog**************/
	public void appearDialog(){
		// The overlay is shown by scale, not visibility. Once its touch area is registered, its
		// full-screen area and true-returning handler take every touch before the ingredients
		// below.
		transImg .setScale(1f);
		// Clears any close animation still running so it cannot fight this 0.4s bounce from scale
		// 0 to 1.
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ScaleModifier(0.4f, 0f, 1f,EaseBounceOut.getInstance()));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	/**
	 * Builds the exit dialog at scale 0 with no touch areas registered, so it neither shows nor
	 * catches touches until appearDialog runs.
	 */
	private void dialog() 
	{
		// A full-screen 480x800 overlay whose handler does nothing but return true, which blocks
		// the scene while the dialog is open.
		transImg = new AnimatedSprite(0, 0, 480, 800,dialogueRegion, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) 
				{

				}
				return true;
			}
		};
		attachChild(transImg);
		// A single 1ms frame pins the overlay to tile 4. The sprite buttons below use the same
		// trick for their own tiles.
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0.0f);

		dialog = new AnimatedSprite(10, 300, 460, 317, dialogueRegion, ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		// Because the buttons are children of the dialog, scaling the dialog to 0 hides them as
		// well.
		dialog.setScale(0.0f);

		yesButton = new AnimatedSprite(55, 155, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) 
				{
					// Ends the whole process at once.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(235, 155, 174, 81, dialogueRegion, ResMgr().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) 
				{
					// Closes the dialog. The box shrinks over 0.4s while the overlay vanishes at
					// once, and all three touch areas are removed so the scene below responds to
					// touches again.
					dialog.registerEntityModifier(new ScaleModifier(0.4f, 1f, 0f));
					transImg.setScale(0.0f);
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}
	/**
	 * Shorthand for the ResourceManager singleton, used by the dialog builder.
	 */
	private ResourceManager ResMgr()
	{
		return ResourceManager.getInstance();
	}

}
