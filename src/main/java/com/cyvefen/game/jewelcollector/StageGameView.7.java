package com.cyvefen.game.jewelcollector;
import com.badlogic.gdx.utils.Array;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.jewelcollector.elements.BlockStone;
import com.cyvefen.game.jewelcollector.elements.Enemey.EnumEnemeyType;
import com.cyvefen.game.jewelcollector.elements.Guard.EnumGuardType;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Item.EnumItems;
import com.cyvefen.game.jewelcollector.elements.Jet;
import com.cyvefen.game.jewelcollector.elements.Jewel.EnumJewel;
import com.cyvefen.game.jewelcollector.elements.Rope;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ISingleCollision;
import com.cyvefen.ge.core.stage.StageBase;

/**
 * Stage view that builds level layouts by placing stones, ropes, ladders, jewels, items, guards
 * and enemies at fixed coordinates; iSingleCollision must be set before any add method runs, since
 * ropes, ladders and jets subscribe to it.
 */
public class StageGameView extends StageBase{
	public ISingleCollision iSingleCollision;

	
	public Thief thief;
	public Array<BlockStone>  hbs = new Array<BlockStone>();

	/**
	 * Shared cursor used by the layout methods; each section resets it, so values carry over only
	 * within a section.
	 */
	float y;
	float x;
	
	public void addJet(float x, float y){
		Jet j = new Jet(x, y, Constants.jetWidth, Constants.jetHeight, Constants.layer_blocks );
		iSingleCollision.subscribe(j );
	    addElementZSorted(j);
	}

	public void addRope(float connectionX, float connectionY, int numberOfSegments, boolean addRopeHead){
		// The rope is anchored at its top: the bottom y is the connection point minus the total
		// segment height, so each extra segment extends it downward by ropeHeight.
		Rope r = new Rope(connectionX, connectionY - numberOfSegments * (Constants.ropeHeight ), 
				Constants.ropeWidth,  
				Constants.ropeHeight,
				Constants.layer_blocks, 
				numberOfSegments);
		addElementZSorted(r);
		iSingleCollision.subscribe(r);
		
		// The rope head is centred horizontally on the rope and vertically on the connection
		// point, so it covers the joint where the rope hangs.
		if (addRopeHead)
			addElementZSorted(new Background(connectionX - Constants.ropeHeadWidth/2f + Constants.ropeWidth/2f, 
				connectionY - Constants.ropeHeadHeight/2f,
				Constants.ropeHeadWidth,
				Constants.ropeHeadHeight,
				Constants.layer_blocks,
				AssetConstants.ropeHead));
	}	
	
	public void addRope(float connectionX, float connectionY, int numberOfSegments){
		Rope r = new Rope(connectionX, connectionY - numberOfSegments * (Constants.ropeHeight ), 
				Constants.ropeWidth,  
				Constants.ropeHeight,
				Constants.layer_blocks, 
				numberOfSegments);
		addElementZSorted(r);
		iSingleCollision.subscribe(r);
	}	
	
	public void addLadder(float connectionX, float connectionY){
		addLadder(connectionX, connectionY, Constants.ladderHeight);
	}
	
	public void addLadder(float connectionX, float connectionY, float ladderHeight){
		// A ladder is a Rope made of 20-unit segments; the segment count is truncated, so a height
		// of 100 gives 5 segments and a height of 110 still gives 5, leaving the top 10 units
		// undrawn.
		Rope r = new Rope(connectionX, connectionY - ladderHeight, 
				Constants.ladderWidth,  
				20f,
				Constants.layer_blocks, 
				(int)(ladderHeight/20));
		// These overrides must follow construction: the ladder image is tiled and the thief can
		// stand on top of it, unlike a plain rope.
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
	
		addRope(70 ,  390 - 40,1,true);
		addRope(205, 335 - 40,2,true);
		addRope(680, 520 - 40, 4);
		
		//Section 1
		x = 190+40;
		y = 349+41;
		addBlockStones(x, y, 3,1);
		// Objects standing on a stone row sit one block_height above the row's y, which is why y
		// is raised before placing the thief.
		y+=Constants.block_height;
		thief = addThief(x ,y);
		
		x+=Constants.block_width*2;
		addConstructionStones(x, y,1,1,false);
		
		y += Constants.block_height;	
		addConstructionStones(x, y,1,1,false);
		
		// Each section sets x and y from scratch instead of continuing from the previous cursor.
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
		// Ladder placed with an explicit height of 100 rather than the default ladderHeight.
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
		// Subtracting 10 shifts the last jewel slightly left of a full block step, so it sits
		// closer to the yellow jewel.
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
		// The two trailing numbers are passed through to addGuard together with the direction
		// flag; compare with the shorter overloads used elsewhere.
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
		// A 28-block row at the bottom forms the ground of the level.
		addBlockStones(x,y,28,1);
	
		//Add emeny
		x = 300;
		y += Constants.block_height;
		addEnemey(x ,y ,EnumEnemeyType.snake, -200, 0);

		addEnemey(x + 160 ,y ,EnumEnemeyType.spider, 0, 200);
			
		//add Door
		x = 750;
		y = 35+25;
		addLevelDoor(x, y);
	
	}
	
