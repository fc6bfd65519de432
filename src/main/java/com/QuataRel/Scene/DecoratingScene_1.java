/*
 * Builds and runs a cake-decorating screen: a chosen background, a plate and basket, the cake
 * picked earlier in CakeSelectionScene, four category buttons that slide up item panels, and a
 * next arrow that ends decorating. creatDecoratingScene1 must run first, since it loads both
 * texture regions and builds sprites in an order that sets draw order and creates the basket that
 * item drag handlers test against. Tapping a category hides the arrow and locks all four category
 * buttons until an item in the open panel is picked. The pick records a code in selected, adds one
 * draggable sprite to the scene and unlocks the buttons. Dropping a placed item on the basket
 * hides it. appearDialog, called from outside, shows a prebuilt overlay whose buttons either
 * rebuild the menu scene or end the process.
 */
package com.QuataRel.Scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.QuataRel.Manager.ResourceManager;
import com.QuataRel.Manager.SceneManager;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * State lives in fields shared by many anonymous touch handlers. Several handlers use sprites that
 * later setup calls create, such as next_arrow and SelectedBg; this works because touches only
 * arrive after creatDecoratingScene1 has returned.
 */
public class DecoratingScene_1 extends Scene {

	TiledTextureRegion decorateRegion,dialogueRegion;
	AnimatedSprite more_btn,transImg,noButton,yesButton,dialog;

	private CakeSelectionScene cakeSelection;
	private AnimatedSprite cake_Animation;
	/**
	 * Unnumbered category buttons sit on the HUD. Numbered buttons are children of their panel
	 * (the ..._itemHolder fields), so moving a panel carries its four buttons with it. SelectedBg
	 * is the full-screen background whose frame the bg buttons change.
	 */
	AnimatedSprite next_arrow,plate,basket,SelectedBg,bg_itemHolder,bg_change_btn,bg1_btn,bg2_btn,bg3_btn,bg4_btn,
	              flower_itemHolder,flowers_btn,flower1_btn,flower2_btn,flower3_btn,flower4_btn
	              ,dot_itemHolder,dot_btn,dot_1_btn,dot_2_btn,dot_3_btn,dot_4_btn,
	              sweet_itemHolder,sweets_btn,sweet_1_btn,sweet_2_btn,sweet_3_btn,sweet_4_btn;
	ArrayList<Sprite> decorating_button = new ArrayList<Sprite>();
	/**
	 * Grows by one sprite per item pick and is never trimmed. The next arrow's handler walks it to
	 * unregister every placed item, so they can no longer be dragged.
	 */
	ArrayList<Sprite> decorating_items_on_main_screen = new ArrayList<Sprite>();
	/**
	 * Holds the sixteen numbered buttons inside the four panels, added in bg, flower, dot, sweet
	 * order. The next arrow hides and unregisters all of them.
	 */
	ArrayList<Sprite> decorating_menu_on_main_screen = new ArrayList<Sprite>();
	/**
	 * Holds the four panels in creation order: bg, flower, dot, sweet. register_btn clears their
	 * modifiers, and the next arrow parks them at (1000,1000).
	 */
	ArrayList<Sprite> all_ItemHolder = new ArrayList<Sprite>();
	int eatCount;
	/**
	 * Code of the last picked item. A panel button sets it just before calling the matching
	 * *_on_main_screen method, which attaches only the sprite whose code equals it.
	 */
	String selected;
	
	/**
	 * Both regions are loaded before any sprite uses them, and cakeSelection is read before
	 * SelectedCakeAnimation. plate() must run before any item sprite exists, because item drags
	 * test collision against basket. Scene children draw in attach order, so SelectedBg from
	 * bg_change lies under the plate, which lies under the cake. Items placed later attach after
	 * these and draw on top.
	 */
	public void creatDecoratingScene1() {

		
		ResourceManager.getInstance().activity.admobInterstial();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		// Binding on down and move keeps sending events to the area that first got the touch. A
		// dragged item therefore keeps following the finger even when the finger outruns the
		// sprite's bounds.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		decorateRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/scene_decoratingScene_1/", 
				"Decoration_tp.xml", new int[]{0}, 54);

		dialogueRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", 
				"dialog.xml", new int[]{0},5);
		
		cakeSelection=CakeSelectionScene.getInstance();
		bg_change();
		plate();
	    flowers();
	    dots();
	    sweets();
	    SelectedCakeAnimation();
	    NextArrow();
		dialog();
	
	}
	/**
	 * Builds the arrow that ends decorating. Its tap spawns the more button and plays a sound,
	 * then freezes the screen. Category buttons are hidden and unregistered, and placed items are
	 * unregistered so they stay where they are. Panel buttons are hidden and unregistered, and the
	 * panels and the arrow move to (1000,1000), past the 480 by 800 background.
	 */
	private void NextArrow() {
		next_arrow = new AnimatedSprite(291, 300,
				101, 112, decorateRegion,
				ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
					
					eating_sprites();
					// getInt defaults to 0, so the sound plays when the key is absent; only a
					// stored 1 silences it.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
	                	
                  	  SoundClass.getInstance().next_sound.seekTo(0);
				        SoundClass.getInstance().next_sound.play();
				    }
					bg_change_btn.setVisible(false);
					flowers_btn.setVisible(false);
					dot_btn.setVisible(false);
					sweets_btn.setVisible(false);
					
					
					unregister_btn();
					
				// The arrow's own touch area stays registered; moving it off screen is what keeps
				// it from being tapped again.
				next_arrow.setPosition(1000, 1000);
					
					
					// Placed items stay visible; only their dragging is switched off.
					for(int i=0;i<decorating_items_on_main_screen.size();i++){
						unregisterTouchArea(decorating_items_on_main_screen.get(i));
					}
					
					for(int i=0;i<decorating_menu_on_main_screen.size();i++){
						unregisterTouchArea(decorating_menu_on_main_screen.get(i));
						decorating_menu_on_main_screen.get(i).setVisible(false);
					}
                for(int i=0;i<all_ItemHolder.size();i++){
						
						all_ItemHolder.get(i).setPosition(1000, 1000);
					}
					

				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(next_arrow);
		
		registerTouchArea(next_arrow);
		// A one-frame animation with a 10 ms duration keeps a fixed frame, here 48. Every sprite
		// in this file sets its look this way.
		next_arrow.animate(new long[] { 10 }, new int[] { 48 });
		// Loops forever: 0.2 s from x=290 to 320, then 0.6 s back, an 0.8 s nudge cycle. The
		// sprite is built at x=291, so the first step jumps 1 px.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
						new MoveXModifier(.2f, 290, 320),
						new MoveXModifier(.6f, 320, 290))));
	}

	/**
	 * basket, at (0,702) and 89 by 89, is the drop target: any placed item that overlaps it while
	 * being dragged hides itself.
	 */
	private void plate() {
		plate = new AnimatedSprite(81, 502,
				348, 158, decorateRegion, ResMgr().vbom);

		attachChild(plate);
		plate.animate(new long[] { 10 }, new int[] { 49 });
		basket = new AnimatedSprite(0, 702,
				89, 89, decorateRegion, ResMgr().vbom);

		attachChild(basket);
		basket.animate(new long[] { 10 }, new int[] { 0 });

		
	
	}

	/**
	 * Builds the background panel, its category button, four thumbnails and the full-screen
	 * SelectedBg. Thumbnail n shows frame n and sets SelectedBg to the same frame n (1 to 4), so
	 * the picked preview matches the background. SelectedBg is created last but exists before any
	 * thumbnail can be touched.
	 */
	private void bg_change() {
		// All four panels start at y=802, just below the 800-high background, and all share frame
		// 47.
		bg_itemHolder = new AnimatedSprite(30, 802,
				430, 344, decorateRegion, ResMgr().vbom);

		ResMgr().activity.hud.attachChild(bg_itemHolder);
		
		all_ItemHolder.add(bg_itemHolder);
		bg_itemHolder.animate(new long[] { 10 }, new int[] { 47 });
		
		// Starts at x=-200, off the left edge; the sequence below slides it in.
		bg_change_btn = new AnimatedSprite(-200, 87,
				106, 106, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
					
					// Scale 0 hides the arrow while a panel is open; every item pick sets it back
					// to 1.
					next_arrow.setScale(0.0f);
					// Slides the panel from y=810 up to 200 over 0.5 s. The start is 810, not the
					// initial 802, so a first open snaps 8 px down before rising.
					bg_itemHolder.registerEntityModifier(new MoveYModifier(.5f, 810, 200));
					// Locks all four category buttons so a second panel cannot be opened over this
					// one. The pick handler's register_btn unlocks them.
					unregister_btn();

				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(bg_change_btn);
		registerTouchArea(bg_change_btn);
		bg_change_btn.animate(new long[] { 10 }, new int[] { 13 });
		
		// Entry cascade: the four category buttons wait 1.0, 1.3, 1.6 and 1.9 s, then bounce over
		// 0.5 s to x=26, 138, 248 and 356. bg lands first, at 1.5 s, and sweets last, at 2.4 s.
		// getX() here still reads the constructed -200.
		bg_change_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1f), new MoveXModifier(.5f,
						bg_change_btn.getX(), 26, EaseBounceOut.getInstance())));

		
		bg1_btn = new AnimatedSprite(85, 50,
				100, 130, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					SelectedBg.animate(new long[]{10}, new int[]{1});
					// Closes the panel by parking it at y=810, below the screen.
					bg_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		// As children of the panel, the thumbnails' coordinates are relative to it, so they ride
		// along with its slide.
		bg_itemHolder.attachChild(bg1_btn);
		registerTouchArea(bg1_btn);
		decorating_menu_on_main_screen.add(bg1_btn);

		bg1_btn.animate(new long[] { 10 }, new int[] { 1 });
		
		
		
		bg2_btn = new AnimatedSprite(260, 50,
				100, 130, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					SelectedBg.animate(new long[]{10}, new int[]{2});
					bg_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		bg_itemHolder.attachChild(bg2_btn);
		registerTouchArea(bg2_btn);
		decorating_menu_on_main_screen.add(bg2_btn);

		bg2_btn.animate(new long[] { 10 }, new int[] { 2 });
		
		
		bg3_btn = new AnimatedSprite(85, 185,
				100, 130, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					SelectedBg.animate(new long[]{10}, new int[]{3});
					bg_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		bg_itemHolder.attachChild(bg3_btn);
		registerTouchArea(bg3_btn);
		decorating_menu_on_main_screen.add(bg3_btn);

		bg3_btn.animate(new long[] { 10 }, new int[] { 3 });
		
		

		bg4_btn = new AnimatedSprite(260, 185,
				100, 130, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
					
					next_arrow.setScale(1.0f);
					SelectedBg.animate(new long[]{10}, new int[]{4});
					bg_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		bg_itemHolder.attachChild(bg4_btn);
		registerTouchArea(bg4_btn);
		decorating_menu_on_main_screen.add(bg4_btn);

		bg4_btn.animate(new long[] { 10 }, new int[] { 4 });
		
		
		// This is the first child attached to the scene itself (earlier sprites go to the HUD), so
		// it draws beneath the plate and the cake.
		SelectedBg = new AnimatedSprite(0, 0,
				480, 800, decorateRegion, ResMgr().vbom);

		attachChild(SelectedBg);
		SelectedBg.animate(new long[] { 10 }, new int[] { 1 });
		

	}
	/**
	 * Same panel scheme as bg_change, with the button entering at 1.3 s. Each flower button stores
	 * its code f1 to f4 and calls flower_on_main_screen before closing the panel.
	 */
	private void flowers(){
		flower_itemHolder = new AnimatedSprite(30, 802,
				430, 344, decorateRegion, ResMgr().vbom);

		ResMgr().activity.hud.attachChild(flower_itemHolder);
		all_ItemHolder.add(flower_itemHolder);
		flower_itemHolder.animate(new long[] { 10 }, new int[] { 47 });
		flowers_btn = new AnimatedSprite(-200, 86,
				106, 106, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(0.0f);
					flower_itemHolder.registerEntityModifier(new MoveYModifier(.5f, 810, 200));
					unregister_btn();
                    
				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(flowers_btn);
		registerTouchArea(flowers_btn);
		flowers_btn.animate(new long[] { 10 }, new int[] { 15 });
		flowers_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.3f),
				new MoveXModifier(.5f, flowers_btn.getX(), 138,EaseBounceOut.getInstance())));
		
		flower1_btn = new AnimatedSprite(85, 75,
				58, 56, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                   
					next_arrow.setScale(1.0f);
					// Must be set before flower_on_main_screen, which reads it to choose the
					// sprite.
					selected = "f1";
					flower_on_main_screen();
					flower_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower1_btn);
		registerTouchArea(flower1_btn);
		decorating_menu_on_main_screen.add(flower1_btn);
		
		flower1_btn.animate(new long[] { 10}, new int[] { 32 });
		
		
		
		flower2_btn = new AnimatedSprite(285, 75,
				58, 56, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                   
					
					next_arrow.setScale(1.0f);
					selected = "f2";
					flower_on_main_screen();
					flower_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower2_btn);
		registerTouchArea(flower2_btn);
		decorating_menu_on_main_screen.add(flower2_btn);

		
		
		flower2_btn.animate(new long[] { 10 }, new int[] { 35 });
		
		
		flower3_btn = new AnimatedSprite(85, 190,
				58, 56, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                   
					
					next_arrow.setScale(1.0f);
					selected = "f3";
					flower_on_main_screen();
					flower_itemHolder.setPosition(30,810);
					
					register_btn();
					
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower3_btn);
		registerTouchArea(flower3_btn);
		decorating_menu_on_main_screen.add(flower3_btn);

		
		
		flower3_btn.animate(new long[] { 10 }, new int[] { 38 });
		
		

		flower4_btn = new AnimatedSprite(285, 190,
				58, 56, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                   
					
					next_arrow.setScale(1.0f);
					selected = "f4";
					flower_on_main_screen();
					flower_itemHolder.setPosition(30,810);
					
					register_btn();
					
				}
				return true;
			}
		};
		flower_itemHolder.attachChild(flower4_btn);
		registerTouchArea(flower4_btn);
		decorating_menu_on_main_screen.add(flower4_btn);
		flower4_btn.animate(new long[] { 10 }, new int[] { 41 });
		
		
	}
	/**
	 * Builds all four flower sprites but attaches, registers and records only the one whose code
	 * matches selected; the other three are never attached. Each call adds a fresh sprite, so
	 * picking f1 twice leaves two flowers stacked at (172,355).
	 */
	private void flower_on_main_screen(){
		
AnimatedSprite flower1 = new AnimatedSprite(172, 355,
				74, 74, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				// Centres the sprite under the finger. A 74 px flower touched at scene point
				// (200,400) moves to (163,363). The flower is a direct scene child, so the scene
				// coordinates from the event apply as they are.
				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					// Overlap with basket only hides the flower. It stays attached, registered and
					// listed in decorating_items_on_main_screen.
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
						
				}
					
				return true;
			
			}
		};
		if(selected.equals("f1")){
		attachChild(flower1);
		registerTouchArea(flower1);
		decorating_items_on_main_screen.add(flower1);
		
		
		
		flower1.animate(new long[] { 10 }, new int[] { 27 });
	
		
		
		
		}
		
		AnimatedSprite flower2 = new AnimatedSprite(172, 455,
				74, 74, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));
					
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
					
				}
					
				return true;
			
			}
		};
		if(selected.equals("f2")){
		attachChild(flower2);
		registerTouchArea(flower2);
		decorating_items_on_main_screen.add(flower2);
		flower2.animate(new long[] { 10 }, new int[] { 28 });
		
		
		
		}
		
		AnimatedSprite flower3 = new AnimatedSprite(372, 355,
				74, 74, decorateRegion, ResMgr().vbom){
			
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				
					
				}
					
				return true;
			
			}
		};
		if(selected.equals("f3")){
		attachChild(flower3);
		registerTouchArea(flower3);
		decorating_items_on_main_screen.add(flower3);
		
flower3.animate(new long[] { 10 }, new int[] { 29 });
		
		
		
		}
		AnimatedSprite flower4 = new AnimatedSprite(372, 355,
				74, 74, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				
				}
					
				return true;
			
			}
		};
	
		if(selected.equals("f4")){
		attachChild(flower4);
		registerTouchArea(flower4);
		decorating_items_on_main_screen.add(flower4);
		
flower4.animate(new long[] { 10 }, new int[] { 30 });
		
		
		
		}
		
	}
	/**
	 * Dot panel, built on the same pattern; its button enters at 1.6 s. It locks the category
	 * buttons before hiding the arrow, the reverse of the other three, with the same end state.
	 */
	private void dots(){
		dot_itemHolder = new AnimatedSprite(30, 802,
				430, 344, decorateRegion, ResMgr().vbom);

		ResMgr().activity.hud.attachChild(dot_itemHolder);
		all_ItemHolder.add(dot_itemHolder);
		dot_itemHolder.animate(new long[] { 10 }, new int[] { 47 });
		dot_btn = new AnimatedSprite(-200, 86,
				106, 106, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                   
					dot_itemHolder.registerEntityModifier(new MoveYModifier(.5f, 810, 200));
					unregister_btn();
					next_arrow.setScale(0.0f);
					
				}
				return true;
			}
		};
		
		
		
		ResMgr().activity.hud.attachChild(dot_btn);
		registerTouchArea(dot_btn);
		dot_btn.animate(new long[] { 10 }, new int[] { 14 });

		dot_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1.6f), new MoveXModifier(.5f,
						dot_btn.getX(), 248, EaseBounceOut.getInstance())));

		dot_1_btn = new AnimatedSprite(80, 75,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					
					// Set before dots_on_main_screen, which compares it against d1 to d4.
					selected="d1";
					dots_on_main_screen();
					dot_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		dot_itemHolder.attachChild(dot_1_btn);
		registerTouchArea(dot_1_btn);
		decorating_menu_on_main_screen.add(dot_1_btn);

		dot_1_btn.animate(new long[] { 10 }, new int[] { 31 });
		
		
		dot_2_btn = new AnimatedSprite(280, 85,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					selected="d2";
					dots_on_main_screen();
					dot_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		
		dot_itemHolder.attachChild(dot_2_btn);
		registerTouchArea(dot_2_btn);
		decorating_menu_on_main_screen.add(dot_2_btn);

		dot_2_btn.animate(new long[] { 10 }, new int[] { 34 });
		
		
		dot_3_btn = new AnimatedSprite(80, 175,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                   
					next_arrow.setScale(1.0f);
					selected="d3";
					dots_on_main_screen();
					dot_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		dot_itemHolder.attachChild(dot_3_btn);
		registerTouchArea(dot_3_btn);
		decorating_menu_on_main_screen.add(dot_3_btn);

		dot_3_btn.animate(new long[] { 10 }, new int[] { 37 });
		
		
		
		dot_4_btn = new AnimatedSprite(280, 185,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					selected="d4";
					dots_on_main_screen();
					dot_itemHolder.setPosition(30,810);
					
					register_btn();
				}
				return true;
			}
		};
		dot_itemHolder.attachChild(dot_4_btn);
		registerTouchArea(dot_4_btn);
		decorating_menu_on_main_screen.add(dot_4_btn);

		dot_4_btn.animate(new long[] { 10 }, new int[] { 40});
		
	}
	/**
	 * Mirrors flower_on_main_screen for codes d1 to d4 with 82 by 90 sprites. Only the matching
	 * sprite is attached, and every pick adds a new one.
	 */
	private void dots_on_main_screen(){
		AnimatedSprite dot1 = new AnimatedSprite(212, 355,
				82, 90, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionMove()) {
					// Centring a dot touched at (300,400) gives (259,355), half of 82 and half of
					// 90 being subtracted.
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				}
					
				return true;
			
			}
		};
		if(selected.equals("d1")){
		attachChild(dot1);
		registerTouchArea(dot1);
		dot1.animate(new long[] { 10 }, new int[] { 23 });
		
		decorating_items_on_main_screen.add(dot1);
		
		
		}
		
	
		AnimatedSprite dot2 = new AnimatedSprite(172, 255,
				82, 90, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				
				}
					
				return true;
			
			}
		};
		if(selected.equals("d2")){
		attachChild(dot2);
		dot2.animate(new long[] { 10 }, new int[] { 24 });
		registerTouchArea(dot2);
		decorating_items_on_main_screen.add(dot2);
		}

		
		
		AnimatedSprite dot3 = new AnimatedSprite(272, 255,
				82, 90, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
					
				
				}
					
				return true;
			
			}
		};
		if(selected.equals("d3")){
		attachChild(dot3);
		dot3.animate(new long[] { 10 },new int[] { 25 });
		registerTouchArea(dot3);
		decorating_items_on_main_screen.add(dot3);
		}

		
		
		AnimatedSprite dot4 = new AnimatedSprite(272, 355,
				82, 90, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					if(collidesWith(basket)){
						setVisible(false);
					}
						
				}
					
				return true;
			
			}
		};
		if(selected.equals("d4")){
		attachChild(dot4);
		registerTouchArea(dot4);
		decorating_items_on_main_screen.add(dot4);

		
		dot4.animate(new long[] { 10 }, new int[] { 26 });
		
		
		}
	}
	/**
	 * Sweet panel, the last in the cascade at 1.9 s, with items coded s1 to s4.
	 */
	private void sweets(){
		sweet_itemHolder = new AnimatedSprite(30, 802,
				430, 344, decorateRegion, ResMgr().vbom);

		ResMgr().activity.hud.attachChild(sweet_itemHolder);
		all_ItemHolder.add(sweet_itemHolder);
		sweet_itemHolder.animate(new long[] { 10 }, new int[] { 47 });
		sweets_btn = new AnimatedSprite(-200, 86,
				106, 106, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					
					next_arrow.setScale(0.0f);
					sweet_itemHolder.registerEntityModifier(new MoveYModifier(.5f, 810, 200));
					unregister_btn();

				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(sweets_btn);
		registerTouchArea(sweets_btn);
		sweets_btn.animate(new long[] { 10 }, new int[] { 16 });
		sweets_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1.9f), new MoveXModifier(.5f,
						sweets_btn.getX(), 356, EaseBounceOut.getInstance())));

		sweet_1_btn = new AnimatedSprite(80, 85,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					selected="s1";
					sweet_on_main_screen();
			        sweet_itemHolder.setPosition(30,810);
					
			        register_btn();
				}
				return true;
			}
		};
		sweet_itemHolder.attachChild(sweet_1_btn);
		registerTouchArea(sweet_1_btn);
		decorating_menu_on_main_screen.add(sweet_1_btn);

		sweet_1_btn.animate(new long[] { 10 }, new int[] { 33 });
		
		
		
		sweet_2_btn = new AnimatedSprite(280, 85,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					selected="s2";
					sweet_on_main_screen();
			        sweet_itemHolder.setPosition(30,810);
					
			        register_btn();
				}
				return true;
			}
		};
		
		sweet_itemHolder.attachChild(sweet_2_btn);
		registerTouchArea(sweet_2_btn);
		decorating_menu_on_main_screen.add(sweet_2_btn);

		sweet_2_btn.animate(new long[] { 10 }, new int[] { 36 });
		
		
		
		sweet_3_btn = new AnimatedSprite(80, 215,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					selected="s3";
					sweet_on_main_screen();
			        sweet_itemHolder.setPosition(30,810);
					
			        register_btn();
				}
				return true;
			}
		};
		sweet_itemHolder.attachChild(sweet_3_btn);
		registerTouchArea(sweet_3_btn);
		decorating_menu_on_main_screen.add(sweet_3_btn);

		sweet_3_btn.animate(new long[] { 10 }, new int[] { 39 });
		
		
		
		sweet_4_btn = new AnimatedSprite(280, 215,
				74, 74, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
                    
					next_arrow.setScale(1.0f);
					selected="s4";
					sweet_on_main_screen();
			        sweet_itemHolder.setPosition(30,810);
					
			        register_btn();
				}
				return true;
			}
		};
		sweet_itemHolder.attachChild(sweet_4_btn);
		registerTouchArea(sweet_4_btn);
		decorating_menu_on_main_screen.add(sweet_4_btn);

		sweet_4_btn.animate(new long[] { 10 }, new int[] { 42 });
	}
	/**
	 * Mirrors flower_on_main_screen for codes s1 to s4 with 120 by 70 sprites. These start near
	 * y=525, over the plate that spans y=502 to 660.
	 */
	private void sweet_on_main_screen(){
		AnimatedSprite sweet_1 = new AnimatedSprite(205, 525,
				120, 70, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionMove()) {
					// A sweet touched at (240,560) is placed at (180,525), half of 120 and half of
					// 70 being subtracted.
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				}
					
				return true;
			
			}
		};
		if(selected.equals("s1")){
		attachChild(sweet_1);
		registerTouchArea(sweet_1);
		sweet_1.animate(new long[] { 10 }, new int[] { 50 });
		decorating_items_on_main_screen.add(sweet_1);
		}
		AnimatedSprite sweet_2 = new AnimatedSprite(187, 525,
				120, 70, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				}
					
				return true;
			
			}
		};
		if(selected.equals("s2")){
		attachChild(sweet_2);
		registerTouchArea(sweet_2);
		sweet_2.animate(new long[] { 10 }, new int[] { 51 });
		decorating_items_on_main_screen.add(sweet_2);
		}
		AnimatedSprite sweet_3 = new AnimatedSprite(212, 525,
				120, 70, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				
				}
					
				return true;
			
			}
		};
		if(selected.equals("s3")){
		
		attachChild(sweet_3);
		registerTouchArea(sweet_3);
		sweet_3.animate(new long[] { 10 }, new int[] { 52 });
		decorating_items_on_main_screen.add(sweet_3);
		}
		
		AnimatedSprite sweet_4 = new AnimatedSprite(212, 525,
				120, 70, decorateRegion, ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if (e.isActionMove()) {
					setPosition(e.getX() - (getWidth() / 2),
							e.getY() - (getHeight() / 2));

					
					if(collidesWith(basket)){
						
						setVisible(false);
						
					}
				
				}
					
				return true;
			
			}
		};
		if(selected.equals("s4")){
		attachChild(sweet_4);
		registerTouchArea(sweet_4);
		sweet_4.animate(new long[] { 10 }, new int[] { 53 });
		decorating_items_on_main_screen.add(sweet_4);
		}
		
	}
	/**
	 * Removes only the four category buttons from touch handling; panel buttons and placed items
	 * stay live.
	 */
	private void unregister_btn() {
		unregisterTouchArea(bg_change_btn);
		unregisterTouchArea(flowers_btn);
		unregisterTouchArea(dot_btn);
		unregisterTouchArea(sweets_btn);

		

	}
	/**
	 * Every item pick in all four panels ends here, so the category buttons return to touch
	 * handling whenever a panel closes through a pick.
	 */
	private void register_btn() {
		// Stops a slide-up still running, so the holder that the item pick closed stays closed.
		for(int i=0;i<all_ItemHolder.size();i++){
			all_ItemHolder.get(i).clearEntityModifiers();
		}
		registerTouchArea(dot_btn);
		registerTouchArea(flowers_btn);
		registerTouchArea(bg_change_btn);
		registerTouchArea(sweets_btn);

		

	}
	/**
	 * Public, and reads cakeSelection, which must already be assigned, as creatDecoratingScene1
	 * does just before calling it. It is attached after the plate, so the cake draws over it.
	 */
	public void SelectedCakeAnimation()
	{
		cake_Animation = new AnimatedSprite(130,380, 260f, 260f,decorateRegion, ResourceManager.getInstance().vbom);
		// The frame is offset from cakeSelection.selectedCake by 16. For example, a value of 1 shows frame
		// 17.
		cake_Animation.animate(new long[] { 100 },new int[] {cakeSelection.selectedCake+16 });
		
		this.attachChild(cake_Animation);
		
	}
	/**
	 * Builds the more button shown once the arrow is tapped. It slides from x=-200 to 190 over 1.9
	 * s while a separate loop pulses its scale from 1.0 to 0.9 and back, 0.5 s each way. The two
	 * modifiers run together because one drives x and the other drives scale.
	 */
	private void eating_sprites() {

		more_btn = new AnimatedSprite(-200, 65, 107,
				107, decorateRegion, ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (e.isActionDown()) {
				
					// The pressed frame 8 shows at once and the camera sound plays in the same
					// tap. After 0.2 s the timer restores frame 7 and opens the store page.
					more_btn.animate(new long[] { 10 }, new int[] { 8 });
					registerUpdateHandler(new TimerHandler(0.2f,new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler timerHandler) {
							// Unregistering inside the callback makes this timer fire only once
							// per tap.
							unregisterUpdateHandler(timerHandler);
						 more_btn.animate(new long[] { 10 }, new int[] { 7 });

					
						
						// The market: scheme needs an app that handles it. If none does,
						// ActivityNotFoundException is caught and the store page is opened as a
						// web address instead.
						try {
							ResMgr().activity.startActivity(new Intent(
									Intent.ACTION_VIEW, Uri
											.parse("market://https://developer?id=example%20studio&hl=en")));
						} catch (ActivityNotFoundException anfe) {
							ResMgr().activity.startActivity(
									new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("https://play.google.com/store/apps/developer?id=example%20studio&hl=en")));
						}
						}
					}));

					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
	                	
                  	  SoundClass.getInstance().camera_sound.seekTo(0);
				        SoundClass.getInstance().camera_sound.play();
				    }

				}
				return true;
			}
		};
		attachChild(more_btn);
		registerTouchArea(more_btn);
		more_btn.animate(new long[] { 10 }, new int[] { 7 });
		more_btn.registerEntityModifier(new MoveXModifier(1.9f, -200, 190,
				EaseBounceInOut.getInstance()));
		more_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
						new ScaleModifier(.5f, 1.0f, 0.9f),
						new ScaleModifier(.5f, 0.90f, 1.0f))));

		
	}
	/**
	 * Public entry that shows the overlay built by dialog(); nothing in this class calls it. Touch
	 * areas are registered only here, so the hidden overlay takes no touches before this.
	 * Front-to-back traversal checks the most recently registered areas first: noButton, then
	 * yesButton, then the full-screen transImg. transImg returns true for every touch, so it keeps
	 * touches from reaching the decorations beneath.
	 */
	public void appearDialog()
	{

		registerTouchArea(transImg);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
			
		transImg.setScale(1.0f);
     	// Clearing first drops any scale animation left from an earlier showing, so the pop always
     	// runs from 0 to 1 over 0.4 s.
     	dialog.clearEntityModifiers();

     	dialog.registerEntityModifier(new ScaleModifier(.4f,0.0f,1.0f,EaseBounceOut.getInstance()));

		setOnAreaTouchTraversalFrontToBack();
		ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);

		
		
	}		

	/**
	 * Builds the overlay hidden, with both transImg and dialog at scale 0. The yes and no buttons
	 * are children of dialog, so they scale with it, and their positions (55,155) and (235,155)
	 * are relative to its corner at (10,300).
	 */
	private void dialog(){

    	transImg=new AnimatedSprite(0, 0, 480f, 800f, dialogueRegion, ResMgr().vbom)
    	{             
    		// Handles every action by doing nothing and returning true, which swallows touches
    		// over the whole screen while the overlay is registered.
    		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
    				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

    			switch(pSceneTouchEvent.getAction()) {
    			case TouchEvent.ACTION_DOWN:

    				break;

    			case TouchEvent.ACTION_MOVE :

    				break;

    			case TouchEvent.ACTION_UP:

    				break;

    			}
    			return true;
    		}
    	};
	ResourceManager.getInstance().activity.hud.attachChild(transImg);
	transImg.animate(new long[]{1},new int[]{4});
	transImg.setScale(0.0f);

	dialog=new AnimatedSprite(10, 300, 460f, 317f, dialogueRegion,ResMgr().vbom);
	transImg.attachChild(dialog);
	dialog.animate(new long[]{1},new int[]{1});
	dialog.setScale(0.0f);

	

	yesButton=new AnimatedSprite(55, 155, 174f, 81f, dialogueRegion,ResMgr().vbom)
	{             
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			switch(pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:

				// Posting the detach to the update thread defers it past the current touch pass,
				// so the HUD's child list is not changed while being walked. It removes every HUD
				// child, including the panels, the category buttons, the arrow and this overlay.
				ResMgr().engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						ResMgr().activity.hud.detachChildren();

					}
				});
				if(ResMgr().activity.img!=null){
					ResMgr().activity.setVisibleInvisibleToImageView(
							View.INVISIBLE);
				}

				// Runs immediately, before the posted detach.
				SceneManager.getInstance().createMenuScene();

				break;

			case TouchEvent.ACTION_MOVE :

				break;

			case TouchEvent.ACTION_UP:

				break;

			}
			return true;
		}
	};
	dialog.attachChild(yesButton);
	yesButton.animate(new long[]{1},new int[]{3});

	noButton=new AnimatedSprite(235, 155, 174f, 81f, dialogueRegion,ResMgr().vbom)
	{
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			switch(pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:

				// Ends the whole process at once; no scene or activity shutdown code runs.
				System.exit(0);

				break;

			case TouchEvent.ACTION_MOVE :

				break;

			case TouchEvent.ACTION_UP:

				break;

			}
			return true;
		}
	};
	dialog.attachChild(noButton);
	noButton.animate(new long[]{1},new int[]{0});
}



	/**
	 * Shorthand for the ResourceManager singleton, used by most sprite constructors and handlers
	 * here.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

}
