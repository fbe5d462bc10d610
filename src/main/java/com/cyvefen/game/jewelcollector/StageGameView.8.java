package com.cyvefen.game.jewelcollector;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.utils.Array;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.data.StartupInfo;
import com.cyvefen.game.entity.elements.ui.Button;
import com.cyvefen.game.entity.elements.ui.ButtonControl;
import com.cyvefen.game.entity.elements.ui.Text;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.elements.Enemey;
import com.cyvefen.game.jewelcollector.elements.GameOverAnimation;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.LavaBlock;
import com.cyvefen.game.jewelcollector.elements.WaterBlock;
import com.cyvefen.game.jewelcollector.elements.thief.StateThiefSnorking;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.IHorizontalScroller;
import com.cyvefen.game.jewelcollector.interactions.ISingleCollision;
import com.cyvefen.game.jewelcollector.interactions.JewelInputProcessor;
import com.cyvefen.game.jewelcollector.selectlevel.StageJewelLevelMenu;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.ge.pw.sound.SoundHandler;
import com.cyvefen.helpers.Helper;

public class StageGameView extends StageBase {

	public static int currentLevelNumber = 1;

	public Button bPause;
	public Button bQuit;
	public Button bRestart;
	public Button bResume;
	InteractionTouch cit;
	InteractionTouch it;

	public ButtonControl digButton;
	public ButtonControl oilButton;
	public ButtonControl pistolButton;
	public ButtonControl potionButton;
	public ButtonControl smokeButton;
	public ButtonControl swordButton;

	public com.cyvefen.game.jewelcollector.elements.Number score;
	public Text textLife;
	public Text textTimeCounter;

	float x;
	float y;

	public Thief.enumThiefInputs currentInput = null;
	Point initialThiefLocation = new Point();

	public int scoreAmount = 0;
	public int time = 30;

	public InputMultiplexer inputMultiplexer;

	public JewelInputProcessor jewelInputProcessor;

	public Thief thief;
	public IHorizontalScroller iHorizontalScroller;
	public ISingleCollision iSingleCollision;
	
	Array<Guard> guards = new Array<Guard>();


	public boolean started = false;
	float period = 0f;
	long timeVal = 0;

	public boolean gameIsOver = false;

	/**
	 * The X location of the added element to the container ,as we add from left to right
	 */
	float currentContainerX = 0;
	boolean pauseDialogVisible = false;

	@Override
	public AssetPack getAssets(AssetPack assetPack) {
		Helper.loadAssetsFromFolder(AssetConstants.gameOverFolder, 1, 10, assetPack);
		Helper.loadAssetsFromFolder(AssetConstants.folder_jump, 1, 8, assetPack);
		assetPack.addTexture(AssetConstants.bubble);
		return assetPack;
	}

	@Override
	public void resume() {
		// While the pause dialog is up, only fonts are reloaded and the stage stays paused; the
		// Resume button hides the dialog first, so its call to resume() takes the else branch.
		if (pauseDialogVisible)
			fontController.reloadFonts();
		else {
			super.resume();
			// Rewinds the start time so the next tick's (now - timeVal) / 1000 yields the same
			// elapsed seconds as before the pause; e.g. time 42 sets timeVal to now minus 42000
			// ms, so the clock does not count paused time.
			timeVal = System.currentTimeMillis() - (time * 1000);
		}
		
	}

	@Override
	public void tick(long diff) {
		if (!gameIsOver) {
			period = period + diff;
			// Player input is held back until more than 300 ms of ticks have passed; only then is
			// the JewelInputProcessor created and added, so jewelInputProcessor stays null until
			// started is true.
			if (period > 300 & !started) {
				started = true;

				jewelInputProcessor = new JewelInputProcessor(this);
				inputMultiplexer.addProcessor(jewelInputProcessor);

				timeVal = System.currentTimeMillis();
				// The clock restarts here, so the 300 ms warm-up is not counted in the level time.
				time = 0;
			}
			if (started) {
				// Whole seconds since timeVal; the difference is narrowed to int before dividing,
				// so a level must stay under about 24 days to avoid overflow.
				time = (int) (System.currentTimeMillis() - timeVal) / 1000;
				// Formats as mm:ss with zero padding, e.g. 75 s gives "01:15"; minutes past 99
				// simply take three digits.
				min = "" + (int) (time / 60f);
				sec = "" + (int) (time % 60f);
				if (Integer.parseInt(min) < 10)
					min = "0" + min;
				if (Integer.parseInt(sec) < 10)
					sec = "0" + sec;
				// sec is reused to hold the finished "mm:ss" string.
				sec = min + ":" + sec;
				textTimeCounter.setText("" + sec);
				textTimeCounter.setzIndex(Constants.layerButtons);
			}

		}
	}

	String sec;

	String min;