	/**
	 * Only queues each stored stone for destruction; hbs itself is not emptied here, so calling
	 * this twice posts the same stones again.
	 */
	public void clearHbs(){
		for(int i = 0; i<hbs.size;i++){
			postDestroyed(hbs.get(i));
		}
	}
	
	private void addGameElements3(){

		//block
		x = 50 - 50 ;
		y = 316 + 49;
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
		addJewel(265, y, EnumJewel.Blue);
		//ground level shifted
		x =  450 ;
		y =  280;
		
		addBlockStones(x,y,12,1);
		
		addItem(x + 30, y + Constants.block_height , EnumItems.Pistol);
		addJewel(570 + Constants.block_width , y + Constants.block_height, EnumJewel.Diamond);
		addJewel(570 + 2 * Constants.block_width , y + Constants.block_height, EnumJewel.Purple);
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
		// This row lies one block below the 195 row, so items at y 258 sit above both rows.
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
		addElementZSorted(new Background(x + 170, y, 50, 50, Constants.layer_blocks, AssetConstants.BoxOpen));
		x += 173;
		// The y offsets of -5 then +20 stack four diamonds in a 2x2 grid, overlapping by 10 units
		// each way, in front of the open box.
		y -= 5;
		addJewel(x, y + 20 , EnumJewel.Diamond);
		addJewel(x + Constants.jewel_width - 10, y + 20, EnumJewel.Diamond);
		y += Constants.jewel_height - 10;
		addJewel(x, y + 20 , EnumJewel.Diamond);
		addJewel(x + Constants.jewel_width - 10, y + 20, EnumJewel.Diamond);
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
		

		// Water fills the bottom of the stage first, so stones and the thief added later sit above
		// it.
		addWaterMatrix(0, 0, 4, 16);
		addWaterMatrix(16  * Constants.block_width, 0, 2, 4);
		addWaterMatrix(19 * Constants.block_width, 0, 4, 8);

		addEnemey(27, 79,  EnumEnemeyType.alliegator, -30, 10);
		
		addBlockStones(178, 401, 3 , 1);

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
		addItem( 41 , 309, EnumItems.JumpShoes);
		
		//Sec.5
		addBlockStones(122, 189, 3 , 1);
		addItem(  125 , 189 + Constants.block_height, EnumItems.Sword);
		addJewel(  125  + Constants.jewel_width, 189 + Constants.block_height, EnumJewel.Blue);

		//Sec.6
		addBlockStones(  208, 60, 3 , 1,false);
		addConstructionStones(  208, 60 + Constants.block_height, 3 , 1,false);
		addConstructionStones(  208, 60 + Constants.block_height*2, 3 , 1);
		// The leading + is a unary plus and has no effect on the value.
		addJewel(  208, + 60 + Constants.block_height*3 + 3, EnumJewel.Red);
		addItem(  208 + Constants.block_width, + 60 + Constants.block_height*3 + 3, EnumItems.OilJar);
		
		addConstructionStones(  349, 60 + Constants.block_height*2, 5 , 2);
		addConstructionStones(  349, 60 + Constants.block_height*1, 5 , 2,false);
		addConstructionStones(  349, 60, 5 , 2,false);
		addItem(  370 , 60 + Constants.block_height * 3  , EnumItems.VanishPotion);
		addItem(  450 , 60 + Constants.block_height * 3  , EnumItems.Shovel);
		
		// Three small digging blocks placed side by side, each offset by dig_block_width_small and
		// each holding a blue jewel.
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
		
		// One cell of this stack uses a stage-specific construction stone, unlike its neighbours.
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
		// These jewels are raised by jewel_height rather than block_height, unlike the red jewel
		// beside them.
		addJewel(  660  + Constants.jewel_width , 113 + 2 + Constants.jewel_height , EnumJewel.Diamond);
		addJewel(  660  + Constants.jewel_width* 2 , 113 + 2 + Constants.jewel_height , EnumJewel.Diamond);
		addJewel(  660  + Constants.jewel_width* 3 , 113 + 2 + Constants.jewel_height , EnumJewel.Diamond);
		
		// The jet sits 10 units left of the end of the diamond row, at the diamonds' height.
		addJet(660 - 10 + 4*Constants.jewel_width ,113 + 2 + Constants.jewel_height );
		
		addBlockStones( 745, 335, 2 , 1);
		addItem(  745 , 335 + Constants.block_height , EnumItems.Knife);

		addLevelDoor(735 + Constants.block_width, 335 + Constants.block_height);

	}
	
}
