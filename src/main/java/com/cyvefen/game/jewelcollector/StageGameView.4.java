package com.cyvefen.game.jewelcollector;

import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.elements.Enemey;
import com.cyvefen.game.jewelcollector.elements.Guard;
import com.cyvefen.game.jewelcollector.elements.Item;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.ge.core.stage.StageBase;

/**
 * Level layouts for one game stage; each addGameElementsN method places that stage's pieces using
 * the shared x/y cursor fields, offsets from Constants.block_width and block_height.
 */
public class StageGameView extends StageBase {
    public Thief thief;

    /**
     * Shared placement cursor reused by every block below; each block sets x and y afresh before
     * use, except where a block deliberately carries over the previous value.
     */
    float x;
    float y;

    //region Stage 17 Design
    private void addGameElements17() {

        // Ropes are placed before the other pieces; the last flag differs only in stage 15, where
        // one rope passes false.
        addRope(110, 330, 4, true);
        addRope(310, 375, 4, true);
        addRope(260, 465, 2, true);

        // Water fills the bottom band from x -20 at y 55, so nearby platforms start at y 55 or
        // higher.
        addWaterMatrix(-20, 55, 2, 13);


        //top right
        {
            x = 710;
            y = 345;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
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
            // The platform starts one block above 112 so the floor row below it lands at 112 plus
            // two block heights.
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
            // y is not reset here, so this row sits 6 units below the floor row left by the shovel
            // block above; moving or reordering that block moves these diggers too.
            y -= 6;
            // The returned array is indexed directly, so the column must have at least 2 blocks
            // (here 3); index 1 is the middle block, which is given its own Diamond in place of
            // whatever the call assigned.
            addDiggingBlockSmall(x, y, 3, 1, Jewel.EnumJewel.Diamond, 0)[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
            addDiggingBlockSmall(x + Constants.block_width, y, 3, 1, Jewel.EnumJewel.Diamond, 0)[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
            addDiggingBlockSmall(x + 2 * Constants.block_width, y, 3, 1, Jewel.EnumJewel.Red, 0)[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Red));
            // The array is kept so two of its blocks can take consumables; with a height of 3,
            // indexes 1 and 2 are the last valid ones.
            DiggingBlock[] boxes = addDiggingBlockSmall(x + 3 * Constants.block_width, y, 3, 1, Jewel.EnumJewel.Red, 0);
            boxes[1].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Red));
            boxes[2].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Yellow));
        }

        //construction stones, jewels and potion
        {
            x = 365;
            y = 55;
            // Passing false here and in the following construction rows marks every row but the
            // lowest one; the final row in each stack uses the default.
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
            // x carries over from the construction block above, ending at 365 plus three block
            // widths, so this row starts two more widths to the right, less 5; editing that block
            // shifts every digging column here.
            x += 2 * Constants.block_width - 5;
            y = 50;
            for (int i = 0; i < 10; i++) {
                // A null jewel with -1 as the last argument makes these plain digging columns; ten
                // of them stand side by side one block width apart.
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
            // Stacks two Blue jewels in one column, the second one block height lower.
            for (int i = 0; i < 2; i++) {
                addJewel(x, y + i * Constants.block_height, Jewel.EnumJewel.Blue);
            }
            x += Constants.block_width;
            // The guard shares the row with the jewels; -50 and 50 are passed as its range bounds,
            // matching other guards that use the same pair.
            addGuard(x, y, Guard.EnumGuardType.Guard, true, -50, 50);
            x += Constants.block_width;
            // A column of three Diamonds stacked downward from the floor row.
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
            addLevelDoor(x, y);
            x += 2 * Constants.block_width;
            // Two Diamonds stacked, then a Yellow directly below them in the same column.
            for (int i = 0; i < 2; i++) {
                addJewel(x, y + i * Constants.block_height, Jewel.EnumJewel.Diamond);
            }
            addJewel(x, y + 2 * Constants.block_height, Jewel.EnumJewel.Yellow);
        }
    }
    //endregion

    //region Stage 16 Design
    private void addGameElements16() {

        addRope(670, 350, 2, true);
        addRope(485, 460, 3, true);
        // Lava takes the place of water in this stage, starting at the same y of 55.
        addLavaMatrix(0, 55, 2, 18);

        {
            x = 685;
            y = 52;
            // The first column gets null and -1 for an empty column; the other three use index 1
            // to hold the named jewel.
            addDiggingBlockSmall(x, y, 4, 1, null, -1);
            addDiggingBlockSmall(x + Constants.block_width, y, 4, 1, Jewel.EnumJewel.Diamond, 1);
            addDiggingBlockSmall(x + 2 * Constants.block_width, y, 4, 1, Jewel.EnumJewel.Yellow, 1);
            addDiggingBlockSmall(x + 3 * Constants.block_width, y, 4, 1, Jewel.EnumJewel.Red, 1);
            // This stone row is placed at a fixed y of 30, below the digging columns that begin at
            // y 52.
            addBlockStones(x, 30, 4, 1, true);
        }

        {
            x = 0;
            y = 335;
            addBlockStones(x, y, 3, 1);
            y += Constants.block_height;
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
            // Aligns the platform with the right edge, assuming the playfield is 800 wide: three
            // block widths in from 800.
            x = 800 - 3 * Constants.block_width;
            y = 275;
            addBlockStones(x, y, 3, 1);
            x += Constants.block_width;
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            y += Constants.block_height;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            // Steps back up one row after the second Diamond so the door sits beside the upper
            // one; the -10 nudges it left of the column.
            y -= Constants.block_height;
            addLevelDoor(x - 10, y);
        }

    }
    //endregion

    //region Stage 15 Design
    private void addGameElements15() {

        addRope(300, 470, 3, true);
        addRope(140, 480, 3, false);
        // The lava band here is 20 wide, against 18 in stage 16.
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
            thief = addThief(x, y);
            // The thief stands on the three-row stack above; x and y are then reset for the next
            // platform.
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
            addConstructionStones(x, y, 1, 1, false);
            addConstructionStones(x, y + Constants.block_height, 1, 1, false);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            x += Constants.block_width;
            addJewel(x, y, Jewel.EnumJewel.Diamond);
            // Uses block_height to find an x offset, so this column sits three heights right of
            // 85; it matches three widths only if blocks are square.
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
            // The guard is placed on the same cell as the Green jewel.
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
            // The door is moved 20 left of the column after the Blue jewel.
            addLevelDoor(x - 20, y);
        }


        //final digging

        {
            x = 710;
            y = 330;
            // Five-block column; index 2 and index 3 are given their own jewels, and index 4 is
            // the last valid one.
            DiggingBlock[] boxes = addDiggingBlockSmall(x, y, 5, 1, Jewel.EnumJewel.Blue, 0);
            boxes[2].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Diamond));
            boxes[3].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Yellow));
            addDiggingBlockSmall(x + Constants.block_width, y, 5, 1, Jewel.EnumJewel.Yellow, 1);
            // Index 2 of this column takes a Green jewel in place of the one the call assigned.
            addDiggingBlockSmall(x + 2 * Constants.block_width, y, 5, 1, Jewel.EnumJewel.Purple, 0)[2].setConsumable(new Jewel(0, 0, Constants.jewel_width, Constants.jewel_height, Constants.layer_blocks + 1, Jewel.EnumJewel.Green));

        }
    }
    //endregion
}
