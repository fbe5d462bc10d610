/*
 * Builds the game's asset file paths once, when the class is initialised, and picks an image
 * folder and a scale factor from the screen width at that moment. Sound paths always use the 1x
 * folder, and fonts and loading-screen images use fixed folders. Every other path is built from
 * the chosen image prefix. The static block fills the public static fields declared below it, and
 * getItemImagePath maps an item kind to one of the object icon paths built there.
 */
package com.cyvefen.game.data;

import com.badlogic.gdx.Gdx;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.helpers.Helper;

public class AssetConstants
{
	/**
	 * Multiplier that matches the chosen image set: 1.6 for the 1_6x folder and 1 for the 1x
	 * folder. It is set only in the static block, so resizing the window later does not change it.
	 */
	public static float scale=1f; 
	/**
	 * This initializer runs before the static block below, which appends a density folder to this
	 * value, so the block must stay after this line.
	 */
	public static String PREFIX="games/jewel/";
	/**
	 * Sounds are always read from this 1x folder, so the screen-width check never changes them.
	 */
	public static String PREFIX_SOUND="games/jewel/1x/";
	
	/**
	 * The block runs on first use of the class and reads Gdx.graphics, so the libGDX application
	 * must already be running before any code touches AssetConstants.
	 */
	static
	{
		// Only widths strictly above 800 get the larger set. For example, a width of 1280 gives
		// "games/jewel/1_6x/" and scale 1.6, while a width of exactly 800 gives "games/jewel/1x/"
		// and scale 1.
		if(Gdx.graphics.getWidth()>800)
		{
			// From here on, every image path built from PREFIX carries this density folder.
			PREFIX+="1_6x/";
			scale=1.6f;
		}
		else
		{
			PREFIX+="1x/";
			scale=1f;
		}
		Helper.printDebug("PREFIX: "+PREFIX, 8);
		//SOUNDS
		soundClick1=PREFIX_SOUND+"Sound/click 1.mp3";
		// Sound fields are declared after this block without initializers, so the values assigned
		// here stay. Adding "= null" to any of those declarations would wipe these values, because
		// static initializers run in source order.
		soundClick2=PREFIX_SOUND+"Sound/click 2.mp3";
		soundHit=PREFIX_SOUND+"Sound/Hit.mp3";
		soundDig=PREFIX_SOUND+"Sound/Dig.mp3";
		soundJewel=PREFIX_SOUND+"Sound/Jewel Score.mp3";
		soundPain=PREFIX_SOUND+"Sound/Pain.mp3";
		soundWin=PREFIX_SOUND+"Sound/Win Level.mp3";
		soundMenu=PREFIX_SOUND+"Sound/Level Play Track.mp3";
		soundGame=PREFIX_SOUND+"Sound/Soundtrack.mp3";
		soundBubble=PREFIX_SOUND+"Sound/Bubble under water.mp3";
		soundGrenade=PREFIX_SOUND+"Sound/Grenade 2.mp3";
		soundGun=PREFIX_SOUND+"Sound/Gun.mp3";
		soundKillBySword=PREFIX_SOUND+"Sound/Kill by Sword.mp3";
		soundOilJarHitsFloor=PREFIX_SOUND+"Sound/Oil jar hits floor.mp3";
		soundPullSword=PREFIX_SOUND+"Sound/Pull Sword.mp3";
		soundSmallEnemeyKilled=PREFIX_SOUND+"Sound/Small  Enemy Killed.mp3";
		soundSmokeGrenade=PREFIX_SOUND+"Sound/smoke grenade.mp3";
		soundWaterNoise=PREFIX_SOUND+"Sound/Water noise.mp3";
		soundItem=PREFIX_SOUND+"Sound/Item Taken.mp3";
		soundLevelFailed=PREFIX_SOUND+"Sound/End of Game.mp3";

		//Loading screen;
		PLATFORM_RES_PREFIX ="games/platform images/";		
		// Fonts and loading-screen images sit under fixed folders that do not depend on the width
		// check above.
		FONT_PREFIX="games/";
		IMG_SPLASH=AssetConstants.PLATFORM_RES_PREFIX+"splash.png";
		IMG_LOADING_BACK=AssetConstants.PLATFORM_RES_PREFIX+"load_back.png";
		IMG_LOADING_FRONT=AssetConstants.PLATFORM_RES_PREFIX+"load_back.png";
		
		// FONT_* are blank finals, so each must be assigned exactly once in this block, or the
		// class will not compile.
		FONT_CANDARAB=AssetConstants.FONT_PREFIX+"font/candarab.ttf";
		FONT_IMAGICA=AssetConstants.FONT_PREFIX+"font/imagica.ttf";
		FONT_NEON=AssetConstants.FONT_PREFIX+"font/neon.ttf";
		FONT_PLOK=AssetConstants.FONT_PREFIX+"font/plok.ttf";
		FONT_NEUROPOL=AssetConstants.FONT_PREFIX+"font/NEUROPOL.ttf";	
		FONT_ARIAL=AssetConstants.FONT_PREFIX+"font/arial.ttf";	
		//Load here image sources
		background=PREFIX+"Background/Background.jpg";		
		
		// Paths from here on use PREFIX after the density folder has been appended. For example,
		// at a width of 800 or less this gives "games/jewel/1x/Blocks/Stone-Block.png".
		block_stone=PREFIX+"Blocks/Stone-Block.png";
		constructionBlock = PREFIX+"Blocks/Construction-Block.png";
		digging_stone_small=PREFIX+"Blocks/Dig-Small.png";
		digging_stone=PREFIX+"Blocks/Dig-Big.png";		
		digging_after_image=PREFIX+"Blocks/After-Digging.png";
		
		// Values named folder_* end in "/", so callers append a frame file name such as "1.png".
		folder_dig_stone=PREFIX+"Blocks/digged/";
		
		// thiefStanding, at the end of the block, points at frame "1.png" in this same folder.
		folder_walk=PREFIX+"Characters/Thief/Walk/";
		folder_die=PREFIX+"Characters/Thief/Die/";
		folder_jump=PREFIX+"Characters/Thief/Jump/";
		folder_dig=PREFIX+"Characters/Thief/Dig/";
		
		folder_dig_down=PREFIX+"Characters/Thief/Dig Down Animation/";
		
		folder_oil_throw=PREFIX+"Characters/Thief/Oil/Throw/";
		folder_oil_split=PREFIX+"Characters/Thief/Oil/Split/";
		
		folderThiefClimbRope=PREFIX+"Characters/Thief/Rope/";
		folder_sword=PREFIX+"Characters/Thief/Sword/";
		folder_jet=PREFIX+"Characters/Thief/Jet/";
		folder_smoke=PREFIX+"Characters/Thief/Smoke Grenade/Throw/";
		folder_smoke_throw=PREFIX+"Characters/Thief/Smoke Grenade/";
		
		folder_thief_pistol=PREFIX+"Characters/Thief/Shoot Pistol/";
		
		folder_thief_snorking_over=PREFIX+"Characters/Thief/Snorkling Over Water/";
		folder_thief_snorking_under=PREFIX+"Characters/Thief/Snorkling Under Water/";
		
		bullet=PREFIX+"Characters/Thief/Shoot Pistol/bullet.png";
		
		// Each jewel colour has two folders: one for its normal frames and a "Disappear" folder.
		folder_jewel_blue=PREFIX+"Icons and Objects/Jewels/Blue/";
		folder_jewel_blue_dis=PREFIX+"Icons and Objects/Jewels/Blue Disappear/";
		folder_jewel_diamond=PREFIX+"Icons and Objects/Jewels/Diamond/";
		folder_jewel_diamond_dis=PREFIX+"Icons and Objects/Jewels/Diamond Disappear/";
		folder_jewel_green=PREFIX+"Icons and Objects/Jewels/Green/";
		folder_jewel_green_dis=PREFIX+"Icons and Objects/Jewels/Green Disappear/";
		folder_jewel_purple=PREFIX+"Icons and Objects/Jewels/Purple/";
		folder_jewel_purple_dis=PREFIX+"Icons and Objects/Jewels/Purple Disappear/";
		folder_jewel_red=PREFIX+"Icons and Objects/Jewels/Red/";
		folder_jewel_red_dis=PREFIX+"Icons and Objects/Jewels/Red Disappear/";
		folder_jewel_yellow=PREFIX+"Icons and Objects/Jewels/Yellow/";
		folder_jewel_yellow_dis=PREFIX+"Icons and Objects/Jewels/Yellow Disappear/";
		
		// These object icons are the values that getItemImagePath returns.
		healthBar=PREFIX+"Icons and Objects/Health.png";
		energyBar=PREFIX+"Icons and Objects/Energy-Bar.png";
		oilJar= PREFIX+"Icons and Objects/Oil-Jar.png";
		jumpShoes= PREFIX+"Icons and Objects/Jump-Shoes.png";
		shovel=PREFIX+"Icons and Objects/Shovel.png";
		sword=PREFIX+"Icons and Objects/Sword.png";
		umberella=PREFIX+"Icons and Objects/Umberella.png";
		knife=PREFIX+ "Icons and Objects/Knife.png";
		vanishPotion=PREFIX+ "Icons and Objects/Vanish-Potion.png";
		powerPotion=PREFIX+ "Icons and Objects/Strength-Potion.png";
		magicPotion=PREFIX+ "Icons and Objects/Magic-Potion.png";
		key=PREFIX+"Icons and Objects/Key.png";
		smokeGrenade=PREFIX+"Icons and Objects/Smoke-Grenade.png";
		necklace=PREFIX+"Icons and Objects/Gold-Necklace.png";
		pistol=PREFIX+"Icons and Objects/Pistol.png";
		goldenCoins=PREFIX+"Icons and Objects/Gold-Coins.png";
		silverCoins=PREFIX+"Icons and Objects/Silver-Coins.png";
		cash=PREFIX+"Icons and Objects/Cash-Sack.png";
		BoxOpen=PREFIX+"Icons and Objects/Box-Open.png";
		
		keydoor=PREFIX+"Icons and Objects/Key-Door.png";
		Suitecase=PREFIX+"Icons and Objects/Suitecase.png";
		
		//ENEMEYS AND BOSS SOURCES
		folder_enemey_alliegator=PREFIX+"Characters/Alliegator/";
		folder_enemey_crab=PREFIX+"Characters/Crab/";
		folder_enemey_lobster=PREFIX+"Characters/Lobester/";
		folder_enemey_spider=PREFIX+"Characters/Spider/";
		folder_enemey_snake=PREFIX+"Characters/Snake/";
		folder_enemey_shark=PREFIX+"Characters/Shark/";
		
		// The guard has separate folders for walking and for each kind of death: a plain death, a
		// sword kill and a pistol kill.
		folder_guard_skeleton=PREFIX+"Characters/Skeleton/";
		folder_guard_tb=PREFIX+"Characters/TB/";		
		folder_guard_guard=PREFIX+"Characters/Guard/Walk/";
		folder_guard_guard_die=PREFIX+"Characters/Guard/Die/";
		folder_guard_guard_die_sword=PREFIX+"Characters/Guard/Sword/";
		folder_guard_guard_die_pistol=PREFIX+"Characters/Guard/Killed by Pistol/";
		door=PREFIX+"Icons and Objects/Door.png";

		//OTHER SOURCES
		health_full=PREFIX+"Health Bar/Health-Bar.png";
		// health_full and health_zero are the two images of the health bar.
		health_zero=PREFIX+"Health Bar/Zero-Health.png";
		
		// These are the on-screen control buttons, one image each.
		button_dig=PREFIX+"Buttons/Dig.png";
		button_up=PREFIX+"Buttons/Up.png";
		button_down=PREFIX+"Buttons/Down.png";
		button_left=PREFIX+"Buttons/Left.png";
		button_right=PREFIX+"Buttons/Right.png";		
		button_jump=PREFIX+"Buttons/Jump.png";
		button_oil=PREFIX+"Buttons/Oil-Jar.png";	
		button_sword=PREFIX+"Buttons/Sword.png";
		button_pistol=PREFIX+"Buttons/Pistol.png";
		button_potion=PREFIX+"Buttons/Potion.png";
		button_smoke=PREFIX+"Buttons/Smoke-Grenade.png";
		button_jet=PREFIX+"Buttons/Jet.png";
		
		container=PREFIX+"Menus/Object-Box.png";
		panel=PREFIX+"Menus/controlpanel.png";
		
		// gameOverFolder and levelFolder are folder prefixes, while the other menu values are
		// single files.
		gameOverFolder=PREFIX+"Menus/Game Over/";
		numbers=PREFIX+"Menus/Numbers.png";
		
		mainBg=PREFIX+"Menus/Main Menu/BG.png";
		mainPlay=PREFIX+"Menus/Main Menu/Play.png";
		mainQuit=PREFIX+"Menus/Main Menu/Quit.png";
		mainSound=PREFIX+"Menus/Main Menu/Sound.png";		
		
		// Level-selection screen images come from the "Menus/Levels/" folder.
		levelBGTop=PREFIX+"Menus/Levels/Menue.png";
		levelBGDown=PREFIX+"Menus/Levels/MenuBottom.png";
		levelBack=PREFIX+"Menus/Levels/back.png";
		levelFolder=PREFIX+"Menus/Levels/";
		levelScroller=PREFIX+"Menus/Levels/Scroller.png";
		levelScrollBar=PREFIX+"Menus/Levels/Scroll-Bar.png";
		levelStar=PREFIX+"Menus/Levels/Star.png";
		levelBackward=PREFIX+"Menus/Levels/backward.png";
		levelForward=PREFIX+"Menus/Levels/forward.png";
		levelButtonBack=PREFIX+"Menus/Levels/level_selection_button_back.png";
		
		quitBg=PREFIX+"Menus/Quit/Are-you-sure.png";
		quitYes=PREFIX+"Menus/Quit/Yes.png";
		quitNo=PREFIX+"Menus/Quit/No.png";
		
		
		againBg=PREFIX+"Menus/PlayAgain/BG.png";
		againYes=PREFIX+"Menus/PlayAgain/Play-Again.png";
		againNo=PREFIX+"Menus/PlayAgain/Cancel.png";
		
		rope=PREFIX+"Icons and Objects/Rope-Unit.png";
		ladder=PREFIX+"Icons and Objects/Ladder.png";
		ladderUnit=PREFIX+"Icons and Objects/Ladder-Unit.png";
		folderStar=PREFIX+"Background/Stars/";
		
		jetpack=PREFIX+"Icons and Objects/Jump-Jet.png";
		
		// Water and lava each have a body tile and a separate surface tile.
		waterBlock=PREFIX+"Blocks/Water.png";
		waterBlockSurface=PREFIX+"Blocks/Water-Surface.png";
		lava=PREFIX+"Blocks/lava.png";	
		lavaSurface=PREFIX+"Blocks/Lava-Surface.png";
		ropeHead=PREFIX+"Icons and Objects/Rope-Head.png";	

		snorkel=PREFIX+"Icons and Objects/Snorkel.png";	
		bubble=PREFIX+"Icons and Objects/bubble.png";	
		
		//Pause panel buttons
		pPause=PREFIX+"Pause Panel/pause.png";	
		// Pause-panel images come from their own "Pause Panel/" folder.
		pResume=PREFIX+"Pause Panel/Resume.png";	
		pRestart=PREFIX+"Pause Panel/Restart.png";
		pQuit=PREFIX+"Pause Panel/Quit.png";	
		pBox=PREFIX+"Pause Panel/Box.png";
		
		//Rope grenade and rope pistol Actions
		RopeGrenade=PREFIX+"Characters/Thief/rope actions/Rope-Grenade.png";
		// These are single images of the thief using each action while on a rope.
		RopePistol=PREFIX+"Characters/Thief/rope actions/Rope-Pistol.png";	
		RopeSword=PREFIX+"Characters/Thief/rope actions/Rope-Sword.png";
		RopeOil=PREFIX+"Characters/Thief/rope actions/Rope-Oil-Jar.png";		
		//thief
		thiefStanding=PREFIX+"Characters/Thief/Walk/1.png";		
	}
	
