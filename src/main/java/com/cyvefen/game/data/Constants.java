/*
 * Holds the game's shared tuning values as mutable statics: screen scale ratios, score awards,
 * damage and health amounts, layer indices and element sizes in 800x480 reference pixels. The two
 * ratios are computed from the current Gdx graphics size when the class is first loaded, so the
 * graphics system must already exist by then. setRatioToOne later switches them between 1 and the
 * live screen ratio. No field is final, so a change made by any class is seen by every other
 * reader.
 */
package com.cyvefen.game.data;

import com.badlogic.gdx.Gdx;

public class Constants {

	// Screen scale ratios relative to an 800x480 reference resolution
	public static float ratioX = Gdx.graphics.getWidth() / 800f;
	/**
	 * For example, a 960-pixel-high screen gives 960 / 480 = 2.0.
	 */
	public static float ratioY = Gdx.graphics.getHeight() / 480f;
	/**
	 * Unlike ratioX and ratioY, these two start at 1, and setRatioToOne never changes them.
	 */
	public static float ratioX2 = 1f;
	public static float ratioY2 = 1f;

	// Score System
	public static int scoreNecklace = 500;
	public static int scoreGoldenCoins = 100;
	public static int scoreSilverCoins = 5;
	public static int scoreCash = 500;
	public static int scoreGuardKill = 200;

	public static float damageEnemey = 0.025f;
	public static float damageGuard = 100f;
	public static float damageSword = 5f;
	public static float damageSmokeToGuard = 0.5f;

	public static float guardHealth = 100f;

	// Layers Settings to be set when adding gameElements
	public static int layer_background = 0;
	public static int layer_blocks = 1;
	public static int layer_score = 2;
	public static int layer_Thief = 3;
	public static int layerContainer = 4;
	public static int layerButtons = 5;
	public static int layerPauseDialog = 7;
	public static int layerPauseDialogBox = 6;

	// Map Object Sizes
	public static float block_width = 30f; // 30px
	public static float block_height = 30f;
	public static float water_block_width = 30f; // 30px
	public static float water_block_height = 30f;
	public static float dig_block_width = 50f;
	public static float dig_block_height = 50f;
	public static float dig_block_width_small = 30f; // 30px
	public static float dig_block_height_small = 30f;
	public static float player_width = 30f; // 30px
	public static float player_height = 40f;
	public static float player_dig_width = 35f;
	public static float player_dig_height = 40f;
	public static float player_sword_width = 70f;
	public static float player_sword_height = 40f;
	public static float fallRate = 4f;

	public static float thief_health = 100f;
	public static float player_rope_width = 35f;
	public static float player_rope_height = 40f;
	public static float player_rope_action_width = 45f;
	public static float player_rope_action_height = 40f;

	public static float player_snorking_width = 40f;
	public static float player_snorking_height = 40f;

	// Collectibles
	public static float jewel_width = 25f;
	public static float jewel_height = 25f;
	public static float itemWidth = 25f;
	public static float itemHeight = 25f;

	public static float golden_coins_width = 50f;
	public static float golden_coins_height = 50f;
	public static float cash_width = 25f;
	public static float cash_height = 25f;
	public static float keyDoorWidth = 18f;
	/**
	 * The int literal 58 is widened to float, so this holds 58.0 like the other sizes.
	 */
	public static float keyDoorHeight = 58;

	// Enemies
	public static float guard_width = 35f;
	public static float guard_height = 60f;

	public static float skel_width = 47f;
	public static float skel_height = 70f;

	// Special - Door Nest
	public static float door_width = 50f;
	public static float door_height = 50f;

	// Special - door destruction trap
	public static float oil_split_width = 30f;
	public static float oil_split_height = 40f;
	/**
	 * Time values are declared with mixed types: this one and timeOver are long, while the
	 * activation times below are float.
	 */
	public static long oil_split_disappear_time = 5000l;

	// Weapons
	public static float bulletWidth = 15f;
	public static float bulletHeight = 10f;

	// Health
	public static float health_width = 100f;
	public static float health_height = 20f;

	// UI
	public static float button_width_big = 50f;
	public static float button_height_big = 50f;

	public static float button_width = 40f;
	public static float button_height = 40f;

	// Container
	public static float containerWidth = 200f;
	public static float containerHeight = 50f;
	public static float containerItemWidth = 25f;
	public static float containerItemHeight = 25f;

	// Special items
	public static float ropeWidth = 15f;
	public static float ropeHeight = 50f;
	public static float ladderWidth = 25f;
	public static float ladderHeight = 140f;
	public static float jetWidth = 50f;
	public static float jetHeight = 50f;
	public static float maxJetHeight = 480f;
	public static long timeOver = 60l;

	public static float buttonActivationTime = 10000;
	public static float jetDeActivationTime = 3000;
	public static float ropeHeadWidth = 25f;
	public static float ropeHeadHeight = 25f;
	public static float snorkelWidth = 30f;
	public static float snorkelHeight = 30f;

	public static float bubbleWidth = 15f;
	public static float bubbleHeight = 15f;

	/**
	 * Evaluated only once, at class load, with the ratioX of that moment. A later setRatioToOne
	 * does not update it. For example, ratioX 2.0 gives 240.
	 */
	public static float lifeTextRightX = 120f * ratioX;
	public static float lifeTextBottomY = 13;

	// Pausing Activity dialog
	public static float pButtonWidth = 238;
	public static float pButtonHeight = 100;
	public static float pBoxWidth = 517;
	public static float pBoxHeight = 299;

	/**
	 * Passing true sets both ratios to 1, so reference sizes are used unscaled. Passing false
	 * recomputes them from the current screen size, which picks up any resize since class load.
	 * ratioX2, ratioY2 and lifeTextRightX are left untouched either way.
	 */
	public static void setRatioToOne(boolean isOne) {
		if (isOne) {
			ratioX = 1;
			ratioY = 1;
		} else {
			ratioX = Gdx.graphics.getWidth() / 800f;
			ratioY = Gdx.graphics.getHeight() / 480f;
		}
	}
}
