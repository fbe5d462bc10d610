/*
 * Builds and runs one level of the jewel-collecting game as a stage. loadElements sets up the
 * touch, collision and horizontal-scroll interactions, picks a layout builder from the static
 * currentLevelNumber (layout 5 for anything outside 1 to 20), then adds the health bar, item
 * container, tool buttons, score, clock and level label. Layout builders place scenery, jewels,
 * items and enemies through shared helpers that both add each element for drawing and subscribe it
 * to ISingleCollision, the touch interaction or the scroller, so those objects must exist before a
 * builder runs. Once tick has summed more than 300 of diff, the clock starts and handleInput
 * begins passing button and processor input to the thief. Life loss, respawn at the remembered
 * spawn point, winning, star saving and the pause dialog are also handled here.
 */
package com.cyvefen.game.jewelcollector;

import static com.cyvefen.game.data.Constants.block_height;
import static com.cyvefen.game.data.Constants.block_width;
import static com.cyvefen.game.data.Constants.jewel_height;
import static com.cyvefen.game.data.Constants.jewel_width;
import static com.cyvefen.game.data.Constants.layer_blocks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.utils.Array;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.elements.ui.Button;
import com.cyvefen.game.entity.elements.ui.ButtonControl;
import com.cyvefen.game.entity.elements.ui.Text;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.LavaBlock;
import com.cyvefen.game.jewelcollector.elements.Snorkel;
import com.cyvefen.game.jewelcollector.elements.WaterBlock;
import com.cyvefen.game.jewelcollector.elements.WaterRegion;
import com.cyvefen.game.jewelcollector.elements.thief.HealthBar;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.IHorizontalScroller;
import com.cyvefen.game.jewelcollector.interactions.ISingleCollision;
import com.cyvefen.game.jewelcollector.interactions.JewelInputProcessor;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

import java.util.Random;
import com.cyvefen.game.jewelcollector.elements.Bullet;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.elements.DiggingBlockConsumable;
import com.cyvefen.game.jewelcollector.elements.Enemey;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.LevelDoor;
import com.cyvefen.game.jewelcollector.elements.OilSplit;
import com.cyvefen.game.jewelcollector.elements.SmokeSplit;
import com.cyvefen.game.jewelcollector.elements.Star;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.game.jewelcollector.elements.Enemey.EnumEnemeyType;
import com.cyvefen.game.jewelcollector.elements.Guard.EnumGuardType;
import com.cyvefen.game.jewelcollector.elements.Item.EnumItems;
import com.cyvefen.game.jewelcollector.elements.Jewel.EnumJewel;
import com.cyvefen.game.jewelcollector.elements.Jet;
import com.cyvefen.game.jewelcollector.elements.Rope;
import com.badlogic.gdx.InputProcessor;
import com.cyvefen.game.jewelcollector.elements.GameOverAnimation;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefSnorking;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;

public class StageGameView extends StageBase {
	/**
	 * Spawn point captured by addThief and reused by updateLifeCount to put the thief back after a
	 * lost life; if a layout called addThief more than once, the position from the last call would
	 * be kept.
	 */
	Point initialThiefLocation=new Point();
	/**
	 * Collision blocks that clearKeyDoorBlocks posts for destruction; in the layouts shown only
	 * layout 4 fills it, with the two hidden stones beside the key door.
	 */
	public Array<BlockStone> keyDoorBlocks=new Array<BlockStone>();
	/**
	 * Static so that the level label, the star preference key and the restart button, which builds
	 * a new StageGameView from it, all read the level given to the most recent constructor; the
	 * value also outlives this stage.
	 */
	public static int currentLevelNumber=1;
	/**
	 * Created in tick only once the start delay has passed; handleInput calls clearInput on it,
	 * which is reached only after started is true, so the field is set by then.
	 */
	public JewelInputProcessor jewelInputProcessor;
	/**
	 * Becomes true in tick after the start delay and gates both the clock and handleInput; initMe
	 * resets it to false when the stage loads.
	 */
	public boolean started=false;
	/**
	 * Sum of every diff passed to tick while the game is not over; compared with 300 to decide
	 * when the level starts.
	 */
	float period=0;
	/**
	 * Held-state flags for the tool buttons: a touchDown over a button sets its flag and a touchUp
	 * over it clears it, so lifting the finger somewhere else leaves the flag set. hit is the oil
	 * button's flag; loadElements clears left and right at load.
	 */
	public boolean potion,jet,sword,pistol,hit,smoke,jump,dig,up,down,left,right;
	/**
	 * Pause button and the three pause-dialog buttons, all built by addPause; only bPause is drawn
	 * from the start, the rest appear through showPauseDialog.
	 */
	public Button bPause,bRestart,bResume,bQuit;
	/**
	 * Millisecond timestamp the elapsed time is measured from; tick sets it when the level starts,
	 * and resume moves it back by time seconds so time spent paused is not counted.
	 */
	long timeVal=0;
	/**
	 * Every Guard created by either addGuard overload, in creation order, which is the order
	 * containGuard searches.
	 */
	Array<Guard> guards=new Array<Guard>();
	/**
	 * One scratch point shared by all tool button handlers for the touch converted to stage units;
	 * each handler overwrites both coordinates before checkHit, so no stale value is read.
	 */
	Point hitPoint=new Point();
	/**
	 * Touch interaction for controls that must keep working while play is stopped: the
	 * pause-dialog buttons and the game-over animation subscribe here, and it is registered in
	 * gameControlInteractions rather than interactions.
	 */
	InteractionTouch cit;
	/**
	 * Random source for the star positions and for the starting offset of guards placed without an
	 * explicit range.
	 */
	Random r=new Random();
	/**
	 * Most recent element placed in the item container by addToContainer.
	 */
	ElementBase e;
	/**
	 * Tool buttons built by addButtons; their touch handlers act only while active is true, which
	 * activateButtons sets when the matching item is collected.
	 */
	public ButtonControl potionButton,jetButton,swordButton,smokeButton,downButton,
			upButton,oilButton,pistolButton,jumpButton,digButton,leftButton,rightButton;
	/**
	 * Collision registry created in addInteractions; scenery, jewels, items, enemies and doors
	 * join through subscribe, while the thief, bullets and splits join through addHero.
	 */
	public ISingleCollision iSingleCollision;
	/**
	 * Moves subscribed guards and ranged enemies back and forth; each range is an HSInfo built as
	 * an inner instance of this object, so it must exist before addGuard or addEnemey runs.
	 */
	public IHorizontalScroller iHorizontalScroller;
	/**
	 * Touch interaction for in-play elements: the pause button and every digging block subscribe
	 * here.
	 */
	InteractionTouch it;
	/**
	 * Assigned by the layout builder through addThief; HealthBar, addLifeText, handleInput and the
	 * life-count methods all read it, so a layout that never assigns it leaves them with null.
	 */
	public Thief thief;
	/**
	 * Last input passed to the thief by handleInput, after any DL or DR has been turned into DOWN;
	 * null until the first input.
	 */
	public Thief.enumThiefInputs currentInput=null;

	/**
	 * Scratch string for the clock; after each tick it holds the full mm:ss text, not just the
	 * seconds.
	 */
	String sec;
	/**
	 * Whole seconds elapsed since the level started; tick sets it to 0 at start and recomputes it
	 * every tick. updateLifeCount compares it with Constants.timeOver, updateStarPrefs turns it
	 * into minutes, and resume uses it to rebuild timeVal.
	 */
	public int time=30;
	/**
	 * Running score shown by score; updateScore adds to it and initMe clears it.
	 */
	public int scoreAmount=0;
	/**
	 * Once true, tick stops updating the clock and gameOver ignores further calls; set when the
	 * last life is lost or time has run past Constants.timeOver on a loss.
	 */
	public boolean gameIsOver=false;
	
	/**
	 * Life counter text, kept right aligned to Constants.lifeTextRightX by subtracting its
	 * rendered width each time it changes.
	 */
	public Text textLife;
	/**
	 * Installed as the Gdx input processor in addInteractions. it, cit, each tool button and later
	 * the jewel input processor are appended in that order, and the multiplexer offers every event
	 * to them in that order until one returns true.
	 */
	public InputMultiplexer inputMultiplexer;
	String min;
	String prefix;
	/**
	 * Cursor shared by the layout builders: each builder sets x and y to absolute positions and
	 * then steps them by block or jewel sizes, so a placement must not depend on values left by
	 * earlier code.
	 */
	float x;
	float y;
	/**
	 * Left edge of the last used slot in the item container; addContainer sets it to 240 and each
	 * addToContainer call advances it by one item width.
	 */
	float currentContainerX=0;


	/**
	 * Runs the base pause and then shows the pause dialog, so a pause from the platform also
	 * leaves the dialog up for the player to resume from.
	 */
	@Override
	public void pause() {
		super.pause();
		showPauseDialog();
	}