	/**
	 * The values are assigned in the static block above. Declaring them after it works because
	 * Java allows assignment, though not reading, before the declaration.
	 */
	public static String soundClick1, soundClick2, soundHit, soundDig,soundJewel, soundPain, soundWin;
	public static String soundMenu, soundGame,soundBubble, soundGrenade ;
	public static String soundGun, soundKillBySword, soundOilJarHitsFloor, soundPullSword, soundSmallEnemeyKilled, soundSmokeGrenade ;
	public static String soundWaterNoise, soundItem, soundLevelFailed;
	
	//Loading Screen
	public static String PLATFORM_RES_PREFIX ;
	/**
	 * These are not final, so any code can reassign them after initialisation.
	 */
	public static String FONT_PREFIX ;
	public static String IMG_SPLASH ;
	public static String IMG_LOADING_BACK ;
	public static String IMG_LOADING_FRONT ;
	/**
	 * These are final, so they are the only fields here that cannot be changed after the static
	 * block.
	 */
	public static final String FONT_CANDARAB;
	public static final String FONT_IMAGICA;
	public static final String FONT_NEON;
	public static final String FONT_PLOK;
	public static final String FONT_NEUROPOL;
	public static final String FONT_ARIAL;
	
	//Rope grenade and rope pistol Actions
	public static String RopeGrenade;
	public static String RopePistol;	
	public static String RopeSword;
	public static String RopeOil;
	//BACKGROUND
	public static String background;	
	/**
	 * This also holds the tile paths for stone, construction and digging blocks, filled in the
	 * static block.
	 */
	public static String block_stone,constructionBlock,digging_stone_small,digging_stone,digging_after_image;
	public static String folder_dig_stone;

	
	public static String folder_walk;
	public static String folder_die;
	public static String folder_jump;
	public static String folder_dig;
	public static String folder_dig_down;
	public static String folder_oil_throw;
	public static String folder_oil_split;
	public static String folderThiefClimbRope;
	public static String folder_sword;
	public static String folder_jet;
	public static String folder_smoke;
	
