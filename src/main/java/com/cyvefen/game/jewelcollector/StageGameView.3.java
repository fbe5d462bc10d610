package com.cyvefen.game.jewelcollector;

import static com.cyvefen.game.data.Constants.block_height;
import static com.cyvefen.game.data.Constants.block_width;
import static com.cyvefen.game.data.Constants.jewel_height;
import static com.cyvefen.game.data.Constants.jewel_width;
import static com.cyvefen.game.data.Constants.layer_blocks;

import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.elements.DiggingBlock;
import com.cyvefen.game.jewelcollector.elements.Enemey.EnumEnemeyType;
import com.cyvefen.game.jewelcollector.elements.Guard.EnumGuardType;
import com.cyvefen.game.jewelcollector.elements.Item.EnumItems;
import com.cyvefen.game.jewelcollector.elements.Jewel;
import com.cyvefen.game.jewelcollector.elements.Jewel.EnumJewel;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.ge.core.stage.StageBase;

/**
 * Stage that lays out levels 18 to 20 by placing blocks, jewels, items, enemies, guards, ropes,
 * ladders and the exit door at fixed pixel coordinates.
 */
public class StageGameView extends StageBase {

    public Thief thief;
    /**
     * Shared cursor for the layout methods; each group resets x and y before placing, so a group
     * never depends on where the previous one left them.
     */
    float x;
    float y;
    /**
     * Builds level 20. A group usually places a stone row at y and then items one block_height
     * higher, stepping x by block_width so each item sits over its own stone.
     */
    private void addGameElements20() {
        addRope(135, 450 - 2 * block_height, 3, true);
        addRope(635, 450, 2, true);
        addLadder(370, 440 - 2 * block_height, 315 - 2 * block_height);

        x = 0;
        y = 35;
        addBlockStones(x, y, 16, 1);

        y += block_height;
        addEnemey(100, y, EnumEnemeyType.snake, 0, 200);
        addEnemey(200, y, EnumEnemeyType.snake, -100, 150);
        x = 710;
        y = 355;
        addBlockStones(x, y, 3, 1);
        y += block_height;
        // The thief stands one block_height above the 3-stone platform at 710, so its starting
        // point depends on block_height.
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
        // This stone row starts 10 pixels left of the digging columns at x = 560, with a fixed y
        // of 25 below their y of 48, and is 8 stones wide.
        addBlockStones(x - 10, 25, 8, 1);

        // n is the number of small digging blocks stacked in one column and c is the number of
        // columns; every block in the returned array gets a Diamond as its consumable.
        int n = 2;
        int c = 2;
        int i;
        for (i = 0; i < c; i++) {
            DiggingBlock[] b = addDiggingBlockSmall(x + i * Constants.dig_block_width_small, y, n, 1, null, -1);
            for (int j = 0; j < n; j++) {
                // Each Jewel is made at 0,0 and handed to the block, drawn on the layer just above
                // layer_blocks.
                b[j].setConsumable(new Jewel(0, 0, jewel_width, jewel_height, layer_blocks + 1, EnumJewel.Diamond));
            }
        }

        // Moves x past the c columns just placed so the next group starts right after them, e.g.
        // with c = 2 the next group begins at 560 + 2 * dig_block_width_small.
        x += c * Constants.dig_block_width_small;

        n = 3;
        c = 3;
        for (i = 0; i < c; i++) {
            DiggingBlock[] b = addDiggingBlockSmall(x + i * Constants.dig_block_width_small, y, n, 1, null, -1);
            for (int j = 0; j < n; j++) {
                b[j].setConsumable(new Jewel(0, 0, jewel_width, jewel_height, layer_blocks + 1, EnumJewel.Diamond));
            }
            // Indexing b[2] needs at least three blocks per column, so n must stay at 3 or more in
            // this loop.
            b[2].shallStand = false;
        }
        x += c * Constants.dig_block_width_small;
        n = 5;
        c = 3;
        for (i = 0; i < c; i++) {
            DiggingBlock[] b = addDiggingBlockSmall(x + i * Constants.dig_block_width_small, y, n, 1, null, -1);
            for (int j = 0; j < n; j++) {
                b[j].setConsumable(new Jewel(0, 0, jewel_width, jewel_height, layer_blocks + 1, EnumJewel.Diamond));
            }
        }

        x = 620;
        y = 140;
        // The top row of this pair is added with the extra false argument and the row under it
        // without it, so the two rows can act differently.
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
        // The last two numbers are given as a range relative to the start point, here from -50 to
        // 50, like the two numbers passed to addEnemey.
        addGuard(x, y, EnumGuardType.Guard, true, -50, 50);
        // Skips three block widths so the crab ends up past the guard's 50 pixel range to the
        // right.
        x += 3 * block_width;
        addEnemey(x, y, EnumEnemeyType.crab, 0, 0);
        x += block_width;
        addJewel(x, y, EnumJewel.Diamond);

        x = 0;
        y = 220;
        addBlockStones(x, y, 4, 1);
        y += block_height;
        // This column of pickups is placed one block in from the left edge, going up one
        // block_height per item above the 4-stone ledge at y = 220.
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

        // The door's position is given as literal numbers, not taken from x and y.
        addLevelDoor(0, 16 * 4);
    }