	@Override
	public void finish() {
		super.finish();
		Helper.printDebug("Finishing", 1);
		// Clearing the processor stops the multiplexer, and with it every button and the jewel
		// input processor, from receiving input after the stage ends.
		Gdx.input.setInputProcessor(null);
		// Swaps the game track for the menu track at volume 0.8f.
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.MUSIC_GAME);
		StartupInfo.sound_handler.playMusic(SoundHandler.musicType.MUSIC_MENU, 0.8f);
	}

	/**
	 * Only records the level number in the static field; building happens later in loadElements,
	 * so constructing another StageGameView before this one loads changes which layout this one
	 * builds.
	 */
	public StageGameView(int levelNumber) {
		Helper.printDebug("What is Level number: "+levelNumber, 1);
		currentLevelNumber=levelNumber;
		
	}

	@Override
	public void loadElements() {
		// Catching the back key keeps the platform back button from being handled by the system
		// while the level is running.
		Gdx.input.setCatchBackKey(true);
		right=false;left=false;
		Constants.setRatioToOne(false);
		// Stops menu, bubble and water-noise tracks before starting the game track at volume 0.5f.
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.MUSIC_MENU);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.BUBLLE);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.WATERNOISE);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.MUSIC_MENU);
		StartupInfo.sound_handler.playMusic(SoundHandler.musicType.MUSIC_GAME, 0.5f);
		// Must run first: initMe creates the interactions, the multiplexer and the pause controls
		// that every add helper below relies on.
		initMe();
		// Full-size background on the background layer, followed by ten randomly placed stars on
		// the same layer.
		addElementZSorted(new Background(0,0,800,480, Constants.layer_background, AssetConstants.background));
		addStars(10);

		// Levels 1 to 20 each map to their own builder; any other number, such as 0 or 21, falls
		// through to layout 5.
		if(currentLevelNumber==1)
			addGameElements(currentLevelNumber);
		else if(currentLevelNumber==2)
			addGameElements2();
		else if(currentLevelNumber==3)
			addGameElements3();
		else if(currentLevelNumber==4)
			addGameElements4();
		else if(currentLevelNumber==5)
			addGameElements5();
		else if(currentLevelNumber==6)
			addGameElements6();
		else if(currentLevelNumber==7)
			addGameElements7();
		else if(currentLevelNumber==8)
			addGameElements8();
		else if(currentLevelNumber==9)
			addGameElements9();
		else if(currentLevelNumber==10)
			addGameElements10();
		
		else if(currentLevelNumber==11)
			addGameElements11();
		else if(currentLevelNumber==12)
			addGameElements12();
		else if(currentLevelNumber==13)
			addGameElements13();
		else if(currentLevelNumber==14)
			addGameElements14();
		else if(currentLevelNumber==15)
			addGameElements15();
		else if(currentLevelNumber==16)
			addGameElements16();
		else if(currentLevelNumber==17)
			addGameElements17();
		else if(currentLevelNumber==18)
			addGameElements18();
		else if(currentLevelNumber==19)
			addGameElements19();
		else if(currentLevelNumber==20)
			addGameElements20();

		else 
			addGameElements5();
		// Placed after the layout builder because the health bar is bound to the thief that the
		// builder assigned.
		addElementZSorted(new HealthBar(128,15,Constants.health_width,Constants.health_height, Constants.layerButtons, thief));
		// The container comes before the buttons and sets currentContainerX, which addToContainer
		// later advances as items are collected.
		addContainer();
		addButtons(10, 7, Constants.layerButtons);
		// Also reads thief, for its starting life count.
		addLifeText();

		// Fully qualified because the game's Number element would otherwise clash with
		// java.lang.Number, which every Java file imports implicitly. The field starts showing 00,
		// and its position and size are multiplied by the screen ratios.
		score=new com.cyvefen.game.jewelcollector.elements.Number(30*Constants.ratioX,445*Constants.ratioY , 
				20*Constants.ratioX, 35*Constants.ratioY ,Constants.layer_score ,"00");
		addElementZSorted(score);
		// Clock at the top right and level label at the top left, both scaled by the screen ratios
		// before being passed in.
		addTimeCounter(780*Constants.ratioX, 445*Constants.ratioY);
		addLevelText(10*Constants.ratioX, 420*Constants.ratioY);
	}

	/**
	 * Clock and level label; the clock text is replaced on every tick once the level has started.
	 */
	public Text textLevel,textTimeCounter;
	
	/**
	 * Creates the clock text with placeholder "1x", which tick overwrites once started.
	 */
	private void addTimeCounter(float x, float y){
		textTimeCounter=new Text(x,y,fontController,AssetConstants.FONT_NEUROPOL,"1x");
		// Shifts the text left by the width of "99:99" so its right edge lands near x whatever
		// time is shown.
		textTimeCounter.setX(x-fontController.getFont(AssetConstants.FONT_NEUROPOL).getBounds("99:99").width);
		textTimeCounter.setzIndex(Constants.layerButtons);
		addElementZSorted(textTimeCounter);
		textTimeCounter.setColor(.8f, .6f, .4f, 1);
	}
	/**
	 * Places the label with its left edge at the given position; the text shows the static level
	 * number, for example "Level 7".
	 */
	private void addLevelText(float right, float y){
		textLevel=new Text(right,y,fontController,AssetConstants.FONT_NEUROPOL,"1x");
		textLevel.setText("Level "+currentLevelNumber);
		textLevel.setzIndex(Constants.layerButtons);
		addElementZSorted(textLevel);
		textLevel.setColor(.8f, .6f, .4f, 1);

	}

	/**
	 * Starts the life counter from thief.lifeCount, so it must run after the layout builder has
	 * set thief.
	 */
	private void addLifeText() {
		textLife=new Text(30*Constants.ratioX, Constants.lifeTextBottomY*Constants.ratioY, 
				fontController,AssetConstants.FONT_IMAGICA,thief.lifeCount+"x");
		// Right aligns using the width of "1x"; updateLifeCount re-aligns with the real text when
		// the count changes, so a two-digit count is measured correctly there.
		textLife.setX(Constants.lifeTextRightX - fontController.getFont(AssetConstants.FONT_IMAGICA).getBounds("1x").width);
		textLife.setzIndex(Constants.layerButtons);
		addElementZSorted(textLife);
		textLife.setColor(0, 0, 0, 1);
	}

	/**
	 * Fills a rows by cols grid from (x, y) upward and to the right with WaterBlocks, then
	 * subscribes one WaterRegion covering the whole grid. For addWaterMatrix(0, 55, 2, 13) that is
	 * 26 blocks and a region 13 water block widths wide and 2 heights tall starting at y 55. The
	 * region is subscribed for collision only and is never added for drawing.
	 */
	private void addWaterMatrix(float x,float y, int rows,int cols){
		for(int i=0;i<rows;i++){
			for(int j=0;j<cols;j++){
				WaterBlock w;
				// the top row uses the surface texture
				if(i<rows-1)
					w=new WaterBlock(
							x+j*Constants.water_block_width,
							y+i*Constants.water_block_height,
							Constants.water_block_width,
							Constants.water_block_height,
							Constants.layer_blocks,
							AssetConstants.waterBlock
							);
				else
					w=new WaterBlock(
							x+j*Constants.water_block_width,
							y+i*Constants.water_block_height,
							Constants.water_block_width,
							Constants.water_block_height,
							Constants.layer_blocks,
							AssetConstants.waterBlockSurface
							);
				// Each cell is both drawn and collidable, which is also how resetWaterBlocks later
				// finds it through the collision list.
				addElementZSorted(w);
				iSingleCollision.subscribe(w);
			}
		}
		WaterRegion region=new WaterRegion(x, y, cols*Constants.water_block_width, rows*Constants.water_block_height, Constants.layer_blocks);
		iSingleCollision.subscribe(region);
	}
	/**
	 * Same grid as addWaterMatrix, using the water block size, but with lava textures and no
	 * covering region; resetLavaBlocks later finds these blocks through the collision list.
	 */
	private void addLavaMatrix(float x,float y, int rows,int cols){
		for(int i=0;i<rows;i++){
			for(int j=0;j<cols;j++){
				LavaBlock w;
				// Only the top row has i equal to rows - 1, so it gets the surface texture; with a
				// single row every cell is surface.
				if(i<rows-1)
					w=new LavaBlock(
							j*Constants.water_block_width+x,
							i*Constants.water_block_height+y, 
							Constants.water_block_width,
							Constants.water_block_height,
							Constants.layer_blocks,
							AssetConstants.lava);
				else
					w=new LavaBlock(
							j*Constants.water_block_width+x,
							i*Constants.water_block_height+y, 
							Constants.water_block_width,
							Constants.water_block_height,
							Constants.layer_blocks,
							AssetConstants.lavaSurface);
				addElementZSorted(w);
				iSingleCollision.subscribe(w);
			}
		}
	}
	/**
	 * Snorkel sized by Constants, drawn and collidable; layouts place it on top of a stone stack.
	 */
	private void addSnorkel(float x, float y){
		Snorkel s=new Snorkel(x, y, Constants.snorkelWidth, Constants.snorkelHeight, Constants.layer_blocks);
		addElementZSorted(s);
		iSingleCollision.subscribe(s);
	}

	/**
	 * A full-width panel along the bottom with the item container inside it from x 250, both on
	 * the container layer.
	 */
	private void addContainer(){
		Background panel=new Background(0, -1, 800, 60, Constants.layerContainer, AssetConstants.panel);
		addElementZSorted(panel);
		Background container=new Background(250, 1, Constants.containerWidth, 
				Constants.containerHeight, Constants.layerContainer, AssetConstants.container);
		addElementZSorted(container);
		// The first collected item is drawn at 240 plus one item width, and each later item one
		// width further right.
		currentContainerX=240;
	}

	/**
	 * Registers the thief with addHero rather than subscribe, and remembers where it was placed so
	 * updateLifeCount can respawn it there.
	 */
	public Thief addThief(float x, float y){
		Thief t=new Thief(x, y, Constants.player_width, Constants.player_height, Constants.layer_Thief);
		addElementZSorted(t);
		iSingleCollision.addHero(t);
		initialThiefLocation.setLocation(t.getX(), t.getY()); 
		return t;

	}



	/**
	 * Places six tool buttons in a row starting at x 510, each beginning at the previous button's
	 * right edge. Each one is appended to the multiplexer and drawn; its handlers do nothing until
	 * activateButtons marks it active.
	 */
	private void addButtons(float x, float y, int zIndex) {
		ButtonControl b=new ButtonControl(510, y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_oil){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				// active stays false until the matching item is picked up, so a tool cannot be
				// used before then.
				if(active){
					// Converts screen pixels to stage units: x is divided by ratioX, and y is
					// flipped because screen y grows downward while stage y grows upward. With
					// screen height 960, ratioY 2 and screenY 900, the stage y is (960 - 900) / 2
					// = 30.
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						// Goes through handleInput, which ignores the press until the level has
						// started.
						handleInput(Thief.enumThiefInputs.OIL);
						hit=true;						
					}
				}
				// Returning false lets the multiplexer offer the same touch to the later
				// processors too, so other buttons and the jewel input processor still see it.
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				// A release is only recognised over the button, so dragging off before lifting
				// leaves hit set.
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						hit=false;
					}
				}
				return false;
			}
		};
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);	
		oilButton=b;
		b=new ButtonControl(b.getRight(), y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_dig){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				return false;
			}
		};
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);
		digButton=b;
		// Sword button: same pattern as the oil button, sending SWORD and tracking the sword flag.
		b=new ButtonControl(b.getRight(), y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_sword){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						handleInput(Thief.enumThiefInputs.SWORD);
						sword=true;
					}
				}
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						sword=false;
					}
				}
				return false;
			}
		};
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);
		swordButton=b;
		// Pistol button: sends PISTOL on a press inside it and tracks the pistol flag.
		b=new ButtonControl(b.getRight(), y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_pistol){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						handleInput(Thief.enumThiefInputs.PISTOL);
						pistol=true;
					}
				}
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						pistol=false;
					}
				}
				return false;
			}
		};
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);
		pistolButton=b;
		// Smoke button: sends SMOKE and tracks the smoke flag.
		b=new ButtonControl(b.getRight(), y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_smoke){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						handleInput(Thief.enumThiefInputs.SMOKE);
						smoke=true;
					}
				}
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						smoke=false;
					}
				}
				return false;
			}
		};
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);
		smokeButton=b;
		// Potion button: sends POTION; activateButtons enables it for both the vanish and the
		// magic potion.
		b=new ButtonControl(b.getRight(), y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_potion){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						handleInput(Thief.enumThiefInputs.POTION);
						potion=true;
					}
				}
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						potion=false;
					}
				}
				return false;
			}
		};
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);
		potionButton=b;
		// Jet button: sends JET and tracks the jet flag, and also prints a debug line on every
		// touch while active.
		b=new ButtonControl(b.getRight(), y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_jet){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				if(active){
					Helper.printDebug("Jet"+active, 2);
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						handleInput(Thief.enumThiefInputs.JET);
						jet=true;
					}
				}
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				if(active){
					hitPoint.x=screenX/Constants.ratioX;
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						jet=false;
					}
				}
				return false;
			}
		};
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);
		jetButton=b;
	}

	/**
	 * Draws number stones, each block_width - pad to the right of the previous one, so a pad of 1
	 * overlaps neighbours by one unit. The collision box is narrower than the drawing: it starts
	 * player_width / 3 in, is number * block_width - 2 * player_width / 3 wide and block_height -
	 * 7 tall. The box is subscribed in both branches; with addCollision false it only has
	 * shallStand turned off.
	 */
	private void addConstructionStones(float x,float y,int number,int pad, boolean addCollision){
		for(int i=0;i<number;i++){
			Background b=new Background(
					x+i*(Constants.block_width-pad),y,
					Constants.block_width, Constants.block_height, Constants.layer_blocks, 
					AssetConstants.constructionBlock
					);
			addElementZSorted(b);
		}
		// Both branches build the same box; the only difference is shallStand, which is set false
		// below so the box cannot be stood on.
		if(addCollision){
			BlockStone b=new BlockStone(Constants.player_width/3+x,y , 
					number*Constants.block_width-Constants.player_width*2/3 , Constants.block_height-7, 
					Constants.layer_blocks,
					AssetConstants.constructionBlock);
			iSingleCollision.subscribe(b);
		}
		else{
			BlockStone b=new BlockStone(Constants.player_width/3+x,y , 
					number*Constants.block_width-Constants.player_width*2/3 , Constants.block_height-7, 
					Constants.layer_blocks,
					AssetConstants.constructionBlock);
			b.shallStand=false;
			iSingleCollision.subscribe(b);
		}
	}
	/**
	 * Same drawing and collision box as the variant above with addCollision true, but returns the
	 * box to the caller.
	 */
	private BlockStone addConstructionStones(float x,float y,int number,int pad){
		for(int i=0;i<number;i++){
			Background b=new Background(
					x+i*(Constants.block_width-pad),y,
					Constants.block_width, Constants.block_height, Constants.layer_blocks, 
					AssetConstants.constructionBlock
					);
			addElementZSorted(b);
		}
		BlockStone b=new BlockStone(Constants.player_width/3+x,y , 
				number*Constants.block_width-Constants.player_width*2/3 , Constants.block_height-7, 
				Constants.layer_blocks,
				AssetConstants.constructionBlock);
		iSingleCollision.subscribe(b);
		return b;
	}
	/**
	 * Unlike the other construction helpers, the collision box is not trimmed on the right: it is
	 * 10 + number * block_width wide and starts player_width / 3 in, so for one stone it ends
	 * player_width / 3 + 10 past the stone's right edge. Layout 2 uses it for one stone in its
	 * right-hand stack.
	 */
	private BlockStone addConstructionStonesSpecialforStage2(float x,float y,int number,int pad){
		for(int i=0;i<number;i++){
			Background b=new Background(
					x+i*(Constants.block_width-pad),y,
					Constants.block_width, Constants.block_height, Constants.layer_blocks, 
					AssetConstants.constructionBlock
					);
			addElementZSorted(b);
		}
		BlockStone b=new BlockStone(Constants.player_width/3+x,y , 
				10+number*Constants.block_width, Constants.block_height-7, 
				Constants.layer_blocks,
				AssetConstants.constructionBlock);
		iSingleCollision.subscribe(b);
		return b;
	}

	/**
	 * Score display created in loadElements and updated by updateScore.
	 */
	public com.cyvefen.game.jewelcollector.elements.Number score;

	/**
	 * Dialog background built in addPause and shown or removed together with the dialog buttons.
	 */
	Background pauseBox;
	/**
	 * True between showPauseDialog and hidePauseDialog; resume checks it and skips the real resume
	 * while the dialog is still open.
	 */
	boolean pauseDialogVisible = false;


	// Draws the construction blocks (if visible) and always registers a
	// collision block; without addCollision the block cannot be stood on.
	private BlockStone addConstructionStones(float x, float y, int number,
			int pad, boolean addCollision, boolean visible) {

		// The Background objects are created even when visible is false; they are simply not
		// added.
		for (int i = 0; i < number; i++) {
			Background bg = new Background(x + i
					* (Constants.block_width - pad), y, Constants.block_width,
					Constants.block_height, Constants.layer_blocks,
					AssetConstants.constructionBlock);
			if (visible) {
				addElementZSorted(bg);
			}
		}
		BlockStone bs;
		if (addCollision) {
			bs = new BlockStone(x + Constants.player_width / 3, y, number
					* Constants.block_width - Constants.player_width * 2 / 3,
					Constants.block_height - 7, Constants.layer_blocks,
					AssetConstants.constructionBlock);
			iSingleCollision.subscribe(bs);
		} else {
			bs = new BlockStone(x + Constants.player_width / 3, y, number
					* Constants.block_width - Constants.player_width * 2 / 3,
					Constants.block_height - 7, Constants.layer_blocks,
					AssetConstants.constructionBlock);
			bs.shallStand = false;
			iSingleCollision.subscribe(bs);
		}
		// Returned so a caller can keep the box; layout 4 stores its two hidden boxes in
		// keyDoorBlocks.
		return bs;

	}

	/**
	 * Block stones draw like construction stones, but their collision box starts at x itself and
	 * is trimmed only on the right, by player_width / 3. With number 5 it is 5 * block_width -
	 * player_width / 3 wide and block_height - 7 tall, and it can always be stood on.
	 */
	private void addBlockStones(float x, float y, int number, int pad) {

		for (int i = 0; i < number; i++) {
			Background bg = new Background(x + i
					* (Constants.block_width - pad), y, Constants.block_width,
					Constants.block_height, Constants.layer_blocks,
					AssetConstants.block_stone);
			addElementZSorted(bg);
		}

		BlockStone bs = new BlockStone(x, y, number * Constants.block_width
				- Constants.player_width * 1 / 3, Constants.block_height - 7,
				Constants.layer_blocks, AssetConstants.block_stone);
		iSingleCollision.subscribe(bs);

	}

	/**
	 * With addCollision false the stones are only drawn; layouts use that for the bottom row of a
	 * stack whose upper rows carry the collision.
	 */
	private void addBlockStones(float x, float y, int number, int pad,
			boolean addCollision) {

		for (int i = 0; i < number; i++) {
			Background bg = new Background(x + i
					* (Constants.block_width - pad), y, Constants.block_width,
					Constants.block_height, Constants.layer_blocks,
					AssetConstants.block_stone);
			addElementZSorted(bg);
		}
		if (addCollision) {
			BlockStone bs = new BlockStone(x, y, number * Constants.block_width
					- Constants.player_width * 1 / 3,
					Constants.block_height - 7, Constants.layer_blocks,
					AssetConstants.block_stone);
			iSingleCollision.subscribe(bs);
		}

	}

	/**
	 * Builds a vertical stack of small digging blocks from y - 3 upward, each one
	 * dig_block_height_small - 1 above the last so neighbours overlap by one unit, and each drawn
	 * 2 units wider and taller than the nominal size. Every block is drawn, collidable and
	 * subscribed to the touch interaction; this overload hands a caller-made consumable to one
	 * block.
	 */
	private void addDiggingBlockSmall(float x, float y, int number, int pad,
			int jewelIndex, DiggingBlockConsumable consumable) {

		// The step between blocks is the block height minus mod, giving the one-unit overlap.
		int mod = 1;
		DiggingBlock[] d = new DiggingBlock[number];
		for (int i = 0; i < number; i++) {
			d[i] = new DiggingBlock(x, y - 3 + i
					* (Constants.dig_block_height_small - mod),
					Constants.dig_block_width_small + 2,
					Constants.dig_block_height_small + 2,
					Constants.layer_blocks, AssetConstants.digging_stone, null,
					null, null, true);
			addElementZSorted(d[i]);
			iSingleCollision.subscribe(d[i]);

			// Small blocks get setMode(true); the large addDiggingBlock does not call it.
			d[i].setMode(true);
			it.subscribe(d[i]);

		}

		// jewelIndex counts from the bottom block at 0; a negative index leaves every block empty,
		// and an index of number or more throws ArrayIndexOutOfBoundsException.
		if (jewelIndex >= 0) {
			d[jewelIndex].setConsumable(consumable);
		}

		// link the stacked blocks to their neighbours above and below
		for (int i = 0; i < number; i++) {
			// The top block gets a null topDB, so a stack of 3 links d[0] to d[1] to d[2] upward.
			if (i < number - 1)
				d[i].topDB = d[i + 1];
			else
				d[i].topDB = null;
		}

		// Downward links run from the top block to the bottom; d[0].bottomDB is not assigned here.
		for (int i = number - 1; i > 0; i--) {
			d[i].bottomDB = d[i - 1];
		}

	}

	/**
	 * Same stack as the consumable overload, but it creates the Jewel itself at (0, 0) one layer
	 * above the blocks and returns the array so callers can give further blocks their own
	 * consumables. With a negative jewelIndex the jewel argument is ignored, as in layout 2's
	 * calls with Blue and -1.
	 */
	private DiggingBlock[] addDiggingBlockSmall(float x, float y, int number,
			int pad, Jewel.EnumJewel jewel, int jewelIndex) {

		int mod = 1;
		DiggingBlock[] d = new DiggingBlock[number];
		for (int i = 0; i < number; i++) {
			d[i] = new DiggingBlock(x, y - 3 + i
					* (Constants.dig_block_height_small - mod),
					Constants.dig_block_width_small + 2,
					Constants.dig_block_height_small + 2,
					Constants.layer_blocks, AssetConstants.digging_stone, null,
					null, null, true);
			addElementZSorted(d[i]);
			iSingleCollision.subscribe(d[i]);

			d[i].setMode(true);
			it.subscribe(d[i]);

		}
		if (jewelIndex >= 0) {
			d[jewelIndex].setConsumable(new Jewel(0, 0, Constants.jewel_width,
					Constants.jewel_height, Constants.layer_blocks + 1, jewel));
		}

		for (int i = 0; i < number; i++) {
			if (i < number - 1)
				d[i].topDB = d[i + 1];
			else
				d[i].topDB = null;
		}

		for (int i = number - 1; i > 0; i--) {
			d[i].bottomDB = d[i - 1];
		}
		return d;

	}

	/**
	 * Large variant: starts 7 below y, steps by dig_block_height - 1, and draws each block 2 wider
	 * and 6 taller than nominal; it neither calls setMode nor returns the array. Layout 1 uses it
	 * with index 2 and 1 to place a diamond in the top block of three and a red jewel in the
	 * middle one.
	 */
	private void addDiggingBlock(float x, float y, int number, int pad,
			Jewel.EnumJewel jewel, int jewelIndex) {

		int mod = 1;
		DiggingBlock[] d = new DiggingBlock[number];
		for (int i = 0; i < number; i++) {
			d[i] = new DiggingBlock(x, y - 7 + i
					* (Constants.dig_block_height - mod),
					Constants.dig_block_width + 2,
					Constants.dig_block_height + 6, Constants.layer_blocks,
					AssetConstants.digging_stone, null, null, null);
			addElementZSorted(d[i]);
			iSingleCollision.subscribe(d[i]);
			it.subscribe(d[i]);
		}
		if (jewelIndex >= 0) {
			d[jewelIndex].setConsumable(new Jewel(0, 0, Constants.jewel_width,
					Constants.jewel_height, Constants.layer_blocks + 1, jewel));
		}

		for (int i = 0; i < number; i++) {
			if (i < number - 1)
				d[i].topDB = d[i + 1];
			else
				d[i].topDB = null;
		}

		for (int i = number - 1; i > 0; i--) {
			d[i].bottomDB = d[i - 1];
		}

	}

	/**
	 * Drawn on the block layer and subscribed for collision, so the thief can pick it up on
	 * contact.
	 */
	public void addJewel(float x, float y, Jewel.EnumJewel jewel) {
		Jewel j = new Jewel(x, y, Constants.jewel_width,
				Constants.jewel_height, Constants.layer_blocks, jewel);
		addElementZSorted(j);
		iSingleCollision.subscribe(j);

	}

	/**
	 * JumpShoes are never created here, so layouts that place them, such as layouts 1 and 2, get
	 * nothing at that spot; every other item type is drawn and collidable.
	 */
	public void addItem(float x, float y, Item.EnumItems item) {

		if (item != Item.EnumItems.JumpShoes) {
			Item i = new Item(x, y, Constants.itemWidth, Constants.itemHeight,
					Constants.layer_blocks, item);
			addElementZSorted(i);
			iSingleCollision.subscribe(i);
		}
	}

	/**
	 * Gives the guard a patrol range of 1.5 block widths to either side and a random start offset
	 * between 0 and 1.5 block widths, so guards placed this way start at a different point each
	 * time the level loads. The guard is also recorded in guards for containGuard.
	 */
	public void addGuard(float x, float y, Guard.EnumGuardType type,
			boolean directionLeft) {

		Guard g = new Guard(x, y, Constants.guard_width,
				Constants.guard_height, Constants.layer_blocks, type,
				directionLeft);
		addElementZSorted(g);
		iSingleCollision.subscribe(g);
		guards.add(g);
		g.move(iHorizontalScroller.new HSInfo(-Constants.block_width * 1.5f,
				Constants.block_width * 1.5f, .5f, r.nextFloat()
						* Constants.block_width * 1.5f));
		iHorizontalScroller.subscribe(g);

	}

	/**
	 * Like the overload above, but with the caller's left and right range and a start offset of 0
	 * instead of a random one.
	 */
	public void addGuard(float x, float y, Guard.EnumGuardType type,
			boolean directionLeft, float leftRange, float rightRange) {

		Guard g = new Guard(x, y, Constants.guard_width,
				Constants.guard_height, Constants.layer_blocks, type,
				directionLeft);
		addElementZSorted(g);
		iSingleCollision.subscribe(g);
		guards.add(g);
		g.move(iHorizontalScroller.new HSInfo(leftRange, rightRange, .5f, 0));

		iHorizontalScroller.subscribe(g);

	}

	/**
	 * Every enemy is 50 by 40; the alligator goes one layer below the blocks so it is drawn behind
	 * them. The enemy is returned so layout 1 can step its cursor by the enemy's width.
	 */
	public Enemey addEnemey(float x, float y, Enemey.EnumEnemeyType type,
			float leftRange, float rightRange) {

		Enemey e;
		if (type == Enemey.EnumEnemeyType.alliegator)
			e = new Enemey(x, y, 50, 40, Constants.layer_blocks - 1, type);
		else
			e = new Enemey(x, y, 50, 40, Constants.layer_blocks, type);

		addElementZSorted(e);
		iSingleCollision.subscribe(e);
		// only moving enemies get a horizontal range
		if (leftRange != 0 || rightRange != 0) {
			e.move(iHorizontalScroller.new HSInfo(leftRange, rightRange, .3f, 0));
			iHorizontalScroller.subscribe(e);
		}
		return e;

	}

	/**
	 * Stars land at random whole-number positions in 0 to 799 by 0 to 479, so their layout differs
	 * on every load.
	 */
	public void addStars(int count) {
		for (int i = 0; i < count; i++)
			addElementZSorted(new Star(r.nextInt(800), r.nextInt(480), 10, 10, Constants.layer_background));
	}

	/**
	 * Bullets are spawned during play, so their textures are fetched with a blocking load here;
	 * init is called only after that load returns. The bullet is then registered with addHero, the
	 * same way the thief is.
	 */
	public void addBullet(float x, float y, int zIndex,
			boolean directionLeft, Guard.enumDie die) {

		Bullet b = new Bullet(x, y, zIndex, directionLeft, die);
		addElementZSorted(b);
		AssetPack assetPack = new AssetPack();
		b.getAssets(assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		b.init();
		iSingleCollision.addHero(b);
	}

	/**
	 * Same run-time spawn sequence as addBullet: create, draw, blocking asset load, init, then
	 * addHero.
	 */
	public void addOilSplit(float x, float y, int zIndex,
			boolean directionLeft) {

		OilSplit oilSplit = new OilSplit(x, y, zIndex, directionLeft);
		addElementZSorted(oilSplit);
		AssetPack assetPack = new AssetPack();
		oilSplit.getAssets(assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		oilSplit.init();
		iSingleCollision.addHero(oilSplit);
	}

	/**
	 * Same run-time spawn sequence as addBullet and addOilSplit.
	 */
	public void addSmokeSplit(float x, float y, int zIndex,
			boolean directionLeft) {

		SmokeSplit smokeSplit = new SmokeSplit(x, y, zIndex, directionLeft);
		addElementZSorted(smokeSplit);
		AssetPack assetPack = new AssetPack();
		smokeSplit.getAssets(assetPack);
		GlobalVars.ge.getAssetHandler().loadAssetsBlocking(assetPack);
		smokeSplit.init();
		iSingleCollision.addHero(smokeSplit);
	}

	/**
	 * Door sized by Constants; subscribed for collision before being added for drawing.
	 */
	public void addLevelDoor(float x, float y) {

		LevelDoor door = new LevelDoor(x, y, Constants.door_width,
				Constants.door_height, Constants.layer_blocks);
		iSingleCollision.subscribe(door);
		addElementZSorted(door);
	}

	private void addGameElements4() {

		// Layout 4: the thief starts on a five-stone ledge at the top left, with the jet placed
		// player_width + 40 to its right.
		x = 0;
		y = 365;
		addBlockStones(x, y, 5, 1);
		y += Constants.block_height;
		thief = addThief(x, y);
		x += Constants.player_width + 40;
		addJet(x, y);

		// A ladder 145 tall gets (int)(145 / 20) = 7 segments of 20.
		addLadder(157, 480, 145);

		x = 200 + Constants.block_width;
		y = 310;
		addBlockStones(x, y, 3, 1);
		y += Constants.block_height;
		addItem(x, y, Item.EnumItems.Pistol);

		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Yellow);
		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Green);

		x = 0;
		y = 255;
		addBlockStones(x, y, 6, 1);
		y += Constants.block_height;

		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Blue);

		x += Constants.block_width;
		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Red);

		x = 155;
		y = 165;
		addBlockStones(x, y, 3, 1);
		y += Constants.block_height;
		// The guard patrols from its start to one block width to the right.
		addGuard(x, y, Guard.EnumGuardType.Guard, true, 0, Constants.block_width);

		x += Constants.block_width;
		x += Constants.block_width;

		addJewel(x, y, Jewel.EnumJewel.Purple);

		x = 0;
		y = 85;
		addBlockStones(x, y, 6, 1);
		y += Constants.block_height;
		x += Constants.block_width;

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Red);

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Blue);

		x += Constants.block_width;
		addItem(x, y, Item.EnumItems.OilJar);

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Purple);

		x = 180;
		y = 60 - Constants.block_height;
		addBlockStones(x, y, 2, 1);
		y += Constants.block_height;
		addGuard(x + 10, y, Guard.EnumGuardType.Guard, true, 0, 30);

		x = 255;
		y = 85;
		// An 11-stone base, then a non-standing row of 3 and a standing row of 6 starting 8 block
		// widths less 9 from its left end.
		addBlockStones(x, y, 11, 1);
		y += Constants.block_height;
		x += Constants.block_width * 8 - 9;
		addConstructionStones(x, y, 3, 1, false);
		y += Constants.block_height;
		addConstructionStones(x, y, 6, 1);
		x += Constants.block_width * 5;
		y += Constants.block_height;

		// The key door sits on top of the stacked rows, with two hidden boxes beside it kept for
		// clearKeyDoorBlocks.
		addItem(x, y, Item.EnumItems.keydoor);
		// These invisible, non-standing blocks beside the key door are kept in keyDoorBlocks so they
		// can be reached later. They are not drawn and cannot be stood on.
		keyDoorBlocks.add(addConstructionStones(x - 5, y, 1, 1, false, false));
		keyDoorBlocks.add(addConstructionStones(x - 5, y + Constants.block_height, 1, 1,
				false, false));

		// Steps past the key door's height and 7 to the left to put a non-standing stone over it.
		y += Constants.keyDoorHeight;
		x -= 7;
		addConstructionStones(x, y, 1, 1, false);

		x = 565;
		y = 260;
		addBlockStones(x, y, 9, 1);
		y += Constants.block_height;

		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Yellow);
		x += Constants.block_width * 3;
		addJewel(x, y, Jewel.EnumJewel.Blue);
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Green);
		x += Constants.block_width * 2;
		addItem(x, y, Item.EnumItems.Shovel);

		x = 340;
		y = 365;
		addBlockStones(x, y, 6, 1);
		y += Constants.block_height;
		x += Constants.block_width * 3;
		addItem(x, y, Item.EnumItems.Cash);

		x = 595;
		y = 370;
		addBlockStones(x, y, 7, 1);
		y += Constants.block_height - 10;

		x += Constants.block_width;
		// An empty three-block stack: null jewel with index -1 places no consumable.
		addDiggingBlockSmall(x, y, 3, 2, null, -1);
		y += 10;
		x += Constants.block_width;
		addItem(x, y, Item.EnumItems.Key);
		x += Constants.block_width;
		addItem(x, y, Item.EnumItems.suitcase);
		x += Constants.block_width;
		addEnemey(x, y, Enemey.EnumEnemeyType.snake, -10, 10);
		// A second ladder, 165 tall, gets (int)(165 / 20) = 8 segments.
		addLadder(526, 480, 165);

		x = 620 - 2;
		y = 55;
		addBlockStones(x, y, 7, 1);
		y += Constants.block_height;
		addConstructionStones(x, y, 5, 1);
		y += Constants.block_height;

		x += Constants.block_width;
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Yellow);
		x += Constants.block_width;
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Red);
		x += Constants.block_width;
		addJewel(x, y + 15, Jewel.EnumJewel.Diamond);
		x += Constants.block_width;
		addJewel(x, y, Jewel.EnumJewel.Green);

		// The exit door sits on the lower-right stone platform.
		addLevelDoor(758, 85);
	}
    private void addGameElements20() {
        // Layout 20: two headed ropes and a ladder whose top and height are both expressed in
        // block heights.
        addRope(135, 450 - 2 * block_height, 3, true);
        addRope(635, 450, 2, true);
        addLadder(370, 440 - 2 * block_height, 315 - 2 * block_height);

        x = 0;
        y = 35;
        // A 16-stone floor near the bottom, patrolled by two snakes with different ranges.
        addBlockStones(x, y, 16, 1);

        y += block_height;
        addEnemey(100, y, EnumEnemeyType.snake, 0, 200);
        addEnemey(200, y, EnumEnemeyType.snake, -100, 150);
        x = 710;
        y = 355;
        addBlockStones(x, y, 3, 1);
        y += block_height;
        // The thief starts on the three-stone ledge at the top right.
        thief = addThief(x, y);
        x = 510;
        y = 265;

        addBlockStones(x, y, 3, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Red);
        x += block_width;
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);
        x = 560;
        y = 48;
        addBlockStones(x - 10, 25, 8, 1);

        // Two columns of two blocks where every block holds its own diamond; the returned array is
        // filled directly, because jewelIndex can fill only one block.
        int n = 2;
        int c = 2;
        int i;
        for (i = 0; i < c; i++) {
            DiggingBlock[] b = addDiggingBlockSmall(x + i * Constants.dig_block_width_small, y, n, 1, null, -1);
            for (int j = 0; j < n; j++) {
                b[j].setConsumable(new Jewel(0, 0, jewel_width, jewel_height, layer_blocks + 1, EnumJewel.Diamond));
            }
        }

        // Moves past the columns just placed before starting the next group.
        x += c * Constants.dig_block_width_small;

        n = 3;
        c = 3;
        for (i = 0; i < c; i++) {
            DiggingBlock[] b = addDiggingBlockSmall(x + i * Constants.dig_block_width_small, y, n, 1, null, -1);
            for (int j = 0; j < n; j++) {
                b[j].setConsumable(new Jewel(0, 0, jewel_width, jewel_height, layer_blocks + 1, EnumJewel.Diamond));
            }
            // The top block of each three-high column cannot be stood on.
            b[2].shallStand = false;
        }
        x += c * Constants.dig_block_width_small;
        n = 5;
        c = 3;
        // Three five-high columns, every block holding a diamond.
        for (i = 0; i < c; i++) {
            DiggingBlock[] b = addDiggingBlockSmall(x + i * Constants.dig_block_width_small, y, n, 1, null, -1);
            for (int j = 0; j < n; j++) {
                b[j].setConsumable(new Jewel(0, 0, jewel_width, jewel_height, layer_blocks + 1, EnumJewel.Diamond));
            }
        }

        x = 620;
        y = 140;
        // A non-standing row of 3 under a standing row of 3, with jewels and a shovel on top.
        addConstructionStones(x, y, 3, 1, false);
        y += block_height;
        addConstructionStones(x, y, 3, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Green);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);
        x += block_width;
        addJewel(x, y, EnumJewel.Blue);
        x += block_width;
        addItem(x, y, EnumItems.Shovel);

        x = 440;
        y = 55;
        addBlockStones(x, y, 4, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Red);
        x += block_width;
        addJewel(x, y, EnumJewel.Purple);
        x += block_width;
        addJewel(x, y, EnumJewel.Green);
        x += block_width;
        addItem(x, y, EnumItems.Sword);

        x = 170;
        y = 390 - 2 * block_height;
        addBlockStones(x, y, 7, 1);
        y += block_height;
        addItem(x, y, EnumItems.Umberella);
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);
        x += block_width;
        addGuard(x, y, EnumGuardType.Guard, true, -50, 50);
        x += 3 * block_width;
        // A crab with range 0 and 0 stays in place.
        addEnemey(x, y, EnumEnemeyType.crab, 0, 0);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);

        x = 0;
        y = 220;
        addBlockStones(x, y, 4, 1);
        y += block_height;
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);
        y += block_height;
        addJewel(x, y, EnumJewel.Green);
        y += block_height;
        addJewel(x, y, EnumJewel.Red);
        y += block_height;
        addItem(x, y, EnumItems.Key);
        y += block_height;
        addJewel(x, y, EnumJewel.Diamond);

        x = 205;
        y = 125;
        addBlockStones(x, y, 3, 1);
        y += block_height;
        addGuard(x, y, EnumGuardType.Skeleton, true, 0, 50);

        // The exit door sits at the left, 64 units up.
        addLevelDoor(0, 16 * 4);
    }

    private void addGameElements19() {
        // Layout 19: three headed ropes with jewels hung near two of them.
        addRope(505, 455, 2, true);
        addRope(720, 425, 3, true);
        addRope(580, 265, 2, true);
        x = 520;
        y = 320;

        addJewel(x, y + block_height * 2, EnumJewel.Diamond);
        addJewel(x, y + block_height * 3, EnumJewel.Purple);

        x = 480;
        addJewel(x, y + block_height * 2, EnumJewel.Yellow);
        addJewel(x, y + block_height * 3, EnumJewel.Red);

        // A two-row lava floor 28 blocks wide from y 55.
        addLavaMatrix(0, 55, 2, 28);
        x = 0;
        y = 355;

        addBlockStones(x, y, 3, 1);

        y += block_height;
        // The thief starts on the three-stone ledge at the top left.
        thief = addThief(x, y);
        x += block_width;
        x += block_width;

        addJewel(x, y, EnumJewel.Red);
        addJewel(x, y + block_height, EnumJewel.Diamond);
        addJewel(x, y + block_height * 2, EnumJewel.Diamond);

        x = 115;
        y = 280;
        addBlockStones(x, y, 3, 1);

        x += 15;
        y += block_height;
        addJewel(x, y, EnumJewel.Yellow);
        x += block_width;
        addJewel(x, y, EnumJewel.Red);

        x = 205;
        y = 200;
        addBlockStones(x, y, 2, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Diamond);

        x = 280;
        y = 145;
        addBlockStones(x, y, 4, 1);

        y += block_height;
        x += 15;
        addItem(x, y, EnumItems.Sword);
        x += block_width;
        addJewel(x, y, EnumJewel.Red);
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);
        addJewel(x - 15, y + block_height * 2, EnumJewel.Diamond);

        x = 120;
        y = 55;
        // A drawn-only base, a non-standing row and a standing row make one three-high stack.
        addBlockStones(x, y, 3, 1, false);
        y += block_height;
        addConstructionStones(x, y, 3, 1, false);
        y += block_height;
        addConstructionStones(x, y, 3, 1, true);
        y += block_height;
        addJewel(x, y, EnumJewel.Yellow);
        x += block_width;
        addJewel(x, y, EnumJewel.Red);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);

        y = 110;
        x = 445;
        addBlockStones(x, y, 4, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Blue);
        x += block_width;
        addJewel(x, y, EnumJewel.Red);
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);

        x = 630;
        y = 210;
        addBlockStones(x, y, 6, 1);
        y += block_height;
        addItem(x, y, EnumItems.Shovel);
        x += block_width;
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);
        addJewel(x, y + block_height * 2, EnumJewel.Yellow);
        // Snake and guard patrol the same ledge with different ranges.
        addEnemey(x, y, EnumEnemeyType.snake, -30, 40);
        x += block_width;
        x += block_width;
        addGuard(x, y, EnumGuardType.Guard, true, -60, 20);
        addJewel(x, y + 1 * block_height, EnumJewel.Red);
        addJewel(x, y + block_height * 2, EnumJewel.Red);

        x = 405;
        y = 250;
        addBlockStones(x, y, 4, 1);
        y += block_height;
        addGuard(x, y, EnumGuardType.Skeleton, true, 0, 90);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);
        x += block_width;
        addJewel(x, y, EnumJewel.Purple);
        addJewel(x, y + block_height, EnumJewel.Yellow);
        x += block_width;

        x = 570;
        y = 300;
        addBlockStones(x, y, 3, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Diamond);
        addJewel(x, y + block_height, EnumJewel.Red);

        x += block_width;
        addItem(x, y, EnumItems.Health);
        addJewel(x, y + block_height, EnumJewel.Blue);
        addJewel(x, y + block_height * 2, EnumJewel.Red);

        x = 290;
        y = 335;
        addBlockStones(x, y, 4, 1);
        y += block_height;
        addItem(x, y, EnumItems.Key);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);
        x += block_width;
        addJewel(x, y, EnumJewel.Purple);

        x = 0;
        y = 175;
        addBlockStones(x, y, 3, 1);
        y += block_height;
        // The exit door sits on the left ledge at y 175 plus one block height.
        addLevelDoor(x, y);
        x += block_width;
        addJewel(x, y, EnumJewel.Red);
        addJewel(x, y + block_height, EnumJewel.Diamond);
        addJewel(x, y + block_height * 2, EnumJewel.Red);
        x += block_width;
        addJewel(x, y, EnumJewel.Green);
    }

    private void addGameElements18() {
        // Layout 18: two headed ropes, the right one five segments long.
        addRope(145, 460, 2, true);
        addRope(645, 455, 5, true);
        x = 0;
        y = 55;
        // The thief starts on a stack of a drawn-only base and a standing construction row at the
        // bottom left.
        addBlockStones(x, y, 5, 1, false);
        y += block_height;
        addConstructionStones(x, y, 5, 1, true);
        y += block_height;
        thief = addThief(x, y);

        x = 5 * block_width - 5;
        y = 45;
        // Two empty digging stacks, two and three high, bridge to a 21-block lava floor that
        // starts two block widths further right.
        addDiggingBlockSmall(x + 0 * block_width, y, 2, 1, null, -1);
        addDiggingBlockSmall(x + 1 * block_width, y, 3, 1, null, -1);
        addLavaMatrix(x + 2 * block_width, 55, 2, 21);

        x = 175;
        y = 140;
        addBlockStones(x, y, 4, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Red);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);

        x = 0;
        y = 230;
        addBlockStones(x, y, 5, 1);
        y += block_height;
        addItem(x, y, EnumItems.Sword);
        x += block_width;
        addJewel(x, y, EnumJewel.Green);
        x += block_width;
        addJewel(x, y, EnumJewel.Yellow);

        x = 190;
        y = 360;
        addBlockStones(x, y, 6, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Yellow);
        addJewel(x, y + block_height, EnumJewel.Yellow);
        x += block_width;
        addJewel(x, y, EnumJewel.Purple);
        addJewel(x, y + block_height, EnumJewel.Red);
        x += block_width;
        // The guard patrols 50 units to either side of its start.
        addGuard(x, y, EnumGuardType.Guard, true, -50, 50);
        x += block_width;
        addJewel(x, y, EnumJewel.Purple);
        x += block_width;
        addJewel(x, y, EnumJewel.Blue);
        addJewel(x, y + block_height, EnumJewel.Diamond);

        x = 405;
        y = 275;
        addBlockStones(x, y, 6, 1);
        y += block_height;
        x += block_width;
        x += block_width;
        addJewel(x, y, EnumJewel.Blue);
        addJewel(x, y + block_height, EnumJewel.Yellow);
        addJewel(x, y + 2 * block_height, EnumJewel.Red);
        x += block_width;
        addJewel(x, y + block_height * 2, EnumJewel.Yellow);

        addGuard(x, y, EnumGuardType.Skeleton, true, -50, 50);
        x += block_width;
        addJewel(x, y + block_height * 2, EnumJewel.Yellow);
        x += block_width;
        addJewel(x, y, EnumJewel.Red);
        addJewel(x, y + block_height * 2, EnumJewel.Red);

        x = 545;
        y = 150;
        addBlockStones(x, y, 5, 1);
        y += block_height;
        addEnemey(x, y, EnumEnemeyType.snake, 0, 40);
        x += block_width;
        addItem(x, y, EnumItems.Key);
        x += block_width;
        addEnemey(x, y, EnumEnemeyType.snake, -20, 20);

        x = 705;
        y = 250;
        addBlockStones(x, y, 3, 1);
        y += block_height;
        addJewel(x, y, EnumJewel.Diamond);
        addJewel(x, y + 1 * block_height, EnumJewel.Diamond);
        addJewel(x, y + 2 * block_height, EnumJewel.Diamond);
        // The door sits 20 left of two block widths along the right ledge.
        x += block_width * 2 - 20;
        addLevelDoor(x, y);
    }

    //region Stage 17 Design
    private void addGameElements17() {

        // Layout 17: three headed ropes over a 2 by 13 water pool starting just left of the screen
        // edge.
        addRope(110, 330, 4, true);
        addRope(310, 375, 4, true);
        addRope(260, 465, 2, true);

        addWaterMatrix(-20, 55, 2, 13);


        //top right
        {
            x = 710;
            y = 345;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
            // The thief starts on the three-stone ledge at the top right.
            thief = addThief(x, y);
        }

        //jewels
        {
            x = 585;
            y = 255;
            addBlockStones(x, y, 7, 1);
            y += Constants.block_height;
            addItem(x, y, Item.EnumItems.Sword);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Red);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Blue);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Green);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
        }

        //shovel and snake
        {
            x = 505;
            y = 112 + Constants.block_height;
            addBlockStones(x, y, 10, 1);
            y += Constants.block_height;
            addItem(x, y, Item.EnumItems.Shovel);
            x += Constants.block_width;
            addEnemey(x, y, Enemey.EnumEnemeyType.snake, -10, 50);
        }

        //shovel diggers
        {
            x = 670;
            y -= 6;
            // Index 0 gets a jewel through jewelIndex and index 1 another through the returned
            // array, so each of these stacks holds two.
            addDiggingBlockSmall(x, y, 3, 1, Jewel.EnumJewel.Diamond, 0)[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
            addDiggingBlockSmall(x + Constants.block_width, y, 3, 1, Jewel.EnumJewel.Diamond, 0)[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
            addDiggingBlockSmall(x + 2 * Constants.block_width, y, 3, 1, Jewel.EnumJewel.Red, 0)[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Red));
            // The fourth stack holds three jewels: red at 0 and 1, yellow at 2.
            DiggingBlock[] boxes = addDiggingBlockSmall(x + 3 * Constants.block_width, y, 3, 1, Jewel.EnumJewel.Red, 0);
            boxes[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Red));
            boxes[2].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Yellow));
        }

        //construction stones, jewels and potion
        {
            x = 365;
            y = 55;
            addBlockStones(x, y, 5, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 5, 1);
            x += Constants.block_width;
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
            x += Constants.block_width;
            addItem(x, y, Item.EnumItems.MagicPotion);
        }

        //digging stones
        {
            x += 2 * Constants.block_width - 5;
            y = 50;
            // Ten empty three-high stacks in a row, one block width apart.
            for (int i = 0; i < 10; i++) {
                addDiggingBlockSmall(x + i * Constants.block_width, y, 3, 1, null, -1);
            }
        }

        //diamond and blue jewel
        {
            x = 185;
            y = 270;
            addBlockStones(x, y, 4, 1);
            y += Constants.block_height;
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Blue);
        }

        //arrow jewels
        {
            x = 0;
            y = 350;
            addBlockStones(x, y, 5, 1);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Red);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Blue);
        }

        //guard & jewels
        {
            x = 340;
            y = 350;
            addBlockStones(x, y, 7, 1);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Red);
            x += Constants.block_width;
            for (int i = 0; i < 2; i++) {
                addJewel(x, y + i * Constants.block_height, Jewel.EnumJewel.Blue);
            }
            x += Constants.block_width;
            // The guard patrols 50 units either side, among the stacked jewels.
            addGuard(x, y, Guard.EnumGuardType.Guard, true, -50, 50);
            x += Constants.block_width;
            for (int i = 0; i < 3; i++) {
                addJewel(x, y + i * Constants.block_height, Jewel.EnumJewel.Diamond);
            }
        }

        //skeleton & key
        {
            x = 365;
            y = 225;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
            addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 50);
            x += Constants.block_width;
            addItem(x, y, Item.EnumItems.Key);
        }

        //level door
        {
            x = 0;
            y = 185;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
            // The exit door sits at the left on the three-stone ledge at y 185.
            addLevelDoor(x, y);
            x += 2 * Constants.block_width;
            for (int i = 0; i < 2; i++) {
                addJewel(x, y + i * Constants.block_height, Jewel.EnumJewel.Diamond);
            }
            addJewel(x, y + 2 * Constants.block_height, Jewel.EnumJewel.Yellow);
        }
    }
    //endregion

    //region Stage 16 Design
    private void addGameElements16() {

        // Layout 16: two headed ropes over an 18-block lava floor.
        addRope(670, 350, 2, true);
        addRope(485, 460, 3, true);
        addLavaMatrix(0, 55, 2, 18);

        {
            x = 685;
            y = 52;
            // Four four-high stacks; three of them hide a jewel in the second block, and a
            // standing four-stone row is placed under them at y 30.
            addDiggingBlockSmall(x, y, 4, 1, null, -1);
            addDiggingBlockSmall(x + Constants.block_width, y, 4, 1, Jewel.EnumJewel.Diamond, 1);
            addDiggingBlockSmall(x + 2 * Constants.block_width, y, 4, 1, Jewel.EnumJewel.Yellow, 1);
            addDiggingBlockSmall(x + 3 * Constants.block_width, y, 4, 1, Jewel.EnumJewel.Red, 1);
            addBlockStones(x, 30, 4, 1, true);
        }

        {
            x = 0;
            y = 335;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
            // The thief starts on the three-stone ledge at the left.
            thief = addThief(x, y);
        }

        //sword diamond yellow
        {
            x = 140;
            y = 250;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
            addItem(x, y, Item.EnumItems.Sword);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
        }

        {
            x = 0;
            y = 155;
            addBlockStones(x, y, 4, 1);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Red);
        }

        //magic potion
        {
            x = 155;
            y = 55;
            // A three-high tower with a drawn-only base and the magic potion on top.
            addBlockStones(x, y, 2, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 2, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 2, 1);
            y += Constants.block_height;
            x += Constants.block_width;
            addItem(x, y, Item.EnumItems.MagicPotion);
        }

        //crab + guard
        {
            x = 275;
            y = 155;
            addBlockStones(x, y, 4, 1);
            y += Constants.block_height;
            addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);
            x += Constants.block_width;
            addGuard(x, y, Guard.EnumGuardType.Guard, true, 0, 50);
        }

        //diamond purple yellow
        {
            x = 435;
            y = 235;
            addBlockStones(x, y, 4, 1);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Purple);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
        }

        //diamond red yellow
        {
            x = 565;
            y = 365;
            addBlockStones(x, y, 4, 1);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Red);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
        }

        //shovel skeleton key
        {
            x = 540;
            y = 55;
            // A four-high tower: a drawn-only base, two non-standing rows and a standing top
            // carrying the key, a skeleton and the shovel.
            addBlockStones(x, y, 5, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 5, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 5, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 5, 1);
            y += Constants.block_height;
            addItem(x, y, Item.EnumItems.Key);
            x += Constants.block_width;
            addGuard(x, y, Guard.EnumGuardType.Skeleton, true, -20, 60);
            x += Constants.block_width;
            addItem(x, y, Item.EnumItems.Shovel);
        }

        //level door + diamonds
        {
            x = 800 - 3 * Constants.block_width;
            y = 275;
            addBlockStones(x, y, 3, 1);
            x += Constants.block_width;
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            y -= Constants.block_height;
            // The door goes 10 left of the second block on the right ledge, one block height above
            // the stones.
            addLevelDoor(x - 10, y);
        }

    }
    //endregion

    //region Stage 15 Design
    private void addGameElements15() {

        // Layout 15: one headed rope and one without a head, over a 20-block lava floor.
        addRope(300, 470, 3, true);
        addRope(140, 480, 3, false);
        addLavaMatrix(0, 55, 2, 20);

        //thief jewel
        {

            x = 0;
            y = 55;
            addBlockStones(x, y, 3, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 3, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 3, 1);
            y += Constants.block_height;
            // The thief starts on a three-high tower at the bottom left.
            thief = addThief(x, y);
            x = 115;
            y = 165;
            addBlockStones(x, y, 4, 1);
            y += Constants.block_height;
            x += Constants.block_width * 2;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
        }

        //sword gems
        {

            x = 255;
            y = 225 - Constants.block_height;
            addBlockStones(x, y, 4, 1);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
            x += Constants.block_width;
            addItem(x, y, Item.EnumItems.Sword);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Green);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Red);
        }

        //blue green blue jewels
        {
            x = 85;
            y = 280;
            addBlockStones(x, y, 5, 1);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Blue);
            x += Constants.block_width * 2;
            addJewel(x, y, Jewel.EnumJewel.Green);
            x += Constants.block_width * 2;
            addJewel(x, y, Jewel.EnumJewel.Blue);
        }

        {
            x = 85;
            y = 420;
            // Two single non-standing stones framing two diamonds on each side.
            addConstructionStones(x, y, 1, 1, false);
            addConstructionStones(x, y + Constants.block_height, 1, 1, false);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x = 85 + Constants.block_height * 3;
            y = 420;
            addConstructionStones(x, y, 1, 1, false);
            addConstructionStones(x, y + Constants.block_height, 1, 1, false);
        }

        //green jewel and guard
        {
            x = 365;
            y = 335;
            addBlockStones(x, y, 5, 1);
            y += Constants.block_height;
            x += Constants.block_width * 2;
            addJewel(x, y, Jewel.EnumJewel.Green);
            addGuard(x, y, Guard.EnumGuardType.Guard, true, -50, 50);
            x += Constants.block_width * 2;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
        }

        //shovel top right
        {
            x = 570;
            y = 310;
            addBlockStones(x, y, 8, 1);
            x += Constants.block_width * 2;
            y += Constants.block_height;
            addItem(x, y, Item.EnumItems.Shovel);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Red);
        }

        //crabs under shovel block
        {
            x = 510;
            y = 200 - Constants.block_height;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
            // Two crabs with zero range stay fixed under the shovel block.
            addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);
            x += 2 * Constants.block_width;
            addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);
        }

        //key skeleton
        {
            x = 420;
            y = 55;
            addBlockStones(x, y, 3, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 3, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 3, 1);
            y += Constants.block_height;
            addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 50);
            x += 2 * Constants.block_width;
            addItem(x, y, Item.EnumItems.Key);

        }

        //final jewels
        {
            x = 595;
            y = 55;
            addBlockStones(x, y, 7, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 7, 1, false);
            y += Constants.block_height;
            addConstructionStones(x, y, 7, 1);
            y += Constants.block_height;
            x += 2 * Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Red);
            x += 2 * Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Yellow);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Blue);
            x += Constants.block_width;
            // The door goes 20 left of the last jewel's slot.
            addLevelDoor(x - 20, y);
        }


        //final digging

        {
            x = 710;
            y = 330;
            // Three five-high stacks; the first holds blue, diamond and yellow at 0, 2 and 3, the
            // second yellow at 1, the third purple at 0 and green at 2.
            DiggingBlock[] boxes = addDiggingBlockSmall(x, y, 5, 1, Jewel.EnumJewel.Blue, 0);
            boxes[2].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
            boxes[3].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Yellow));
            addDiggingBlockSmall(x + Constants.block_width, y, 5, 1, Jewel.EnumJewel.Yellow, 1);
            addDiggingBlockSmall(x + 2 * Constants.block_width, y, 5, 1, Jewel.EnumJewel.Purple, 0)[2].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Green));

        }
    }

    private void addGameElements14() {
        //LEVEL - 14 --------------------------------------------------------------------------------------------------------------------------------
        addRope(200, 470, 3, true);
        // Layout 14: one headed and one headless rope.
        addRope(605, 340, 3, false);

        x = 625;
        y = 55;
        addConstructionStones(x, y, 6, 1, false);
        y += Constants.block_height;
        addConstructionStones(x, y, 6, 1);
        y += Constants.block_height;
        addItem(x, y, Item.EnumItems.Shovel);

        // The thief starts four block widths along the construction platform at the bottom right.
        thief = addThief(x + Constants.block_width * 4, y);

        x -= (Constants.block_width * 3);
        y = 50;
        // Three two-high stacks to the left, two of them hiding a jewel in the top block.
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Red, 1);
        addDiggingBlockSmall(x + Constants.block_width, y, 2, 1, Jewel.EnumJewel.Diamond, 1);
        addDiggingBlockSmall(x + Constants.block_width * 2, y, 2, 1, null, -1);

        x = 480;
        y = 55;
        addBlockStones(x, y, 2, 1, false);
        // Five non-standing two-stone rows stacked upward, capped by a standing row of 5 that
        // starts two block widths to the left.
        for (int i = 0; i < 5; i++) {
            addConstructionStones(x, y, 2, 1, false);
            y += Constants.block_height;
        }
        addConstructionStones(x - Constants.block_width * 2, y, 5, 1);
        y += Constants.block_height;

        addJewel(x - Constants.block_width, y, Jewel.EnumJewel.Red);
        addJewel(x + Constants.block_width, y, Jewel.EnumJewel.Yellow);
        // A 16-block lava floor from the left edge.
        addLavaMatrix(0, 55, 2, 16);

        x = 370;
        y = 280;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x -= (3 * Constants.block_width);
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Purple);

        x = 200;
        y = 225;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x += Constants.block_width;
        addItem(x, y, Item.EnumItems.Sword);

        x = 0;
        y = 140;
        addBlockStones(x, y, 9, 1);
        y += Constants.block_height;
        // The guard patrols 200 units right across the long ledge, which also holds two snakes.
        addGuard(x, y, Guard.EnumGuardType.Guard, true, 0, 200);
        x += (4 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Red);
        addEnemey(x, y, Enemey.EnumEnemeyType.snake, -50, 0);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        addEnemey(x, y, Enemey.EnumEnemeyType.snake, -50, 0);

        x = 510;
        y = 340;
        addBlockStones(x, y, 6, 1);
        addGuard(x, y + Constants.block_height, Guard.EnumGuardType.Skeleton, true, 0, 130);

        x = 705;
        y = 280;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += Constants.block_width;
        addItem(x, y, Item.EnumItems.Key);

        x = 0;
        y = 340;
        addBlockStones(x, y, 4, 1);
        y += Constants.block_height;
        // The exit door sits at the left on the four-stone ledge at y 340.
        addLevelDoor(x, y);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Red);
        addJewel(x, y + Constants.block_height, Jewel.EnumJewel.Red);
        x += 2 * Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        addJewel(x, y + Constants.block_height, Jewel.EnumJewel.Diamond);
        addJewel(x, y + Constants.block_height * 2, Jewel.EnumJewel.Diamond);
    }

    private void addGameElements13() {
        //LEVEL - 13 --------------------------------------------------------------------------------------------------------------------------------
        addRope(100, 265, 2, true);
        // Layout 13: two headed ropes and a 135-tall ladder, which gets (int)(135 / 20) = 6
        // segments.
        addRope(620, 445, 5, true);
        addLadder(20, 395, 135);

        x = 418;
        y = 55;
        addBlockStones(x, y, 3, 1, false);
        y += Constants.block_height;
        // Three non-standing rows under a standing top, making a five-high tower for the thief.
        for (int i = 0; i < 3; i++) {
            addConstructionStones(x, y, 3, 1, false);
            y += Constants.block_height;
        }
        addConstructionStones(x, y, 3, 1);
        y += Constants.block_height;
        thief = addThief(x, y);
        addItem(x + Constants.block_width * 2, y, Item.EnumItems.PowerPotion);

        // An 11-wide water pool starts right after the tower.
        addWaterMatrix(x + Constants.block_width * 3, 55, 2, 11);

        x = 0;
        y = 58 - Constants.block_height;
        // A 15-stone floor below the digging row.
        addBlockStones(x, y, 15, 1);

        x = 0;
        y = 50;
        addDiggingBlockSmall(x, y, 2, 1, null, -1);
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Green, 1);
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Red, 1);
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Purple, 1);
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, null, -1);
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Yellow, 1);
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, null, -1);
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Diamond, 1);
        x += Constants.block_width;
        // These stacks hold a diamond in both blocks: index 1 through jewelIndex and index 0
        // through the returned array.
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Diamond, 1)[0]
                .setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height,
                        Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Diamond, 1)[0]
                .setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height,
                        Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Diamond, 1)[0]
                .setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height,
                        Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 2, 1, null, -1)[0]
                .setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height,
                        Constants.layer_blocks + 1, Jewel.EnumJewel.Yellow));
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 3, 1, null, -1)[0]
                .setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height,
                        Constants.layer_blocks + 1, Jewel.EnumJewel.Green));
        x += Constants.block_width;
        addDiggingBlockSmall(x, y, 3, 1, null, -1);

        x = 213;
        y = 110;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        addItem(x, y, Item.EnumItems.Shovel);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Yellow);

        x = 0;
        y = 200;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        x += Constants.block_width;
        addItem(x, y, Item.EnumItems.Sword);

        y = 280;
        x = 115;
        addBlockStones(x, y, 4, 1);
        y += Constants.block_height;
        x += Constants.block_width;
        addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);

        x = 255;
        y = 340;
        addBlockStones(x, y, 6, 1);
        y += Constants.block_height;
        addGuard(x, y, Guard.EnumGuardType.Guard, true, 0, 130);
        x += 2 * Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += 3 * Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Green);

        x = 455;
        y = 280;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        x += 2 * Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Purple);

        x = 680;
        y = 365;
        addBlockStones(x, y, 4, 1);
        y += Constants.block_height;
        addEnemey(x, y, Enemey.EnumEnemeyType.snake, 0, 50);
        x += 3 * Constants.block_width;
        addItem(x, y, Item.EnumItems.Key);

        x = 650;
        y = 225;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 110);
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += 4 * Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Diamond);

        x = 650;
        y = 85;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        x += Constants.block_width;
        // The door goes 20 left of the last jewel slot on the right ledge.
        addLevelDoor(x - 20, y);
    }

    private void addGameElements12() {
        //LEVEL - 12 --------------------------------------------------------------------------------------------------------------------------------
        addRope(350, 450, 2, true);
        // Layout 12: three headed ropes and a 240-tall ladder, which gets 12 segments.
        addRope(540, 465, 3, true);
        addRope(650, 325, 3, true);
        addLadder(150, 405, 240);

        x = 655;
        y = 80;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        // The thief starts on the five-stone ledge at the right.
        thief = addThief(x, y);

        x = 480;
        y = 145;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x += Constants.block_width;
        addItem(x, y, Item.EnumItems.Sword);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Yellow);

        x = 480;
        x += 3 * Constants.block_width;
        y = 55;
        addConstructionStones(x, y, 2, 1, false);
        y += Constants.block_height;
        addConstructionStones(x, y, 2, 1, false);
        y += Constants.block_height;
        addConstructionStones(x, y, 2, 1, false);

        x = 340;
        y = 200 - Constants.block_height;
        addBlockStones(x, y, 4, 1);
        y += Constants.block_height;
        addEnemey(x, y, Enemey.EnumEnemeyType.snake, 0, 50);
        x += 2 * Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);

        x = 240;
        y = 55;
        // Six non-standing rows under a standing top, holding a blue jewel.
        for (int i = 0; i < 6; i++) {
            addConstructionStones(x, y, 2, 1, false);
            y += Constants.block_height;
        }
        addConstructionStones(x, y, 2, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Blue);

        // A three-row lava pool 9 blocks wide from x 300.
        addLavaMatrix(300, 55, 3, 9);

        x = 0;
        y = 105;
        addBlockStones(x, y, 4, 1);

        // A water pool at the left with a stationary shark inside it.
        addWaterMatrix(0, 55, 2, 8);
        addEnemey(80, 60, Enemey.EnumEnemeyType.shark, 0, 0);
        y += Constants.block_height;
        addItem(x, y - 10, Item.EnumItems.GoldenCoins);
        x += 2 * Constants.block_width;
        addItem(x, y, Item.EnumItems.VanishPotion);

        x = 0;
        y = 265;
        addBlockStones(x, y, 4, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x += (Constants.block_width * 1);
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x += (Constants.block_width * 1);
        addJewel(x, y, Jewel.EnumJewel.Diamond);

        x = 0;
        y = 365;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        addGuard(x, y, Guard.EnumGuardType.Guard, true, 0, 50);
        x += 3 * Constants.block_width;
        addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);

        x = 255;
        y = 365;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        x += (Constants.block_width * 1);
        addJewel(x, y, Jewel.EnumJewel.Blue);

        x = 395;
        y = 310;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x += (Constants.block_width * 1);
        addJewel(x, y, Jewel.EnumJewel.Red);
        x += (Constants.block_width * 1);
        addJewel(x, y, Jewel.EnumJewel.Yellow);

        x = 595;
        y = 365;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
        x += (Constants.block_width * 1);
        addItem(x, y, Item.EnumItems.Key);
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 50);

        x = 395;
        y = 395;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        x += (Constants.block_width * 1) + 10;
        // The exit door sits on the three-stone ledge at y 395.
        addLevelDoor(x, y);
    }

    private void addGameElements11() {
        //LEVEL - 11 --------------------------------------------------------------------------------------------------------------------------------
        addRope(475, 455, 2, true);
        // Layout 11: three headed ropes and a 155-tall ladder, which gets 7 segments.
        addRope(570, 455, 2, true);
        addRope(555, 310, 2, true);
        addLadder(365, 455, 155);

        x = 0;
        y = 140;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        // The thief starts on the three-stone ledge at the left.
        thief = addThief(x, y);

        x = 0;
        y = 50;
        // Five stacks at the far left; the three-high ones hide a jewel in the middle block and
        // the two-high ones are empty.
        addDiggingBlockSmall(x, y, 3, 2, Jewel.EnumJewel.Diamond, 1);
        addDiggingBlockSmall(x + Constants.dig_block_width_small, y, 3, 2, Jewel.EnumJewel.Yellow, 1);
        addDiggingBlockSmall(x + Constants.dig_block_width_small * 2, y, 3, 2, Jewel.EnumJewel.Diamond, 1);
        addDiggingBlockSmall(x + Constants.dig_block_width_small * 3, y, 2, 2, null, -1);
        addDiggingBlockSmall(x + Constants.dig_block_width_small * 4, y, 2, 2, null, -1);

        x = 0;
        y = 58;
        addBlockStones(x, y - Constants.block_height, 5, 1);

        x = 148;
        y = 85;
        addBlockStones(x, y, 5, 1);
        y += 1 * Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Green);
        x += (1 * Constants.block_width);
        addItem(x, y, Item.EnumItems.Shovel);

        x = 320;
        y = 55;
        addBlockStones(x, y, 6, 1);
        y += 1 * Constants.block_height;
        x += (2 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Green);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Purple);

        x = 555;
        y = 100;
        addBlockStones(x, y, 4, 1);
        x += (1 * Constants.block_width);
        y += (1 * Constants.block_height);
        addItem(x, y, Item.EnumItems.Sword);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Green);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Purple);

        x = 625;
        y = 225;
        addBlockStones(x, y, 6, 1);
        y += 1 * Constants.block_height;
        x += (2 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Green);

        x = 230;
        y = 225;
        addBlockStones(x, y, 9, 1);
        y += (1 * Constants.block_height);
        x += (1 * Constants.block_width);
        addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);

        x = 0;
        y = 335;
        addBlockStones(x, y, 11, 1);
        x += (5 * Constants.block_width);
        y += (1 * Constants.block_height);
        addJewel(x, y, Jewel.EnumJewel.Red);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x += (1 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Diamond);

        // The guard's x is four block widths from the left edge, on the long ledge's row.
        addGuard(4 * Constants.block_width, y, Guard.EnumGuardType.Guard, true, 0, 100);

        x = 0;
        y = 327 + Constants.block_height;
        addDiggingBlockSmall(x, y, 4, 2, null, -1);
        // the middle digging block hides the key
        Item i = new Item(x, y, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Item.EnumItems.Key);
        // Uses the consumable overload with index 1, so the key is in the second block from the
        // bottom of this four-high stack.
        addDiggingBlockSmall(x + Constants.dig_block_width_small, y, 4, 2, 1, i);
        // The key is raised 10 units after it has been handed to the stack.
        i.setY(i.getY() + 10);

        addDiggingBlockSmall(x + Constants.dig_block_width_small * 2, y, 4, 2, null, -1);

        x = 625;
        y = 365;
        addBlockStones(x, y, 5, 1);
        y += (1 * Constants.block_height);
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 60);

        // The exit door sits at x 720 on the last ledge.
        addLevelDoor(720, y);

    }

    private void addGameElements10() {
        // thick tile 2
        x=285; y=310-Constants.block_height;
        // Layout 10: a drawn-only row under a standing construction row forms the thief's starting
        // platform.
        addBlockStones(x,y, 3, 1, false);

        x=285; y=310;
        addConstructionStones(x,y, 3, 1);
        y+=Constants.block_height;
        thief = addThief(x, y);

        x=140; y=250;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height*1;
        x+=Constants.block_width*1;
        addJewel(x,y,Jewel.EnumJewel.Yellow);

        // thick tile 3
        x=0; y=310;
        addBlockStones(x,y, 3, 1 );
        y+=Constants.block_height*1;
        x+=Constants.block_width*2;
        addJewel(x,y,Jewel.EnumJewel.Green);

        x=0; y=395;
        addBlockStones(x,y, 2, 1 );
        x=120; y=395;
        addBlockStones(x,y, 10, 1 );
        y+=Constants.block_height*1;
        x+=Constants.block_width*1;
        addJewel(x,y,Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*2;
        addJewel(x,y,Jewel.EnumJewel.Red);
        x+=Constants.block_width*2;
        addJewel(x,y,Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*3;
        addJewel(x,y,Jewel.EnumJewel.Green);

        // thick tile 4
        x=510-Constants.block_width; y=310-Constants.block_height;
        addBlockStones(x,y, 3, 1 );
        y+=Constants.block_height*1;
        addItem(x, y, Item.EnumItems.Sword);
        x+=Constants.block_width*1;
        addJewel(x,y,Jewel.EnumJewel.Blue);

        // thick tile 5
        x=625; y=335;
        addBlockStones(x,y, 6, 1 );
        y+=Constants.block_height*1;
        // The skeleton patrols 120 units right beside the key.
        addGuard(x,y, Guard.EnumGuardType.Skeleton, true, 0, 120);
        x+=Constants.block_width*1;
        addItem(x ,y, Item.EnumItems.Key);

        // thick tile 6
        x=565; y=195;
        addBlockStones(x,y, 3, 1 );
        y+=Constants.block_height*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Yellow);

        // middle(upper) tile -> thick, left
        x=455; y=110;
        addBlockStones(x,y, 3, 1 );
        y+=Constants.block_height*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // middle(lower) tile -> thick, left
        addWaterMatrix(-13, 45, 4, 12);
        // A four-high tower in the water pool, topped by the snorkel.
        x=345; y=55;
        addBlockStones(x,y, 2, 1 , false);
        y+=Constants.block_height;
        addConstructionStones(x,y, 2, 1, false);
        y+=Constants.block_height;
        addConstructionStones(x,y, 2, 1, false);
        y+=Constants.block_height;
        addConstructionStones(x,y, 2, 1);
        y+=Constants.block_height*1;
        addSnorkel(x,y);

        // first tile -> thin dark floor
        x=35; y=115;
        // Jewels placed without stones, inside the water area.
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*3;
        addJewel(x, y, Jewel.EnumJewel.Green);
        y-=Constants.block_height;
        x=90; y=90;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*4;
        addJewel(x, y, Jewel.EnumJewel.Blue);

        // next & last tile -> thick, right
        x=565; y=55;
        addBlockStones(x,y, 8, 1);
        y+=Constants.block_height;
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        addGuard(x, y, Guard.EnumGuardType.Guard, true, -50, 90);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        // The door goes 15 left of the last jewel slot.
        addLevelDoor(x-15, y);
    }

    private void addGameElements9() {
        // rope tile1
        addRope(175, 480, 3, true);

        // ladder tile2
        addLadder(295, 295, 150);

        // thick tile 3
        x=0; y=365;
        // Layout 9: the thief starts on the three-stone ledge at the top left; the ladder is 150
        // tall, 7 segments.
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height;
        thief = addThief(x, y);

        // thick tile 4
        x=0; y=255;
        addBlockStones(x, y, 10, 1);
        y+=Constants.block_height*1;
        addItem(x, y, Item.EnumItems.Sword);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x+=Constants.block_width*1;
        addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);
        x+=Constants.block_width*2;
        addItem(x, y, Item.EnumItems.MagicPotion);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);

        // thick tile 5
        x=0; y=115;
        addBlockStones(x, y, 8, 1);
        y+=Constants.block_height*1;
        // The skeleton patrols 150 units right along the eight-stone ledge.
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 150);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);

        // ground tile 6 -> ground
        addWaterMatrix(0, 55, 1, 28);
        // A single-row water floor across the width, with a snorkel on a five-stone platform over
        // it.
        x=285; y=70;
        addConstructionStones(x, y, 5, 1);
        y+=Constants.block_height;
        x+=Constants.block_width*2;
        addSnorkel(x, y);

        // ground tile 7 -> top right thick, middle
        x=455+Constants.block_width; y=140-Constants.block_height;
        // A drawn-only row under a standing row of 6.
        addBlockStones(x, y, 5, 1, false);
        y=140;
        addConstructionStones(x, y, 6, 1);
        y+=Constants.block_height*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // thick right tile 8
        x=510; y=255-Constants.block_height;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // thick right tile 9
        x=650; y=255-Constants.block_height;
        addBlockStones(x, y, 5, 1);
        y+=Constants.block_height*1;
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        // The guard patrols 40 either side on the same spot as a diamond.
        addGuard(x, y, Guard.EnumGuardType.Guard, true, -40, 40);
        x+=Constants.block_width*2;
        addItem(x, y, Item.EnumItems.Key);

        // thick extra to 9
        x=655; y=340-Constants.block_height;
        addBlockStones(x, y, 2, 1);
        y+=Constants.block_height*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);

        // block stack tile 10
        x=485; y=365;
        addBlockStones(x, y, 4, 1);
        y+=Constants.block_height;
        // Three single non-standing stones stacked above the left end of the door ledge.
        addConstructionStones(x, y, 1, 1, false);
        y+=Constants.block_height;
        addConstructionStones(x, y, 1, 1, false);
        y+=Constants.block_height;
        addConstructionStones(x, y, 1, 1, false);
        // Resets the cursor to the ledge so the door lands one block width in, on its surface.
        x=485; y=365;
        y+=Constants.block_height;
        x+=Constants.block_width*1;
        addLevelDoor(x, y);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);

        // ground tile 11 -> thin, light
        x=35; y=55;
        // Jewels on the ground level with no stones of their own.
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*3;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*3;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // ground tile 12 -> thin, light
        x=460; y=55;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // ground tile 13 -> thin, light, right
        x=670; y=55;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);
    }

    private void addGameElements8() {
        // two rope tile 1
        addRope(260, 425, 2, true);
        addRope(485, 455, 3, true);
        // Layout 8: two headed ropes and a 195-tall ladder, which gets 9 segments.
        addLadder(375, 365, 195);

        // tile 2 -> top left, middle
        x=145; y=60;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height;
        // The thief starts on the three-stone ledge with a sword 1.5 block widths to its right.
        thief = addThief(x, y);
        x+=1.5f*Constants.block_width;
        addItem(x, y, Item.EnumItems.Sword);

        // tile 3
        x=0; y=140;
        addBlockStones(x, y, 4, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // tile 4
        x=285; y=85;
        addBlockStones(x, y, 8, 1);
        y+=Constants.block_height;
        addEnemey(x, y, Enemey.EnumEnemeyType.snake, 0, 160);
        x+=5*Constants.block_width;
        addItem(x, y, Item.EnumItems.MagicPotion);

        // tile& rope rope 5
        x=0; y=255;
        addBlockStones(x, y, 9, 1);
        y+=Constants.block_height;
        // Coins are set 10 units lower than the stone surface.
        addItem(x, y-10, Item.EnumItems.GoldenCoins);
        x+=4*Constants.block_width;
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 100);

        // tile 6 -> bottom left, middle
        x=0; y=340;
        addBlockStones(x, y, 4, 1);
        y+=Constants.block_height;
        addItem(x, y, Item.EnumItems.VanishPotion);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);

        // tile 7 -> middle, middle
        x=455; y=225;
        addBlockStones(x, y, 12, 1);
        y+=Constants.block_height;
        addEnemey(x, y, Enemey.EnumEnemeyType.snake, 0, 160);
        x+=8*Constants.block_width;
        addItem(x, y-10, Item.EnumItems.SilverCoins);

        // tile 9 -> bottom, right
        x=565; y=365;
        addBlockStones(x, y, 2, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*1;
        addItem(x, y, Item.EnumItems.Key);

        // tile 10 -> middle, right
        x=19*Constants.block_width; y=30;
        // A nine-stone platform starting 19 block widths from the left, with the door at x 760.
        addBlockStones(x, y, 9, 1);
        y+=Constants.block_height;
        x=760;
        addLevelDoor(x, y);

        // tile 10 -> middle, right
        x=575; y=70;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);
    }

    private void addGameElements7() {
        // two rope tile 1
        addRope(120, 220, 2, true);
        addRope(600, 410, 2, true);
        // Layout 7: two headed ropes and a 270-tall ladder, which gets 13 segments.
        addLadder(190, 405, 270);

        // tile 2 -> top, left
        x=0; y=80;
        addBlockStones(x, y, 2, 1);
        y+=Constants.block_height;
        // The thief starts on the two-stone ledge at the left.
        thief = addThief(x, y);
        x+=1.5f*Constants.block_width;
        addItem(x, y, Item.EnumItems.Sword);

        // upper middle tile 3
        x=0; y=360;
        addBlockStones(x, y, 5, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);

        // lower middle tile 4
        x=190+Constants.ladderWidth; y=385-Constants.block_height;
        // This ledge starts just right of the ladder, at 190 plus the ladder width.
        addBlockStones(x, y, 6, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        x+=Constants.block_width*1;
        addGuard(x, y, Guard.EnumGuardType.Guard, true, -40, 40);

        // middle middle tile 5
        x=410; y=275;
        addBlockStones(x ,y, 5, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Red);

        // bottom middle tile 6
        x=655; y=335;
        addBlockStones(x ,y, 3, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // bottom middle tile 7
        x=600; y=210;
        addBlockStones(x ,y, 7, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        // A crab with zero range stays fixed between two yellow jewels.
        addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addItem(x, y, Item.EnumItems.Key);

        //upper right tile 8
        x=450; y=125+Constants.block_height;
        addBlockStones(x ,y, 4, 1);
        y+=Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);

        //lower left tile 9
        x=235; y=65+Constants.block_height;
        addBlockStones(x ,y, 4, 1);
        y+=Constants.block_height;
        addItem(x, y, Item.EnumItems.MagicPotion);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Blue);

        //lower right tile 10
        x=595; y=60;
        addConstructionStones(x ,y, 4, 1);
        y+=Constants.block_height;
        // The skeleton patrols 80 units right on the construction platform.
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 80);

        // tile 3 rope -> bottom, right
        x=13*Constants.block_width; y=30;
        addBlockStones(x, y, 5, 1);
        y+=Constants.block_height;
        x=750;
        // The exit door sits at x 750 on the five-stone platform.
        addLevelDoor(x, y);

        // tile 2 -> bottom, middle
        x=490-Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Purple);
    }

    private void addGameElements6() {
        // three rope tile 1
        addRope(180, 445, 2, true);
        addRope(475, 425, 3, true);
        // Layout 6: two headed ropes and one without a head.
        addRope(605, 395, 3);

        // tile boy
        x=595; y=395;
        addBlockStones(x, y, 2, 1);
        y+=Constants.block_height;
        // The thief starts on the two-stone ledge at the top right.
        thief = addThief(x, y);

        // tile 2 -> top right, middle
        x=680; y=305;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height;
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);

        // tile 3 -> right, middle
        x=510; y=170;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height;
        addItem(x, y, Item.EnumItems.Sword);

        // tile 4 -> middle
        x=0; y=170;
        addBlockStones(x, y, 15, 1);
        y+=Constants.block_height;
        // The guard starts 20 in, facing right, and patrols 100 units to the right.
        addGuard(x+20, y, Guard.EnumGuardType.Guard, false, 0, 100);
        x=145;
        addEnemey(x, y, Enemey.EnumEnemeyType.snake, 0, 50);
        x=260;
        addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0);
        x=375;
        addItem(x, y, Item.EnumItems.MagicPotion);

        // tile 6 -> left, bottom
        x=0; y=Constants.block_height*3+170;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height;
        addItem(x, y, Item.EnumItems.Key);

        // tile 7 -> middle, bottom
        x=285; y=365;
        addBlockStones(x, y, 3, 1);

        // tile 8 -> right, top
        x=650; y=110;
        addBlockStones(x, y, 4, 1);
        y+=Constants.block_height;
        addGuard(x, y, Guard.EnumGuardType.Skeleton, false, 0, 80);

        // tile 9 -> floor
        x=0; y=30;
        // A 28-stone floor across the bottom with the door at its left end.
        addBlockStones(x, y, 28, 1);
        y+=Constants.block_height;
        addLevelDoor(x, y);
        // Jewels are placed 20 above the floor surface.
        y+=20;

        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        addJewel(x, y, Jewel.EnumJewel.Green);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Red);

        // Coins are placed 10 below the floor surface, in a run spaced by golden_coins_width.
        y-=30;
        x+=Constants.block_width*3;
        addItem(x, y, Item.EnumItems.SilverCoins);
        x+=Constants.golden_coins_width;
        addItem(x, y, Item.EnumItems.SilverCoins);
        x+=Constants.golden_coins_width;
        addItem(x, y, Item.EnumItems.SilverCoins);
        x+=Constants.golden_coins_width;
        addItem(x, y, Item.EnumItems.SilverCoins);
    }
	
	/**
	 * Jet sized by Constants; subscribed for collision and drawn.
	 */
	public void addJet(float x, float y){
		Jet j = new Jet(x, y, Constants.jetWidth, Constants.jetHeight, Constants.layer_blocks );
		iSingleCollision.subscribe(j );
	    addElementZSorted(j);
	}

	/**
	 * The rope hangs down from the connection point: its bottom is at connectionY -
	 * numberOfSegments * ropeHeight, so 3 segments reach 3 rope heights below. The optional head
	 * is centred horizontally on the rope and vertically on connectionY.
	 */
	public void addRope(float connectionX, float connectionY, int numberOfSegments, boolean addRopeHead){
		Rope r = new Rope(connectionX, connectionY - numberOfSegments * (Constants.ropeHeight ), 
				Constants.ropeWidth,  
				Constants.ropeHeight,
				Constants.layer_blocks, 
				numberOfSegments);
		addElementZSorted(r);
		iSingleCollision.subscribe(r);
		
		if (addRopeHead)
			addElementZSorted(new Background(connectionX - Constants.ropeHeadWidth/2f + Constants.ropeWidth/2f, 
				connectionY - Constants.ropeHeadHeight/2f,
				Constants.ropeHeadWidth,
				Constants.ropeHeadHeight,
				Constants.layer_blocks,
				AssetConstants.ropeHead));
	}	
	
	/**
	 * Headless rope hanging from the connection point, built the same way as the overload above.
	 */
	public void addRope(float connectionX, float connectionY, int numberOfSegments){
		Rope r = new Rope(connectionX, connectionY - numberOfSegments * (Constants.ropeHeight ), 
				Constants.ropeWidth,  
				Constants.ropeHeight,
				Constants.layer_blocks, 
				numberOfSegments);
		addElementZSorted(r);
		iSingleCollision.subscribe(r);
	}	
	
	/**
	 * Ladder of the default height from Constants.
	 */
	public void addLadder(float connectionX, float connectionY){
		addLadder(connectionX, connectionY, Constants.ladderHeight);
	}
	
	/**
	 * A ladder is a Rope drawn repetitively from 20-tall units that can also be stood on. Its
	 * bottom is connectionY - ladderHeight, and it gets (int)(ladderHeight / 20) segments, so a
	 * height of 145 gives 7 segments covering 140 while the bottom sits 145 below.
	 */
	public void addLadder(float connectionX, float connectionY, float ladderHeight){
		Rope r = new Rope(connectionX, connectionY - ladderHeight, 
				Constants.ladderWidth,  
				20f,
				Constants.layer_blocks, 
				(int)(ladderHeight/20));
		r.imagePath = AssetConstants.ladderUnit;
		r.drawRepetitive = true;
		r.shallStandOnTop = true;
		addElementZSorted(r);
		iSingleCollision.subscribe(r);
	}	
	
	
	/**
	 * VARIOUS LEVEL MAP GAME ELEMENTS
	 * 
	 */
	private void addGameElements5(){
	
		// Layout 5, which is also built for any level number outside 1 to 20.
		addRope(70 ,  390 - 40,1,true);
		addRope(205, 335 - 40,2,true);
		addRope(680, 520 - 40, 4);
		
		//Section 1
		x = 190+40;
		y = 349+41;
		addBlockStones(x, y, 3,1);
		y+=Constants.block_height;
		// The thief starts on the three-stone ledge, with two single non-standing stones stacked
		// to its right.
		thief = addThief(x ,y);
		
		x+=Constants.block_width*2;
		addConstructionStones(x, y,1,1,false);
		
		y += Constants.block_height;	
		addConstructionStones(x, y,1,1,false);
		
		y = 300+40;
		x = 70+40;
		addBlockStones(x,y,3,1); 

		y += Constants.block_height;
		addItem(x, y, Item.EnumItems.Sword);
		x += Constants.block_width ;
		addJewel(x, y, EnumJewel.Diamond);
		
		//Section 2
		y = 185+40;
		x = 0;
		addBlockStones(x,y,4,1);

		x += Constants.block_width;
		y += Constants.block_height;
		addJewel(x, y, EnumJewel.Red);
		x += Constants.block_width;
		addJewel(x, y, EnumJewel.Yellow);
		// A 100-tall ladder, 5 segments.
		addLadder(80+40,  345 - 60f, 100);
		
		//Section3
		x = 0;
		y = 70+40;
		addBlockStones(x,y,10,1);
		x += Constants.block_width;
		y += Constants.block_height;
		addEnemey(x ,y , EnumEnemeyType.crab, 0, 0);
		x += Constants.block_width * 3;
		addJewel(x, y, EnumJewel.Purple);
		x += Constants.block_width* 2;
		addJewel(x, y, EnumJewel.Blue);
		x += Constants.block_width* 1;
		addJewel(x, y, EnumJewel.Yellow);
		x += Constants.block_width* 1- 10;
		addJewel(x, y, EnumJewel.Red);
		
		//Section4
		y = 170 + Constants.block_height;
		x = 255;
		addBlockStones(x,y,11,1);

		x += Constants.block_width * 4;
		y += Constants.block_height;
		addJewel(x, y, EnumJewel.Green);
		x += Constants.block_width* 1;
		addJewel(x, y, EnumJewel.Purple);
		x += Constants.block_width  * 1;
		addJewel(x, y, EnumJewel.Yellow);
		x += Constants.block_width* 1;
		addJewel(x, y, EnumJewel.Red);
		
		x += Constants.block_width* 1;
		// The guard patrols from 10 left to 50 right of its start.
		addGuard(x, y, EnumGuardType.Guard, true, -10, 50);
		//Section5
		x = 330 +40;
		y = 250 + Constants.block_height;
		addBlockStones(x,y,3,1);
		
		x += Constants.block_width * 2;
		y += Constants.block_height;
		addJewel(x, y, EnumJewel.Green);

		//Section6
		x = 445 + 40;
		y = 340;
		addBlockStones(x,y,6,1);
		x += Constants.block_width*2;
		y += Constants.block_height;
		addJewel(x, y, EnumJewel.Diamond);
		x += Constants.block_width;	
		addJewel(x, y, EnumJewel.Red);

		//Section7
		x = 800 - 60;
		y = 270 + Constants.block_height;
		addBlockStones(x,y,2,1);
		y += Constants.block_height;
		addItem(x, y, Item.EnumItems.Key);

		//Section8
		x = 640 + 40;
		y = 170 + Constants.block_height;
		addBlockStones(x,y,3,1);
		y += Constants.block_height;
		addJewel(x, y, EnumJewel.Yellow);
		x += 2 * Constants.block_width;
		addJewel(x, y, EnumJewel.Green);
	
		//Section9
		x = 510;
		y = 110;
		addBlockStones(x,y,5,1);
		x += 2 * Constants.block_width;
		y += Constants.block_height;
		addJewel(x, y, EnumJewel.Diamond);
		x += Constants.block_width;
		addEnemey(x ,y ,EnumEnemeyType.crab, 0, 0);

		//Section10
		x = 0;
		y = 30;
		// A 28-stone floor across the bottom.
		addBlockStones(x,y,28,1);
	
		//Add emeny
		x = 300;
		y += Constants.block_height;
		// The snake patrols 200 left and the spider 200 right, starting 160 apart.
		addEnemey(x ,y ,EnumEnemeyType.snake, -200, 0);

		addEnemey(x + 160 ,y ,EnumEnemeyType.spider, 0, 200);
			
		//add Door
		x = 750;
		y = 35+25;
		// The exit door sits at x 750 above the floor.
		addLevelDoor(x, y);
	
	}
	
	/**
	 * Only queues each stored stone for destruction; keyDoorBlocks itself is not emptied here, so
	 * calling this twice posts the same stones again.
	 */
	public void clearKeyDoorBlocks(){
		for(int i = 0; i<keyDoorBlocks.size;i++){
			postDestroyed(keyDoorBlocks.get(i));
		}
	}
	
	private void addGameElements3(){

		//block
		x = 50 - 50 ;
		y = 316 + 49;
		// Layout 3: the thief starts on a three-stone ledge with a red jewel and smoke beside it.
		addBlockStones(x,y,3,1);
		
		//thief
		y += Constants.block_height;
		thief = addThief(x ,y);
		
		//jewel
		x += Constants.player_width  + 10;
		addJewel(x, y, EnumJewel.Red);
		//smoke
		x += Constants.jewel_width;
		addItem(x, y, EnumItems.Smoke);
		
		x = 120 + 50;
		y = 316 + 49;
		addBlockStones(x,y,6,1);
		//jewels
		y += Constants.block_height;
		addJewel(x, y, EnumJewel.Yellow);
		x += 2*Constants.jewel_width  + 10;
		addJewel(x, y, EnumJewel.Green);
		
		//Ladder
		addLadder(400 , 480);
		
		//rope
		addRope(135 , 480,1);
		
		//rope
		addRope(335 , 282,3);
		
		//ground level shifted
		x =  0 ;
		y =  280;

		addBlockStones(x,y,12,1);
		
		x +=  Constants.block_width   ;
		y += Constants.block_height ;
		addItem(x, y, EnumItems.Necklace);

		//guard
		addGuard(90, y, EnumGuardType.Guard, true,-20,50);
		// The guard to the left is placed with a patrol range; this jewel sits on the same ledge.
		addJewel(265, y, EnumJewel.Blue);
		//ground level shifted
		x =  450 ;
		y =  280;
		
		addBlockStones(x,y,12,1);
		
		addItem(x + 30, y + Constants.block_height , EnumItems.Pistol);
		addJewel(570 + Constants.block_width , y + Constants.block_height, EnumJewel.Diamond);
		addJewel(570 + 2 * Constants.block_width , y + Constants.block_height, EnumJewel.Purple);
		// A guard without a range gets the random start offset, facing right.
		addGuard(725, y + Constants.block_height, EnumGuardType.Guard, false);

		addJewel(570, 370, EnumJewel.Yellow);
		addJewel(570 + Constants.block_width, 370, EnumJewel.Green);
		
		//ground level shifted
		x =  370 ;
		y  = 195;

		addBlockStones(x,y,15,1);
		
		y += Constants.block_height ;
		addItem(x + 30, y, EnumItems.Health);
		
		addItem(x + 30 + Constants.block_width, y, EnumItems.OilJar);

		addJewel(x + 170 + 60, y  , EnumJewel.Yellow);
		addJewel(x + 170 + 120, y , EnumJewel.Blue);

		
		addItem(x + 170 + 160,  y , EnumItems.Cash);
		addItem(x + 170 + 160 + 12 + Constants.block_width,  y - 5, EnumItems.GoldenCoins);


		x =  0;
		y  = 195 - Constants.block_height;
		addBlockStones(x,y,11,1);
		
		addJewel(0, 258 , EnumJewel.Diamond);

		addEnemey(x + 80 ,y + Constants.block_height ,EnumEnemeyType.snake, 0, 80);

		addJewel(120, 258 , EnumJewel.Yellow);

		addItem(80,  258 , EnumItems.Key);

		y += Constants.block_height ;
		addJewel(235, y , EnumJewel.Green);
		addJewel(235 + Constants.block_width, y , EnumJewel.Red);

		x =  0;
		y  = 51;
		addBlockStones(x,y,28,1);
		
		x = 0;
		y += Constants.block_height ;
		addLevelDoor(x, y);
		addGuard(x + 108, y, EnumGuardType.Guard , true);
		// An open box drawn on the block layer with no collision; four diamonds are stacked inside
		// it.
		addElementZSorted(new Background(x + 170, y, 50, 50, Constants.layer_blocks, AssetConstants.BoxOpen));
		x += 173;
		y -= 5;
		addJewel(x, y + 20 , EnumJewel.Diamond);
		addJewel(x + Constants.jewel_width - 10, y + 20, EnumJewel.Diamond);
		y += Constants.jewel_height - 10;
		addJewel(x, y + 20 , EnumJewel.Diamond);
		addJewel(x + Constants.jewel_width - 10, y + 20, EnumJewel.Diamond);
		// The energy bar is placed by absolute position, not from the cursor.
		addItem(260, 90 , EnumItems.EnergyBar);

		
		x = 710 - 220;
		y = 145;
		addJewel(x, y, EnumJewel.Yellow);
		x += Constants.block_width;
		addJewel(x, y, EnumJewel.Red);
		x += Constants.block_width;
		addJewel(x, y, EnumJewel.Yellow);
		x += Constants.block_width;
		addJewel(x, y, EnumJewel.Blue);

	}

	private void addGameElements2(){
		

		// Layout 2: three water pools along the bottom, the middle one only two rows deep.
		addWaterMatrix(0, 0, 4, 16);
		addWaterMatrix(16  * Constants.block_width, 0, 2, 4);
		addWaterMatrix(19 * Constants.block_width, 0, 4, 8);

		// The alligator is drawn behind the blocks and patrols 30 left to 10 right.
		addEnemey(27, 79,  EnumEnemeyType.alliegator, -30, 10);
		
		addBlockStones(178, 401, 3 , 1);

		// The thief starts one block height above y 435, over the three-stone ledge at y 401.
		thief = addThief(207 ,435 + Constants.block_height);		
		
		addRope(127, 506  - 16,2);
		addRope(327, 506  - 16,3);
		
		//Sec. 3
		addBlockStones(0,375,2,1);
		addJewel(30, 413,EnumJewel.Red);
		addBlockStones(122,316,2,1);
		addItem( 140, 355,EnumItems.Health);

		//Sec.4
		addBlockStones(0,274,3,1);
		// JumpShoes are not created by addItem, so nothing is placed here.
		addItem( 41 , 309, EnumItems.JumpShoes);
		
		//Sec.5
		addBlockStones(122, 189, 3 , 1);
		addItem(  125 , 189 + Constants.block_height, EnumItems.Sword);
		addJewel(  125  + Constants.jewel_width, 189 + Constants.block_height, EnumJewel.Blue);

		//Sec.6
		addBlockStones(  208, 60, 3 , 1,false);
		// A three-high tower of a drawn-only base, a non-standing row and a standing top.
		addConstructionStones(  208, 60 + Constants.block_height, 3 , 1,false);
		addConstructionStones(  208, 60 + Constants.block_height*2, 3 , 1);
		addJewel(  208, + 60 + Constants.block_height*3 + 3, EnumJewel.Red);
		addItem(  208 + Constants.block_width, + 60 + Constants.block_height*3 + 3, EnumItems.OilJar);
		
		addConstructionStones(  349, 60 + Constants.block_height*2, 5 , 2);
		addConstructionStones(  349, 60 + Constants.block_height*1, 5 , 2,false);
		addConstructionStones(  349, 60, 5 , 2,false);
		addItem(  370 , 60 + Constants.block_height * 3  , EnumItems.VanishPotion);
		addItem(  450 , 60 + Constants.block_height * 3  , EnumItems.Shovel);
		
		// Three 11-high empty stacks; the jewel argument is ignored because the index is -1.
		addDiggingBlockSmall(349 + 139 , 55 , 11 , 1,EnumJewel.Blue, -1); 
		
		addDiggingBlockSmall(349 + 139 + Constants.dig_block_width_small , 55 , 11 , 1,EnumJewel.Blue, -1); 
		addDiggingBlockSmall(349 + 139 + 2*Constants.dig_block_width_small , 55 , 11 , 1,EnumJewel.Blue, -1); 

		addBlockStones(  349 + Constants.block_width, 202, 2 , 1);

		addItem(  349 + Constants.block_width , 202 + 30, EnumItems.Key);
		addJewel(  349 + 2*Constants.block_width , 202 + 30, EnumJewel.Blue);

		addBlockStones(  264, 175 + 85, 2 , 1);
		
		addJewel(  264  + Constants.block_width/2f , 260 + Constants.block_height, EnumJewel.Yellow);

		addBlockStones(  405, 373, 3 , 1);
		
		addGuard(  435 ,373 + Constants.block_height, EnumGuardType.Guard , true, -20, 30);

		//Sec.7
		y = 335;
		addBlockStones(  403 + 175  , y, 4 , 1);

		addConstructionStones(  575  + Constants.block_width, y + Constants.block_height, 2 , 2);
		addConstructionStones( 575  + Constants.block_width *3, y + Constants.block_height , 1 , 2,false);
		addJewel(  575  + Constants.block_width * 1, y  + Constants.block_height * 2 , EnumJewel.Diamond);
		
		// The one-stone piece with the wider, untrimmed collision box.
		addConstructionStonesSpecialforStage2( 575  + Constants.block_width *2 , y + Constants.block_height * 2, 1 , 2);
		addConstructionStones( 575  + Constants.block_width *3, y + Constants.block_height * 2, 1 , 2,false);
		addConstructionStones( 575  + Constants.block_width *3, y + Constants.block_height * 3, 1 , 2,false);
	
		addJewel(  575  + Constants.block_width * 2, y  + Constants.block_height * 3 , EnumJewel.Yellow);
		addConstructionStones( 575  + Constants.block_width *3.0f, y + Constants.block_height*4, 1 , 2,false);
		
		//Sec.8
		addBlockStones(  575, 180 + 4, 3 , 1);
		addJewel(  580 + Constants.block_width, 180 + Constants.block_height + 4, EnumJewel.Yellow);
		addJewel(  575 + Constants.block_width * 2, 180 + Constants.block_height + 4, EnumJewel.Yellow);

		
		addEnemey(  575, 180 + Constants.block_height + 4, EnumEnemeyType.crab , 0, 0);
		
		addBlockStones( 661, 260, 2 , 1);
		addJewel(  661 , 260 + Constants.block_height , EnumJewel.Red);
		addItem(  661  + Constants.block_width , 260 + Constants.block_height, EnumItems.Umberella);

		addBlockStones( 660, 113 + 2, 5 , 1);
		addJewel(  660 , 113 + 2 + Constants.block_height , EnumJewel.Red);
		addJewel(  660  + Constants.jewel_width , 113 + 2 + Constants.jewel_height , EnumJewel.Diamond);
		addJewel(  660  + Constants.jewel_width* 2 , 113 + 2 + Constants.jewel_height , EnumJewel.Diamond);
		addJewel(  660  + Constants.jewel_width* 3 , 113 + 2 + Constants.jewel_height , EnumJewel.Diamond);
		
		// The jet sits after the last of the three diamonds on this ledge.
		addJet(660 - 10 + 4*Constants.jewel_width ,113 + 2 + Constants.jewel_height );
		
		addBlockStones( 745, 335, 2 , 1);
		addItem(  745 , 335 + Constants.block_height , EnumItems.Knife);

		// The exit door sits one block width right of x 735 on the last ledge.
		addLevelDoor(735 + Constants.block_width, 335 + Constants.block_height);

	}

	@Override
	public AssetPack getAssets(AssetPack assetPack) {
		Helper.loadAssetsFromFolder(AssetConstants.gameOverFolder, 1, 10, assetPack);
		Helper.loadAssetsFromFolder(AssetConstants.folder_jump, 1, 8, assetPack);
		assetPack.addTexture(AssetConstants.bubble);
		return assetPack;
	}

	/**
	 * While the pause dialog is open only the fonts are reloaded and play stays paused; the Resume
	 * button hides the dialog first, so its resume call takes the second branch.
	 */
	@Override
	public void resume() {
		if (pauseDialogVisible)
			fontController.reloadFonts();
		else {
			super.resume();
			// Rebuilds the start time from the elapsed seconds: paused at time 42, timeVal becomes
			// now minus 42000, so the next tick shows 42 again and paused time is not counted.
			timeVal = System.currentTimeMillis() - (time * 1000);
		}
		
	}

	/**
	 * Nothing changes once the game is over. Otherwise diff is summed into period, and once it
	 * passes 300 the level starts: the jewel input processor is appended to the multiplexer and
	 * the clock is reset.
	 */
	@Override
	public void tick(long diff) {
		if (!gameIsOver) {
			period = period + diff;
			// The single & evaluates both sides, which gives the same result as && on two
			// booleans.
			if (period > 300 & !started) {
				started = true;

				jewelInputProcessor = new JewelInputProcessor(this);
				inputMultiplexer.addProcessor(jewelInputProcessor);

				timeVal = System.currentTimeMillis();
				time = 0;
			}
			if (started) {
				// Whole seconds since timeVal. With 75300 ms elapsed, time is 75, so min is "1"
				// padded to "01" and sec is "15", giving "01:15".
				time = (int) (System.currentTimeMillis() - timeVal) / 1000;
				min = "" + (int) (time / 60f);
				sec = "" + (int) (time % 60f);
				if (Integer.parseInt(min) < 10)
					min = "0" + min;
				if (Integer.parseInt(sec) < 10)
					sec = "0" + sec;
				sec = min + ":" + sec;
				textTimeCounter.setText("" + sec);
				// The layer is set again each tick to keep the clock above the other elements.
				textTimeCounter.setzIndex(Constants.layerButtons);
			}

		}
	}

	/**
	 * Registers two fonts by key; addLifeText and the clock measure their text with these, so this
	 * must run before them, which initMe ensures.
	 */
	public void loadFonts() {
		fontController.addFont(AssetConstants.FONT_IMAGICA, AssetConstants.FONT_ARIAL, 20f, 15f);
		fontController.addFont(AssetConstants.FONT_NEUROPOL, AssetConstants.FONT_NEUROPOL, 35f, 15f);
	}

	/**
	 * Creates the two touch interactions, the multiplexer and the collision and scroll
	 * interactions; every add helper uses at least one of these, so this must run before any
	 * layout.
	 */
	private void addInteractions() {
		/*
		 * Interaction for GameView
		 */

		it = new InteractionTouch();
		cit = new InteractionTouch();
		interactions.add(it);
		/*
		 * Multiplexer to handle thief eg
		 */
		gameControlInteractions.add(cit);
		inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(it);
		inputMultiplexer.addProcessor(cit);
		// The multiplexer is installed now; processors appended later, such as the tool buttons
		// and the jewel input processor, take effect because it is the same object.
		Gdx.input.setInputProcessor(inputMultiplexer);

		iSingleCollision = new ISingleCollision();

		interactions.add(iSingleCollision);

		iHorizontalScroller = new IHorizontalScroller();
		interactions.add(iHorizontalScroller);

	}

	/**
	 * Resets the game state flags so a reloaded stage starts clean; addPause needs it, so
	 * addInteractions must come first.
	 */
	private void initMe() {

		// Replaces the shared jewel_height in Constants when the asset scale is 1.6f; the change
		// is global, not limited to this stage.
		if (AssetConstants.scale == 1.6f)
			Constants.jewel_height = 24.096386f;
		loadFonts();
		addInteractions();
		addPause();

		/*
		 * Init variables
		 */
		gameIsOver = false;
		scoreAmount = 0;
		started = false;
		period = 0;

	}

	/**
	 * Lets other code add its own processor at the end of the multiplexer's order.
	 */
	public void addInputProcessor(InputProcessor processor) {
		inputMultiplexer.addProcessor(processor);
	}

	public void removeInputProcessor(InputProcessor processor) {
		inputMultiplexer.removeProcessor(processor);
	}

	/**
	 * Ignores input until the level has started. Any input other than NONE clears the jewel input
	 * processor's pending input, and the input is then passed to the thief and recorded in
	 * currentInput.
	 */
	public void handleInput(Thief.enumThiefInputs inp) {
		if (started) {

			if (inp != Thief.enumThiefInputs.NONE)
				jewelInputProcessor.clearInput();
			Helper.printDebug("Input: " + inp, 8);
			// Outside the snorkeling state, diagonal down inputs DL and DR become plain DOWN;
			// while snorkeling they pass through unchanged.
			if (!(thief.state instanceof StateThiefSnorking))
				if (inp == Thief.enumThiefInputs.DL || inp == Thief.enumThiefInputs.DR)
					inp = Thief.enumThiefInputs.DOWN;

			Helper.printDebug("Acting Input: " + inp, 11);
			thief.handleInput(inp);
			currentInput = inp;
		}
	}

	/**
	 * The game-over animation is subscribed to cit, the interaction that stays live when play is
	 * stopped, so it can still receive touches.
	 */
	public void addGameFailed() {
		GameOverAnimation g = new GameOverAnimation();
		g.init();
		addElementZSorted(g);
		cit.subscribe(g);
	}

	/**
	 * Walks every collision subscriber and resets the WaterBlocks among them, so water changed
	 * during the lost life starts fresh.
	 */
	public void resetWaterBlocks() {
		for (int i = 0; i < iSingleCollision.getElements().size; i++) {
			if (iSingleCollision.getElements().get(i) instanceof WaterBlock)
				((WaterBlock) iSingleCollision.getElements().get(i)).reset();
		}
	}

	/**
	 * Same walk as resetWaterBlocks, resetting the LavaBlocks.
	 */
	public void resetLavaBlocks() {
		for (int i = 0; i < iSingleCollision.getElements().size; i++) {
			if (iSingleCollision.getElements().get(i) instanceof LavaBlock)
				((LavaBlock) iSingleCollision.getElements().get(i)).reset();
		}
	}

	/**
	 * up adds a life and re-aligns the counter. Otherwise a life is taken: at zero lives, or when
	 * time is past Constants.timeOver, the thief dies, the game-over animation is added and the
	 * game ends; else the thief is moved back to its spawn point with full health and the water
	 * and lava are reset. For example, lifeCount 3 becomes 2 and the thief respawns.
	 */
	public void updateLifeCount(boolean up) {
		if (up) {
			thief.lifeCount++;
			textLife.setText(thief.lifeCount + "x");
			textLife.setX(Constants.lifeTextRightX - fontController.getFont(AssetConstants.FONT_IMAGICA).getBounds(textLife.getText()).width);
		} else {
			thief.lifeCount--;
			if (thief.lifeCount == 0 || time > Constants.timeOver) {
				thief.die();
				addGameFailed();
				gameIsOver = true;
			} else {
				textLife.setText(thief.lifeCount + "x");
				textLife.setX(Constants.lifeTextRightX - fontController.getFont(AssetConstants.FONT_IMAGICA).getBounds(textLife.getText()).width);
				// Moves the thief back to the position recorded by addThief, then has it fall from
				// there.
				thief.setLocation(initialThiefLocation.x, initialThiefLocation.y);
				thief.fall(true);

				thief.health = Constants.thief_health;
				thief.setAlpha(1);
				thief.switchState(thief.stateThiefWalk, this);

				resetWaterBlocks();
				resetLavaBlocks();
			}
		}
	}

	/**
	 * Same as updateLifeCount but without the move back to the spawn point, and the loss branch
	 * ends the game only at zero lives, with no time check.
	 */
	public void updateLifeCountWithoutReposition(boolean up) {
		if (up) {
			thief.lifeCount++;
			textLife.setText(thief.lifeCount + "x");
			textLife.setX(Constants.lifeTextRightX - fontController.getFont(AssetConstants.FONT_IMAGICA).getBounds(textLife.getText()).width);
		} else {
			thief.lifeCount--;
			if (thief.lifeCount == 0) {
				thief.die();
				addGameFailed();
				gameIsOver = true;
			} else {
				textLife.setText(thief.lifeCount + "x");
				textLife.setX(Constants.lifeTextRightX - fontController.getFont(AssetConstants.FONT_IMAGICA).getBounds(textLife.getText()).width);

				thief.health = Constants.thief_health;
				thief.setAlpha(1);
				thief.switchState(thief.stateThiefWalk, this);

				resetWaterBlocks();
				resetLavaBlocks();
			}
		}
	}

	/**
	 * Three stars under two minutes, two otherwise: 119 seconds gives 1 minute and 3 stars, 120
	 * seconds gives 2 minutes and 2 stars. The result is stored under a key like "Level7" and
	 * flushed right away.
	 */
	void updateStarPrefs() {
		int star ;
		if ((int) (time / 60f) < 2)
			star = 3;
		else
			star = 2;
		

		GlobalVars.ge.getPrefs().putInteger("Level" + currentLevelNumber, star);
		GlobalVars.ge.getPrefs().flush();
	}

	/**
	 * Does nothing once the game is over. A win saves stars, plays the win sound and returns to
	 * the level menu; a loss takes a life through updateLifeCount, which may itself end the game.
	 */
	public void gameOver(boolean win) {
		if (!gameIsOver) {
			if (win) {
				Helper.printDebug("Level Win");

				updateStarPrefs();
				StartupInfo.sound_handler.playSound(SoundHandler.soundType.win);
				GlobalVars.ge.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(StageJewelLevelMenu.pageIndex));

			} else {
				Helper.printDebug("Level Faild", 3);
				updateLifeCount(false);
				StartupInfo.sound_handler.playSound(SoundHandler.soundType.failed);
			}
		}
	}

	/**
	 * Adds amount to the total and refreshes the shown number; a negative amount lowers the score.
	 */
	public void updateScore(int amount) {
		scoreAmount += amount;
		score.setText(scoreAmount + "");
	}

	/**
	 * Enables the tool button that matches a collected item; both the vanish and the magic potion
	 * enable the potion button, and other items change nothing.
	 */
	public void activateButtons(Item.EnumItems itemType) {
		if (itemType == Item.EnumItems.Shovel)
			digButton.active = true;
		else if (itemType == Item.EnumItems.OilJar)
			oilButton.active = true;
		else if (itemType == Item.EnumItems.Sword)
			swordButton.active = true;
		else if (itemType == Item.EnumItems.Smoke)
			smokeButton.active = true;
		else if (itemType == Item.EnumItems.Pistol)
			pistolButton.active = true;
		else if (itemType == Item.EnumItems.VanishPotion || itemType == Item.EnumItems.MagicPotion)
			potionButton.active = true;
	}

	/**
	 * An empty path adds nothing. Otherwise the image is loaded and drawn one item width right of
	 * currentContainerX, which then advances, so from the starting 240 the first item lands at 240
	 * plus one width and the second one width further.
	 */
	public void addToContainer(String imagePath) {

		if (imagePath.compareTo("") != 0) {
			GlobalVars.ge.getAssetHandler().loadAssetsBlocking(imagePath);
			e = new Background(0, 0, 0, 0, Constants.layerButtons, imagePath);
			addElementZSorted(e);
			e.init();

			// Find location of element

			e.setLocation(currentContainerX + Constants.containerItemWidth, (Constants.containerHeight - Constants.containerItemHeight) / 2f + 3);
			e.setSize(Constants.containerItemWidth, Constants.containerItemHeight);

			currentContainerX = currentContainerX + Constants.containerItemWidth;
		}
	}

	
	/**
	 * Returns the first guard, in creation order, whose bounds contain the location, or null if
	 * none do.
	 */
	public Guard containGuard(Point location){
		for (int i = 0; i < guards.size; i++) {
			if(Helper.checkHit(location, guards.get(i))){
				return guards.get(i);
			}
			
		}
		return null;
	}
	/**
	 * Builds the pause button and shows it at once; the restart, quit and resume buttons and the
	 * dialog box are only created here and appear through showPauseDialog.
	 */
	public void addPause() {

		bPause = new Button(20, 7, 38.4f, 38.4f, Constants.layerPauseDialog, AssetConstants.pPause) {

			@Override
			public void onEvent(Point hitPoint) {
				// The stage is paused only when gameState is 0.
				if (checkHit(hitPoint))
					if (StageGameView.this.gameState == 0)
						StageGameView.this.pause();
			}
		};
		
		it.subscribe(bPause);
		addElementZSorted(bPause);


		bRestart = new Button(405, 230, Constants.pButtonWidth, Constants.pButtonHeight, Constants.layerPauseDialog, AssetConstants.pRestart) {

			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {
					// Rebuilds the stage from the static level number, which restarts the same
					// level from scratch.
					GlobalVars.ge.loadStageWithoutLoadingScreen(new StageGameView(currentLevelNumber));

				}

			}
		};
		bQuit = new Button(300, 135, Constants.pButtonWidth, Constants.pButtonHeight, Constants.layerPauseDialog, AssetConstants.pQuit) {

			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {
					GlobalVars.ge.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(StageJewelLevelMenu.pageIndex));

				}

			}
		};
		bResume = new Button(195, 230, Constants.pButtonWidth, Constants.pButtonHeight, Constants.layerPauseDialog, AssetConstants.pResume) {

			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {
					/*
					 * Remove Pause Dialog and Resume Game
					 */
					StageGameView.this.hidePauseDialog();
					// Goes through resume after the dialog is hidden, so pauseDialogVisible is
					// already false and the real resume runs.
					StageGameView.this.resume();
				}

			}
		};

		// Dialog box drawn behind the buttons on its own layer.
		pauseBox = new Background(160, 105, Constants.pBoxWidth, Constants.pBoxHeight, Constants.layerPauseDialogBox, AssetConstants.pBox);
	}

	/**
	 * Adds the box and buttons with initialisation and subscribes the three buttons to cit, which
	 * stays live while the game is paused.
	 */
	public void showPauseDialog() {
		addElementZSortedWithInit(pauseBox);
		addElementZSortedWithInit(bRestart);
		cit.subscribe(bRestart);
		addElementZSortedWithInit(bResume);
		cit.subscribe(bResume);
		addElementZSortedWithInit(bQuit);
		cit.subscribe(bQuit);

		pauseDialogVisible = true;
	}

	/**
	 * Posts the dialog elements for destruction and clears the flag that resume checks.
	 */
	public void hidePauseDialog() {
		postDestroyed(bRestart);
		postDestroyed(bQuit);
		postDestroyed(bResume);
		postDestroyed(pauseBox);

		pauseDialogVisible = false;

	}

	/**
	 * Builds layout 1; any other level number given here places nothing.
	 */
	private void addGameElements(int levelNumber) {
		if (levelNumber == 1) {

			addBlockStones(0, 309, 4, 1);
			thief = addThief(45, 309 + Constants.block_height);

			addBlockStones(172, 254, 2, 1);
			addJewel(172, 254 + Constants.block_height, Jewel.EnumJewel.Green);
			addItem(172 + Constants.jewel_width, 254 + Constants.block_height, Item.EnumItems.JumpShoes);
			
			addBlockStones(30, 166, 4, 1);
			addItem(60, 200, Item.EnumItems.Health);
			addJewel(90, 200, Jewel.EnumJewel.Yellow);
			
			x = 172;
			y = 54;
			addConstructionStones(x, y + Constants.block_height - 1, 4, 2);
			addConstructionStones(x, y, 4, 2, false);
			y = y + Constants.block_height * 2f;
			addJewel(x, y, Jewel.EnumJewel.Yellow);
			x = x + Constants.jewel_width + 10;
			
			// Steps past the crab by its width, 50, so the red jewel lands right after it.
			x += addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0).getWidth();
			
			addJewel(x, y, Jewel.EnumJewel.Red);

			addBlockStones(286, 223, 4, 1);
			x = 317;
			y = 223 + Constants.block_height;
			addJewel(x, y, Jewel.EnumJewel.Yellow);
			x += Constants.jewel_width + 2;
			addJewel(x, y, Jewel.EnumJewel.Green);
			x += Constants.jewel_width + 3;
			addItem(x, y, Item.EnumItems.Shovel);

			/*
			 * Lower Block
			 */
			addBlockStones(460, 280 + Constants.block_height, 3, 1);
			// A three-high large digging stack with a diamond in the top block, index 2.
			addDiggingBlock(569 - Constants.block_width, 262 + Constants.block_height, 3, 0, Jewel.EnumJewel.Diamond, 2);
			x = 517 - Constants.block_width * 2 + 10;
			y = 280 + Constants.block_height * 2;
			addItem(x, y, Item.EnumItems.Sword);

			x = 517 - Constants.block_width;
			y = 280 + Constants.block_height * 2;

			/*
			 * Jewels
			 */

			addJewel(x + 5, y, Jewel.EnumJewel.Yellow);
			x += Constants.jewel_width;
			addJewel(x, y, Jewel.EnumJewel.Blue);
			/*
			 * Upper Block
			 */

			addConstructionStones(346, 54 + Constants.block_height * 2, 3, 2);
			addConstructionStones(399, Constants.block_height + 54, 1, 0, false);
			addConstructionStones(399, 54, 1, 0, false);

			x = 375;
			y = 110 + Constants.block_height + 10;
			/*
			 * Jewel Under the Construction
			 */
			addJewel(x, y, Jewel.EnumJewel.Blue);
			x += Constants.jewel_width;
			addItem(x, y, Item.EnumItems.OilJar);

			/*
			 * Block on Right of Lower BLock
			 */
			addBlockStones(454 + Constants.block_width, 166, 3, 1);
			/*
			 * Left side
			 */
			x = 490;
			y = 166 + Constants.block_height;
			addJewel(x, y, Jewel.EnumJewel.Green);
			x += Constants.jewel_width;
			addItem(x, y, Item.EnumItems.EnergyBar);

			/*
			 * Right Tower
			 */
			x = 568;
			y = 54;
			addConstructionStones(x, y + 2 * (Constants.block_height - 1), 4, 2);
			addConstructionStones(x, y + Constants.block_height - 1, 4, 2, false);

			addConstructionStones(x, y, 4, 2, false);

			addEnemey(605, y + 3 * (Constants.block_height - 1), Enemey.EnumEnemeyType.lobster, 0, 0);

			// A large three-high stack holding a red jewel in its middle block, index 1.
			addDiggingBlock(750, 160 + 2 * Constants.block_height, 3, 0, Jewel.EnumJewel.Red, 1);

			addBlockStones(711, 166 + Constants.block_height, 3, 1);

			addItem(685 + Constants.block_height, 166 + Constants.block_height * 2, Item.EnumItems.Key);

			addBlockStones(618 - Constants.block_width, 254 + Constants.block_height, 2, 1);

			addGuard(645 - Constants.block_width, 2*Constants.block_height+254, Guard.EnumGuardType.Guard, true, -15, 15);
			addBlockStones(711, 336 + Constants.block_height, 3, 1);

			addJewel(715, 336 + 2 * Constants.block_height, Jewel.EnumJewel.Red);

			// The exit door sits at x 760 above the top-right stones.
			addLevelDoor(760, 334 + 2 * Constants.block_height);
		}
	}
}