	public void loadFonts() {
		fontController.addFont(AssetConstants.FONT_IMAGICA, AssetConstants.FONT_ARIAL, 20f, 15f);
		fontController.addFont(AssetConstants.FONT_NEUROPOL, AssetConstants.FONT_NEUROPOL, 35f, 15f);
	}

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
		// it is ahead of cit in the multiplexer, so stage touches reach it before the game-control
		// touches; the multiplexer becomes the only input processor of Gdx.
		inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(it);
		inputMultiplexer.addProcessor(cit);
		Gdx.input.setInputProcessor(inputMultiplexer);

		iSingleCollision = new ISingleCollision();

		interactions.add(iSingleCollision);

		iHorizontalScroller = new IHorizontalScroller();
		interactions.add(iHorizontalScroller);

	}

	private void initMe() {

		// At a 1.6 asset scale the jewel height is overwritten before any level elements are
		// placed, so positions derived from it use the scaled value.
		if (AssetConstants.scale == 1.6f)
			Constants.jewel_height = 24.096386f;
		loadFonts();
		// Must run before addPause(), which subscribes bPause to it, and before any tick, which
		// adds to inputMultiplexer.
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

	public void addInputProcessor(InputProcessor processor) {
		inputMultiplexer.addProcessor(processor);
	}

	public void removeInputProcessor(InputProcessor processor) {
		inputMultiplexer.removeProcessor(processor);
	}

	/**
	 * Does nothing before the warm-up ends, because jewelInputProcessor is still null then.
	 */
	public void handleInput(Thief.enumThiefInputs inp) {
		if (started) {

			if (inp != Thief.enumThiefInputs.NONE)
				jewelInputProcessor.clearInput();
			Helper.printDebug("Input: " + inp, 8);
			// Diagonal down inputs act as plain DOWN unless the thief is in the snorking state.
			if (!(thief.state instanceof StateThiefSnorking))
				if (inp == Thief.enumThiefInputs.DL || inp == Thief.enumThiefInputs.DR)
					inp = Thief.enumThiefInputs.DOWN;

			Helper.printDebug("Acting Input: " + inp, 11);
			thief.handleInput(inp);
			currentInput = inp;
		}
	}

	public void addGameFailed() {
		GameOverAnimation g = new GameOverAnimation();
		g.init();
		addElementZSorted(g);
		cit.subscribe(g);
	}

	public void resetWaterBlocks() {
		for (int i = 0; i < iSingleCollision.getElements().size; i++) {
			if (iSingleCollision.getElements().get(i) instanceof WaterBlock)
				((WaterBlock) iSingleCollision.getElements().get(i)).reset();
		}
	}

	public void resetLavaBlocks() {
		for (int i = 0; i < iSingleCollision.getElements().size; i++) {
			if (iSingleCollision.getElements().get(i) instanceof LavaBlock)
				((LavaBlock) iSingleCollision.getElements().get(i)).reset();
		}
	}

	/**
	 * up adds a life; otherwise one life is lost, and the game ends when lives reach 0 or time
	 * exceeds Constants.timeOver, else the thief respawns at initialThiefLocation with full
	 * health.
	 */
	public void updateLifeCount(boolean up) {
		if (up) {
			thief.lifeCount++;
			textLife.setText(thief.lifeCount + "x");
			// Right-aligns the life text by subtracting the rendered width of the text from
			// Constants.lifeTextRightX.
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
				thief.setLocation(initialThiefLocation.x, initialThiefLocation.y);
				thief.fall(true);

				thief.health = 100;
				thief.setAlpha(1);
				thief.switchState(thief.stateThiefWalk, this);

				resetWaterBlocks();
				((StageGameView) GlobalVars.ge.getCurrentStage()).resetLavaBlocks();
			}
		}
	}

	/**
	 * Same as updateLifeCount, but the thief stays where it is and the time limit is not checked.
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

				thief.health = 100;
				thief.setAlpha(1);
				thief.switchState(thief.stateThiefWalk, this);

				resetWaterBlocks();
				((StageGameView) GlobalVars.ge.getCurrentStage()).resetLavaBlocks();
			}
		}
	}

	void updateStarPrefs() {
		int star ;
		// Under two minutes earns 3 stars, anything longer 2; the value is stored under "Level"
		// plus the level number, overwriting any earlier result.
		if ((int) (time / 60f) < 2)
			star = 3;
		else
			star = 2;
		

		GlobalVars.ge.getPrefs().putInteger("Level" + currentLevelNumber, star);
		GlobalVars.ge.getPrefs().flush();
	}

	public void gameOver(boolean win) {
		// Once gameIsOver is set, further win or loss reports are ignored.
		if (!gameIsOver) {
			if (win) {
				Helper.printDebug("Level Win");

				updateStarPrefs();
				StartupInfo.sound_handler.playSound(SoundHandler.soundType.win);
				GlobalVars.ge.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(StageJewelLevelMenu.pageIndex));

			} else {
				Helper.printDebug("Level Faild", 3);
				// A loss costs one life; the game ends only when updateLifeCount finds no lives
				// left or the time is over.
				updateLifeCount(false);
				StartupInfo.sound_handler.playSound(SoundHandler.soundType.failed);
			}
		}
	}

	public void updateScore(int amount) {
		scoreAmount += amount;
		score.setText(scoreAmount + "");
	}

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

	ElementBase e;

	public void addToContainer(String imagePath) {

		// An empty path adds nothing and leaves currentContainerX unchanged.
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
	 * Returns the first guard whose bounds contain location, or null when none does.
	 */
	public Guard containGuard(Point location){
		for (int i = 0; i < guards.size; i++) {
			if(Helper.checkHit(location, guards.get(i))){
				return guards.get(i);
			}
			
		}
		return null;
	}
	public void addPause() {

		bPause = new Button(20, 7, 38.4f, 38.4f, Constants.layerPauseDialog, AssetConstants.pPause) {

			@Override
			public void onEvent(Point htiPoint) {
				// Pausing only takes effect while gameState is 0.
				if (checkHit(htiPoint))
					if (StageGameView.this.gameState == 0)
						StageGameView.this.pause();
			}
		};
		
		it.subscribe(bPause);
		addElementZSorted(bPause);


		// The pause dialog buttons are built here but added and subscribed to cit only in
		// showPauseDialog.
		bRestart = new Button(405, 230, Constants.pButtonWidth, Constants.pButtonHeight, Constants.layerPauseDialog, AssetConstants.pRestart) {

			@Override
			public void onEvent(Point htiPoint) {
				if (checkHit(htiPoint)) {
					// Restart builds a fresh stage for the same level.
					GlobalVars.ge.loadStageWithoutLoadingScreen(new StageGameView(currentLevelNumber));

				}

			}
		};
		bQuit = new Button(300, 135, Constants.pButtonWidth, Constants.pButtonHeight, Constants.layerPauseDialog, AssetConstants.pQuit) {

			@Override
			public void onEvent(Point htiPoint) {
				if (checkHit(htiPoint)) {
					GlobalVars.ge.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(StageJewelLevelMenu.pageIndex));

				}

			}
		};
		bResume = new Button(195, 230, Constants.pButtonWidth, Constants.pButtonHeight, Constants.layerPauseDialog, AssetConstants.pResume) {

			@Override
			public void onEvent(Point htiPoint) {
				if (checkHit(htiPoint)) {
					/*
					 * Remove Pause Dialog and Resume Game
					 */
					StageGameView.this.hidePauseDialog();
					StageGameView.this.resume();
				}

			}
		};

		pauseBox = new Background(160, 105, Constants.pBoxWidth, Constants.pBoxHeight, Constants.layerPauseDialogBox, AssetConstants.pBox);
	}

	Background pauseBox;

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
	 * Elements are removed through postDestroyed, so the dialog is taken down with the stage's
	 * deferred removal rather than right away.
	 */
	public void hidePauseDialog() {
		postDestroyed(bRestart);
		postDestroyed(bQuit);
		postDestroyed(bResume);
		postDestroyed(pauseBox);

		pauseDialogVisible = false;

	}

	private void addGameElements(int levelNumber) {
		// Only level 1 has a layout; any other number adds no elements, which leaves thief null.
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
			// The two calls stack construction stones: the lower row at y and the upper one a
			// block height higher, overlapping by 1 pixel.
			addConstructionStones(x, y + Constants.block_height - 1, 4, 2);
			addConstructionStones(x, y, 4, 2, false);
			y = y + Constants.block_height * 2f;
			addJewel(x, y, Jewel.EnumJewel.Yellow);
			x = x + Constants.jewel_width + 10;
			
			float endX = x;
			// Places the crab after the jewel, then moves x past the crab's width so the red jewel
			// sits to its right.
			x = endX + addEnemey(x, y, Enemey.EnumEnemeyType.crab, 0, 0).getWidth();
			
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
			// Three rows form the right tower, each one block height minus 1 pixel above the
			// previous; the lobster goes on top at three such steps.
			addConstructionStones(x, y + 2 * (Constants.block_height - 1), 4, 2);
			addConstructionStones(x, y + Constants.block_height - 1, 4, 2, false);

			addConstructionStones(x, y, 4, 2, false);

			addEnemey(605, y + 3 * (Constants.block_height - 1), Enemey.EnumEnemeyType.lobster, 0, 0);

			addDiggingBlock(750, 160 + 2 * Constants.block_height, 3, 0, Jewel.EnumJewel.Red, 1);

			addBlockStones(711, 166 + Constants.block_height, 3, 1);

			addItem(685 + Constants.block_height, 166 + Constants.block_height * 2, Item.EnumItems.Key);

			addBlockStones(618 - Constants.block_width, 254 + Constants.block_height, 2, 1);

			addGuard(645 - Constants.block_width, 2*Constants.block_height+254, Guard.EnumGuardType.Guard, true, -15, 15);
			addBlockStones(711, 336 + Constants.block_height, 3, 1);

			addJewel(715, 336 + 2 * Constants.block_height, Jewel.EnumJewel.Red);

			addLevelDoor(760, 334 + 2 * Constants.block_height);
		}
	}
	

}