    /**
     * Builds level 19.
     */
    private void addGameElements19() {
        addRope(505, 455, 2, true);
        addRope(720, 425, 3, true);
        addRope(580, 265, 2, true);
        x = 520;
        y = 320;

        // These jewels are placed at two and three block heights above y = 320, with no stones
        // under them in this group.
        addJewel(x, y + block_height * 2, EnumJewel.Diamond);
        addJewel(x, y + block_height * 3, EnumJewel.Purple);

        x = 480;
        addJewel(x, y + block_height * 2, EnumJewel.Yellow);
        addJewel(x, y + block_height * 3, EnumJewel.Red);

        // The lava matrix is placed at a fixed spot near the bottom left, before the thief's
        // platform is set up.
        addLavaMatrix(0, 55, 2, 28);
        x = 0;
        y = 355;

        addBlockStones(x, y, 3, 1);

        y += block_height;
        thief = addThief(x, y);
        x += block_width;
        x += block_width;

        addJewel(x, y, EnumJewel.Red);
        addJewel(x, y + block_height, EnumJewel.Diamond);
        addJewel(x, y + block_height * 2, EnumJewel.Diamond);

        x = 115;
        y = 280;
        addBlockStones(x, y, 3, 1);

        // The 15 pixel shift moves the items off the stone grid, so they no longer line up with
        // block_width steps from x = 115.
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
        // Taking back the 15 pixel shift puts this diamond on the block grid, two block heights
        // above the other items.
        addJewel(x - 15, y + block_height * 2, EnumJewel.Diamond);

        x = 120;
        y = 55;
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
        // The snake starts on the same tile as the diamond placed just before it.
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
        // This step is overwritten right away by the next assignment.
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
        // The exit door stands on the first stone of this ledge, and jewels go in the columns to
        // its right.
        addLevelDoor(x, y);
        x += block_width;
        addJewel(x, y, EnumJewel.Red);
        addJewel(x, y + block_height, EnumJewel.Diamond);
        addJewel(x, y + block_height * 2, EnumJewel.Red);
        x += block_width;
        addJewel(x, y, EnumJewel.Green);
    }

    /**
     * Builds level 18. The thief starts on the top-left construction row.
     */
    private void addGameElements18() {
        addRope(145, 460, 2, true);
        addRope(645, 455, 5, true);
        x = 0;
        y = 55;
        // The block row at y = 55 comes first, then a construction row one block above it, then
        // the thief one more block above that.
        addBlockStones(x, y, 5, 1, false);
        y += block_height;
        addConstructionStones(x, y, 5, 1, true);
        y += block_height;
        thief = addThief(x, y);

        // Lines the digging columns and lava up with the right end of the 5-block row above,
        // pulled back by 5 pixels.
        x = 5 * block_width - 5;
        y = 45;
        addDiggingBlockSmall(x + 0 * block_width, y, 2, 1, null, -1);
        addDiggingBlockSmall(x + 1 * block_width, y, 3, 1, null, -1);
        // Starts two block widths right of x so it comes after the two digging columns placed just
        // before it.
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

        // The skeleton is placed in the same column as the yellow jewel above it.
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
        // Moves the door 20 pixels left of the third block column on this ledge.
        x += block_width * 2 - 20;
        addLevelDoor(x, y);
    }
}
