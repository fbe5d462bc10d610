package com.cyvefen.game.jewelcollector;

import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.elements.Enemey;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.ge.core.stage.StageBase;

/**
 * Builds the layout of each level by placing blocks, stones, ropes, ladders, water, pickups, foes
 * and the door at fixed screen coordinates; each addGameElementsN method lays out one level and
 * must assign thief, because thief stays null otherwise.
 */
public class StageGameView extends StageBase{
    public Thief thief;
    /**
     * Shared placement cursor reused by every layout method; each group first resets both x and y,
     * so a value left over from an earlier group never leaks into the next one.
     */
    float x, y;

    /**
     * Rows are placed by stepping the cursor in whole block widths and heights, so moving one
     * group means changing only its starting x and y.
     */
    private void addGameElements10() {
        // thick tile 2
        x=285; y=310-Constants.block_height;
        // Starts one block height below 310 so this row sits directly beneath the construction row
        // placed at y=310 next.
        addBlockStones(x,y, 3, 1, false);

        x=285; y=310;
        addConstructionStones(x,y, 3, 1);
        y+=Constants.block_height;
        // The thief stands one block height above the top of the construction row it starts on;
        // the same pattern of adding block_height before placing applies to every jewel, item,
        // guard and door below.
        thief = addThief(x, y);

        x=140; y=250;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height*1;
        // Jewels sit on top of a row, so the cursor moves up one block height and then steps right
        // in block widths to choose the column.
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
        // This guard is placed before the cursor moves, so it shares the first column with the
        // item that follows one block to the right.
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
        x=345; y=55;
        // Three rows of stone are stacked one block height apart before the snorkel is set on top,
        // so the snorkel sits four block heights above y=55.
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
        addJewel(x, y, Jewel.EnumJewel.Red);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Purple);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Yellow);
        x+=Constants.block_width*3;
        addJewel(x, y, Jewel.EnumJewel.Green);
        // The next line sets y again right away, so this subtraction has no effect on where the
        // following jewels go.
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
        // The guard shares the cell of the blue jewel because x is not moved between the two
        // calls.
        addGuard(x, y, Guard.EnumGuardType.Guard, true, -50, 90);
        x+=Constants.block_width*2;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        x+=Constants.block_width*1;
        // The door is pulled 15 units left of the last cell so that it does not run past the end
        // of the eight-block row.
        addLevelDoor(x-15, y);
    }

    /**
     * On this level the thief starts at the left edge, and the exit sits in a stack of blocks near
     * the right middle.
     */
    private void addGameElements9() {
        // rope tile1
        addRope(175, 480, 3, true);

        // ladder tile2
        addLadder(295, 295, 150);

        // thick tile 3
        x=0; y=365;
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
        x=285; y=70;
        addConstructionStones(x, y, 5, 1);
        y+=Constants.block_height;
        x+=Constants.block_width*2;
        addSnorkel(x, y);

        // ground tile 7 -> top right thick, middle
        x=455+Constants.block_width; y=140-Constants.block_height;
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
        // The three single construction stones stack upward from the first cell; the cursor is
        // then reset to 485, 365 so the door and jewels sit on the row's remaining cells instead
        // of on top of the stack.
        addConstructionStones(x, y, 1, 1, false);
        y+=Constants.block_height;
        addConstructionStones(x, y, 1, 1, false);
        y+=Constants.block_height;
        addConstructionStones(x, y, 1, 1, false);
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
        // These jewels sit directly at y=55 with no platform placed under them in this method.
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
        addLadder(375, 365, 195);

        // tile 2 -> top left, middle
        x=145; y=60;
        addBlockStones(x, y, 3, 1);
        y+=Constants.block_height;
        thief = addThief(x, y);
        // Moving half a block past one width puts the sword between cell columns, next to the
        // thief.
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
        // Coins are placed 10 units below the usual item height on top of a row.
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
        addLadder(190, 405, 270);

        // tile 2 -> top, left
        x=0; y=80;
        addBlockStones(x, y, 2, 1);
        y+=Constants.block_height;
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
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 80);

        // tile 3 rope -> bottom, right
        x=13*Constants.block_width; y=30;
        addBlockStones(x, y, 5, 1);
        y+=Constants.block_height;
        x=750;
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
        addRope(605, 395, 3);

        // tile boy
        x=595; y=395;
        addBlockStones(x, y, 2, 1);
        y+=Constants.block_height;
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
        // The guard stands 20 units right of the row start, and the cursor itself is not moved.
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
        addBlockStones(x, y, 28, 1);
        y+=Constants.block_height;
        // The door sits at the left end of the floor, and raising y by 20 afterwards lifts the
        // following jewels above the floor line.
        addLevelDoor(x, y);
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

        // Lowering y by 30 from the jewel height puts the coins 10 units below the top of the
        // floor.
        y-=30;
        x+=Constants.block_width*3;
        addItem(x, y, Item.EnumItems.SilverCoins);
        // The coins are spaced by golden_coins_width so each one sits next to the last without a
        // gap.
        x+=Constants.golden_coins_width;
        addItem(x, y, Item.EnumItems.SilverCoins);
        x+=Constants.golden_coins_width;
        addItem(x, y, Item.EnumItems.SilverCoins);
        x+=Constants.golden_coins_width;
        addItem(x, y, Item.EnumItems.SilverCoins);
    }
}
