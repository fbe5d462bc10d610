package com.cyvefen.game.jewelcollector;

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

public class StageGameView extends StageBase {
	Point initialThiefLocation=new Point();
	public Array<BlockStone> hbs=new Array<BlockStone>();
	public static int currentLevelNumber=1;
	public JewelInputProcessor jewelInputProcessor;
	public boolean started=false;
	float period=0;
	public boolean potion,jet,sword,pistol,hit,smoke,jump,dig,up,down,left,right;
	public Button bPause,bRestart,bResume,bQuit;
	long timeVal=0;
	Array<Guard> guards=new Array<Guard>();
	Point hitPoint=new Point();
	InteractionTouch cit;
	Random r=new Random();
	ElementBase e;
	public ButtonControl potionButton,jetButton,swordButton,smokeButton,downButton,
			upButton,oilButton,pistolButton,jumpButton,digButton,leftButton,rightButton;
	public ISingleCollision iSingleCollision;
	public IHorizontalScroller iHorizontalScroller;
	InteractionTouch it;
	public Thief thief;
	public Thief.enumThiefInputs currentInput=null;

	String sec;
	public int time=30;
	public int scoreAmount=0;
	public boolean gameIsOver=false;
	
	public Text textLife;
	public InputMultiplexer inputMultiplexer;
	String min;
	String prefix;
	float x;
	float y;
	float currentContainerX=0;


	@Override
	public void pause() {
		super.pause();
		showPauseDialog();
	}

