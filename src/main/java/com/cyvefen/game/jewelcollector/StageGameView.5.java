package com.cyvefen.game.jewelcollector;

import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.elements.Enemey;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.ge.core.stage.StageBase;

/**
 * Each addGameElementsNN method builds one level layout. It relies on the shared cursor fields x
 * and y and assigns thief, so one of these methods must run for the stage to have a player.
 */
public class StageGameView extends StageBase {
    public Thief thief;

    /**
     * x and y act as a placement cursor that the level builders reuse. Each section resets both
     * before placing anything, so a section never depends on where the previous one stopped.
     * Moving or dropping a reset shifts every element that follows it.
     */
    float x;
    float y;

    /**
     * Builds level 14 out of ropes, a construction-stone column, digging blocks along y = 50, lava
     * on the left, guarded jewel ledges and the door at bottom left.
     */
    private void addGameElements14() {
        //LEVEL - 14 --------------------------------------------------------------------------------------------------------------------------------
        addRope(200, 470, 3, true);
        addRope(605, 340, 3, false);

        x = 625;
        y = 55;
        addConstructionStones(x, y, 6, 1, false);
        // Rows are stacked by adding block_height to y, so each call places its row directly under
        // the previous one.
        y += Constants.block_height;
        addConstructionStones(x, y, 6, 1);
        y += Constants.block_height;
        addItem(x, y, Item.EnumItems.Shovel);

        // The thief starts four blocks to the right of the shovel, on the same row under the two
        // construction-stone rows.
        thief = addThief(x + Constants.block_width * 4, y);

        // Moves three blocks left of x = 625 so that the three digging blocks sit side by side,
        // each shifted by one block_width.
        x -= (Constants.block_width * 3);
        y = 50;
        addDiggingBlockSmall(x, y, 2, 1, Jewel.EnumJewel.Red, 1);
        addDiggingBlockSmall(x + Constants.block_width, y, 2, 1, Jewel.EnumJewel.Diamond, 1);
        // A null jewel with count -1 makes a digging block that holds no jewel. The same pair is
        // used in every level.
        addDiggingBlockSmall(x + Constants.block_width * 2, y, 2, 1, null, -1);

        x = 480;
        y = 55;
        addBlockStones(x, y, 2, 1, false);
        // Five rows of construction stones at x = 480. After the loop y has grown by 5 *
        // block_height, which is why the wider ledge at line 46 lands directly below the column.
        for (int i = 0; i < 5; i++) {
            addConstructionStones(x, y, 2, 1, false);
            y += Constants.block_height;
        }
        // Starts two blocks left of the column and spans five blocks, so the ledge reaches one
        // block past each side of the column's two-block width.
        addConstructionStones(x - Constants.block_width * 2, y, 5, 1);
        y += Constants.block_height;

        addJewel(x - Constants.block_width, y, Jewel.EnumJewel.Red);
        addJewel(x + Constants.block_width, y, Jewel.EnumJewel.Yellow);
        addLavaMatrix(0, 55, 2, 16);

        x = 370;
        y = 280;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Green);
        // Steps three blocks left from the first ledge so the second ledge sits just to its left,
        // one row lower.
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
        // The guard's last two arguments are 0 and 200; the skeleton at line 95 uses 130. Changing
        // these numbers changes guard behaviour in this level.
        addGuard(x, y, Guard.EnumGuardType.Guard, true, 0, 200);
        x += (4 * Constants.block_width);
        addJewel(x, y, Jewel.EnumJewel.Red);
        // The first snake shares its x with the red jewel four blocks in, and the second at line
        // 90 shares its x with the last diamond. Both pass -50 and 0 as their last two arguments.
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
        addLevelDoor(x, y);
        x += Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Red);
        // The jewel stacks grow downward from the door row: two reds at x + 1 block, then three
        // diamonds at x + 3 blocks.
        addJewel(x, y + Constants.block_height, Jewel.EnumJewel.Red);
        x += 2 * Constants.block_width;
        addJewel(x, y, Jewel.EnumJewel.Diamond);
        addJewel(x, y + Constants.block_height, Jewel.EnumJewel.Diamond);
        addJewel(x, y + Constants.block_height * 2, Jewel.EnumJewel.Diamond);
    }

    /**
     * Builds level 13: a sealed construction column holding the thief and a power potion, water to
     * its right, and a row of digging blocks along the top.
     */
    private void addGameElements13() {
        //LEVEL - 13 --------------------------------------------------------------------------------------------------------------------------------
        addRope(100, 265, 2, true);
        addRope(620, 445, 5, true);
        addLadder(20, 395, 135);

        x = 418;
        y = 55;
        addBlockStones(x, y, 3, 1, false);
        y += Constants.block_height;
        for (int i = 0; i < 3; i++) {
            addConstructionStones(x, y, 3, 1, false);
            y += Constants.block_height;
        }
        addConstructionStones(x, y, 3, 1);
        y += Constants.block_height;
        thief = addThief(x, y);
        addItem(x + Constants.block_width * 2, y, Item.EnumItems.PowerPotion);

        // The water starts three blocks right of x = 418, so it sits right after the
        // three-block-wide column.
        addWaterMatrix(x + Constants.block_width * 3, 55, 2, 11);

        x = 0;
        // 58 - block_height puts this stone row one block above y = 58. Level 11 uses the same
        // pattern at line 408.
        y = 58 - Constants.block_height;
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
        // The layout goes by the returned array's first element, which then gets one more diamond
        // as its consumable. Its jewel is created at (0, 0) on layer_blocks + 1, one layer above
        // the blocks. Lines 167 and 171 repeat this.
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
        // Blocks that are empty by argument can still reveal a jewel through setConsumable, as
        // here with Yellow and at line 179 with Green.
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
        // The skeleton and the first yellow jewel share the same position. The diamond column at x
        // + 4 blocks then steps down one block_height at a time.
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
        // The door is drawn 20 units left of the cursor, so it sits partly under the blue jewel's
        // column instead of one full block past it.
        addLevelDoor(x - 20, y);
    }

    /**
     * Builds level 12: the thief on a top-right ledge, lava and water pools, stacked ledges down
     * the left side and the door at bottom centre.
     */
    private void addGameElements12() {
        //LEVEL - 12 --------------------------------------------------------------------------------------------------------------------------------
        addRope(350, 450, 2, true);
        addRope(540, 465, 3, true);
        addRope(650, 325, 3, true);
        addLadder(150, 405, 240);

        x = 655;
        y = 80;
        addBlockStones(x, y, 5, 1);
        y += Constants.block_height;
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

        // 480 + 3 blocks aligns this three-row construction stack with the fourth slot of the
        // ledge at line 282.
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
        for (int i = 0; i < 6; i++) {
            addConstructionStones(x, y, 2, 1, false);
            y += Constants.block_height;
        }
        addConstructionStones(x, y, 2, 1);
        y += Constants.block_height;
        addJewel(x, y, Jewel.EnumJewel.Blue);

        // The lava fills x = 300 across 3 by 9. The two-wide construction stack at x = 240 stands
        // just left of it.
        addLavaMatrix(300, 55, 3, 9);

        x = 0;
        y = 105;
        addBlockStones(x, y, 4, 1);

        addWaterMatrix(0, 55, 2, 8);
        // The shark is placed at fixed coordinates inside the water matrix at (0, 55), which is 2
        // by 8. Its position has to move with that matrix.
        addEnemey(80, 60, Enemey.EnumEnemeyType.shark, 0, 0);
        y += Constants.block_height;
        // The golden coins sit 10 units higher than the row under the stones. The vanish potion
        // two blocks right uses the unshifted y.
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
        // An extra 10 units on top of one block_width offsets the door from the block grid.
        x += (Constants.block_width * 1) + 10;
        addLevelDoor(x, y);
    }

    /**
     * Builds level 11: the thief on a left ledge, wide digging blocks at the top, several jewel
     * ledges and a key hidden inside a lower digging block.
     */
    private void addGameElements11() {
        //LEVEL - 11 --------------------------------------------------------------------------------------------------------------------------------
        addRope(475, 455, 2, true);
        addRope(570, 455, 2, true);
        addRope(555, 310, 2, true);
        addLadder(365, 455, 155);

        x = 0;
        y = 140;
        addBlockStones(x, y, 3, 1);
        y += Constants.block_height;
        thief = addThief(x, y);

        x = 0;
        y = 50;
        addDiggingBlockSmall(x, y, 3, 2, Jewel.EnumJewel.Diamond, 1);
        // These blocks are spaced by dig_block_width_small instead of block_width, so each 3-by-2
        // or 2-by-2 block sits flush against the previous one.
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

        // The guard's x is fixed at 4 block widths rather than the cursor. It still uses the
        // current y, one row under the 11-wide stone row at 335.
        addGuard(4 * Constants.block_width, y, Guard.EnumGuardType.Guard, true, 0, 100);

        x = 0;
        // 327 + block_height puts the digging row just under the y = 335 ledge, offset up by 8.
        y = 327 + Constants.block_height;
        addDiggingBlockSmall(x, y, 4, 2, null, -1);
        // the middle digging block hides the key
        Item i = new Item(x, y, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Item.EnumItems.Key);
        // This overload takes the item object directly. The key is created before the call so that
        // its reference i can still be adjusted afterwards.
        addDiggingBlockSmall(x + Constants.dig_block_width_small, y, 4, 2, 1, i);
        // Lowers the hidden key by 10 units after the block is created. This runs on the same
        // object passed in, so the shift only works if the block keeps that reference rather than
        // a copy.
        i.setY(i.getY() + 10);

        addDiggingBlockSmall(x + Constants.dig_block_width_small * 2, y, 4, 2, null, -1);

        x = 625;
        y = 365;
        addBlockStones(x, y, 5, 1);
        y += (1 * Constants.block_height);
        addGuard(x, y, Guard.EnumGuardType.Skeleton, true, 0, 60);

        // The door uses a fixed x of 720 but the y of the skeleton's row, so it sits on the same
        // floor as that guard.
        addLevelDoor(720, y);

    }
}