	public static String folder_smoke_throw;
	

	//thief
	public static String thiefStanding;
	/**
	 * thiefStanding is built from folder_walk, so changing the walk folder also moves the standing
	 * image.
	 */
	public static String folder_thief_pistol;
	public static String folder_thief_snorking_over;
	public static String folder_thief_snorking_under;
	
	public static String bullet;
	
	/**
	 * Each colour is paired with a "_dis" folder that holds its disappearing animation.
	 */
	public static String folder_jewel_blue,folder_jewel_blue_dis,folder_jewel_diamond,folder_jewel_diamond_dis;
	public static String folder_jewel_green,folder_jewel_green_dis,folder_jewel_purple,folder_jewel_purple_dis;
	public static String folder_jewel_red,folder_jewel_red_dis,folder_jewel_yellow,folder_jewel_yellow_dis;
	
	/**
	 * Generate Item Image path by item type
	 * @param item
	 * @return image path for selected item/tool and if image not exists then it return empty string
	 */
	public static String getItemImagePath(Item.EnumItems item)
	{
		// The comparisons run in order and return the first match, so each EnumItems value must
		// appear at most once. A null item matches none of them and gets "". For example, Smoke at
		// a width of 800 or less returns "games/jewel/1x/Icons and Objects/Smoke-Grenade.png".
		// Kinds not listed also return "", so a caller must check for an empty string before
		// loading.
		return (item == Item.EnumItems.EnergyBar)?energyBar
		: (item == Item.EnumItems.Health)?healthBar
		: (item == Item.EnumItems.OilJar)?oilJar
		: (item == Item.EnumItems.JumpShoes)?jumpShoes
		: (item == Item.EnumItems.Shovel)?shovel
		: (item == Item.EnumItems.Sword)?sword
		: (item == Item.EnumItems.Umberella)?umberella
		: (item == Item.EnumItems.Knife)?knife
		: (item == Item.EnumItems.VanishPotion)?vanishPotion
		: (item == Item.EnumItems.MagicPotion)?magicPotion
		: (item == Item.EnumItems.PowerPotion)?powerPotion
		: (item == Item.EnumItems.Key)?key
		: (item == Item.EnumItems.Smoke)?smokeGrenade
		: (item == Item.EnumItems.Pistol)?pistol
		: (item == Item.EnumItems.GoldenCoins)?goldenCoins
		: (item == Item.EnumItems.SilverCoins)?silverCoins
		: (item == Item.EnumItems.Cash)?cash
		: (item == Item.EnumItems.suitcase)?Suitecase
		:""; 
		
	}
	//OBJECTS
	public static String healthBar, energyBar, oilJar, jumpShoes, shovel, sword, umberella, knife, vanishPotion, powerPotion;
	/**
	 * necklace is assigned in the static block but is not among the values that getItemImagePath
	 * returns.
	 */
	public static String magicPotion, key, smokeGrenade, necklace, pistol, goldenCoins, silverCoins, cash;
	public static String BoxOpen,keydoor,Suitecase;
	