	@Override
	public void finish() {
		super.finish();
		Helper.printDebug("Finishing", 1);
		// Clearing the input processor stops the button handlers of this finished stage from still
		// receiving touches.
		Gdx.input.setInputProcessor(null);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.MUSIC_GAME);
		StartupInfo.sound_handler.playMusic(SoundHandler.musicType.MUSIC_MENU, 0.8f);
	}

	public StageGameView(int levelNumber) {
		Helper.printDebug("What is Level number: "+levelNumber, 1);
		// The level number is static, so it stays shared after this stage is gone and is what
		// loadElements reads.
		currentLevelNumber=levelNumber;
		
	}

	@Override
	public void loadElements() {
		Gdx.input.setCatchBackKey(true);
		right=false;left=false;
		Constants.setRatioToOne(false);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.MUSIC_MENU);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.BUBLLE);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.WATERNOISE);
		StartupInfo.sound_handler.stopMusic(SoundHandler.musicType.MUSIC_MENU);
		StartupInfo.sound_handler.playMusic(SoundHandler.musicType.MUSIC_GAME, 0.5f);
		// initMe runs before any element is added; the collision and scroller interactions used by
		// the add methods come from it.
		initMe();
		addElementZSorted(new Background(0,0,800,480, Constants.layer_background, AssetConstants.background));
		addStars(10);

		// Levels 1 to 20 each have their own builder; any other number falls back to the level 5
		// layout.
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
		// The health bar is bound to thief, which is only set by the level builder above; it must
		// run after the level is added.
		addElementZSorted(new HealthBar(128,15,Constants.health_width,Constants.health_height, Constants.layerButtons, thief));
		addContainer();
		addButtons(10, 7, Constants.layerButtons);
		// Reads thief.lifeCount, so it also depends on the level having created the thief.
		addLifeText();

		score=new com.cyvefen.game.jewelcollector.elements.Number(30*Constants.ratioX,445*Constants.ratioY , 
				20*Constants.ratioX, 35*Constants.ratioY ,Constants.layer_score ,"00");
		addElementZSorted(score);
		addTimeCounter(780*Constants.ratioX, 445*Constants.ratioY);
		addLevelText(10*Constants.ratioX, 420*Constants.ratioY);
	}

	public Text textLevel,textTimeCounter;
	
	private void addTimeCounter(float x, float y){
		textTimeCounter=new Text(x,y,fontController,AssetConstants.FONT_NEUROPOL,"1x");
		// The counter is right-aligned by moving x left by the width of "99:99", so any mm:ss
		// value ends at the given right edge. For example, at x = 780 with a 60-unit wide "99:99",
		// the text starts at 720.
		textTimeCounter.setX(x-fontController.getFont(AssetConstants.FONT_NEUROPOL).getBounds("99:99").width);
		textTimeCounter.setzIndex(Constants.layerButtons);
		addElementZSorted(textTimeCounter);
		textTimeCounter.setColor(.8f, .6f, .4f, 1);
	}
	private void addLevelText(float right, float y){
		textLevel=new Text(right,y,fontController,AssetConstants.FONT_NEUROPOL,"1x");
		textLevel.setText("Level "+currentLevelNumber);
		textLevel.setzIndex(Constants.layerButtons);
		addElementZSorted(textLevel);
		textLevel.setColor(.8f, .6f, .4f, 1);

	}

	private void addLifeText() {
		textLife=new Text(30*Constants.ratioX, Constants.lifeTextBottomY*Constants.ratioY, 
				fontController,AssetConstants.FONT_IMAGICA,thief.lifeCount+"x");
		// This uses Constants.lifeTextRightX without the ratio while the y position is scaled, so
		// this x is unscaled and is right-aligned on the width of "1x".
		textLife.setX(Constants.lifeTextRightX - fontController.getFont(AssetConstants.FONT_IMAGICA).getBounds("1x").width);
		textLife.setzIndex(Constants.layerButtons);
		addElementZSorted(textLife);
		textLife.setColor(0, 0, 0, 1);
	}

	/**
	 * Lays out rows × cols water tiles from (x, y) upward; row i sits at y + i*water_block_height.
	 * Rows or cols of 0 add no tiles, but the WaterRegion is still subscribed with a zero size.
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
				addElementZSorted(w);
				iSingleCollision.subscribe(w);
			}
		}
		// The region covers the whole grid, for example 3 rows × 4 cols gives 4 block widths by 3
		// block heights, and is subscribed for collision without being drawn.
		WaterRegion g=new WaterRegion(x, y, cols*Constants.water_block_width, rows*Constants.water_block_height, Constants.layer_blocks);
		iSingleCollision.subscribe(g);
	}
	private void addLavaMatrix(float x,float y, int rows,int cols){
		for(int i=0;i<rows;i++){
			for(int j=0;j<cols;j++){
				LavaBlock w;
				// Like the water grid, the last (top) row gets the surface texture. No region is
				// added for lava, only the single blocks.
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
	private void addSnorkel(float x, float y){
		Snorkel s=new Snorkel(x, y, Constants.snorkelWidth, Constants.snorkelHeight, Constants.layer_blocks);
		addElementZSorted(s);
		iSingleCollision.subscribe(s);
	}

	private void addContainer(){
		Background b=new Background(0, -1, 800, 60, Constants.layerContainer, AssetConstants.panel);
		addElementZSorted(b);
		Background b1=new Background(250, 1, Constants.containerWidth, 
				Constants.containerHeight, Constants.layerContainer, AssetConstants.container);
		addElementZSorted(b1);
		// Set to 240 while the container image itself is placed at 250.
		currentContainerX=240;
	}

	public Thief addThief(float x, float y){
		Thief t=new Thief(x, y, Constants.player_width, Constants.player_height, Constants.layer_Thief);
		addElementZSorted(t);
		iSingleCollision.addHero(t);
		// Stores where the thief started, as read from the created element.
		initialThiefLocation.setLocation(t.getX(), t.getY()); 
		return t;

	}



	private void addButtons(float x, float y, int zIndex) {
		// The x parameter is not used for the first button; the row always starts at 510.
		ButtonControl b=new ButtonControl(510, y, Constants.button_width, Constants.button_height, zIndex, AssetConstants.button_oil){
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				if(active){
					// Touch coordinates arrive in device pixels; dividing by Constants.ratioX
					// brings them back into the layout space the buttons were created in.
					hitPoint.x=screenX/Constants.ratioX;
					// Screen y grows downward, so it is flipped against the screen height before
					// dividing by the ratio; checkHit then compares in the same design units the
					// button was placed with.
					hitPoint.y=(Helper.getScreenHeight()-screenY)/Constants.ratioY;
					if(checkHit(hitPoint)){
						handleInput(Thief.enumThiefInputs.OIL);
						hit=true;						
					}
				}
				// Returning false lets the multiplexer keep passing the touch to the other
				// processors, so several buttons and the jewel input processor can all see the
				// same event.
				return false;
			}
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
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
		// Each button is registered with the multiplexer as well as the stage; if it is only added
		// as an element it is drawn but never receives touches.
		inputMultiplexer.addProcessor(b);
		addElementZSorted(b);	
		oilButton=b;
		// Each button is placed at the right edge of the previous one, so the row grows left to
		// right from x = 510 in the order they are built; reordering these blocks reorders the
		// on-screen row.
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
	 * Draws number tiles that overlap by pad, then adds one collision block. When addCollision is
	 * false the block is still subscribed, but shallStand is cleared.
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
		if(addCollision){
			// The collision block is inset by a third of the player width on the left and spans
			// number block widths minus two thirds of the player width. For example, with
			// player_width 60 and 4 blocks of 50, it starts at x + 20 and is 160 wide. This width
			// ignores pad, so with pad > 0 it can reach past the last drawn tile.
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
	private BlockStone addConstructionStonesSpecialforStage2(float x,float y,int number,int pad){
		for(int i=0;i<number;i++){
			Background b=new Background(
					x+i*(Constants.block_width-pad),y,
					Constants.block_width, Constants.block_height, Constants.layer_blocks, 
					AssetConstants.constructionBlock
					);
			addElementZSorted(b);
		}
		// Unlike the other variants, this block is not narrowed by the player width and is widened
		// by 10.
		BlockStone b=new BlockStone(Constants.player_width/3+x,y , 
				10+number*Constants.block_width, Constants.block_height-7, 
				Constants.layer_blocks,
				AssetConstants.constructionBlock);
		iSingleCollision.subscribe(b);
		return b;
	}

	public com.cyvefen.game.jewelcollector.elements.Number score;

	Background pauseBox;
	boolean pauseDialogVisible = false;

}