	//ENEMEY AND BOSS
	public static String folder_enemey_alliegator, folder_enemey_crab, folder_enemey_lobster, folder_enemey_spider;
	/**
	 * The skeleton, TB and guard folders are declared in this same list as the enemy folders.
	 */
	public static String folder_enemey_snake, folder_enemey_shark, folder_guard_skeleton, folder_guard_tb, folder_guard_guard;
	public static String folder_guard_guard_die,folder_guard_guard_die_sword,folder_guard_guard_die_pistol;
	
	/**
	 * door is a single image, declared apart from the keydoor image.
	 */
	public static String door;
	
	/**
	 * This pair of images holds the full and the empty health bar.
	 */
	public static String health_full;
	public static String health_zero;
	//BUtton
	public static String button_dig;
	/**
	 * Each button path is a single image file under the chosen density folder.
	 */
	public static String button_up;
	public static String button_down;
	public static String button_left;
	public static String button_right;
	public static String button_jump;
	public static String button_oil;
	public static String button_sword;
	public static String button_pistol;
	public static String button_potion;
	public static String button_smoke;
	public static String button_jet;
	
	//Menu
	public static String container;
	/**
	 * panel points at the control-panel image in the "Menus/" folder.
	 */
	public static String panel;
	
	/**
	 * numbers is a single image, while gameOverFolder is a folder prefix that ends in "/".
	 */
	public static String gameOverFolder, numbers;
	public static String mainBg, mainPlay, mainQuit, mainSound;
	
	//Level 
	public static String levelBGTop, levelBGDown, levelBack, levelFolder, levelScroller, levelScrollBar, levelStar, levelBackward, levelForward, levelButtonBack;
	
	//Quit
	public static String quitBg;
	/**
	 * These are the Yes and No buttons that sit on the quitBg image.
	 */
	public static String quitYes, quitNo;
	
	//Again
	public static String againBg, againYes, againNo;
	
	/**
	 * Ladders have a full image and a single-unit image, and rope has only a unit image.
	 */
	public static String rope, ladder, ladderUnit;
	
	/**
	 * folderStar is a folder prefix, while the others are single block or icon images.
	 */
	public static String folderStar, jetpack, waterBlock, waterBlockSurface, lava, lavaSurface, ropeHead;
	
	/**
	 * snorkel is an object icon and bubble is an underwater image.
	 */
	public static String snorkel, bubble;
	/**
	 * The pause button and its Resume, Restart and Quit buttons plus the Box image all come from
	 * "Pause Panel/".
	 */
	public static String pPause, pResume, pRestart, pQuit, pBox;

}
