/*
 * Plays a ten-frame, non-looping game-over animation over a fixed 800 by 450 area. Once the
 * animation has finished, a touch released inside that area loads the play-again stage without a
 * loading screen.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.game.interactions.inputs.InteractionTouchCallbacks;
import com.cyvefen.game.jewelcollector.elements.menus.StagePlayAgain;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class GameOverAnimation extends ElementBase implements InteractionTouchCallbacks {

	public GameOverAnimation() {
		super(0, 15, 800, 450, Constants.layer_score);
		
	}

	AniLoop aniLoop;
	@Override
	public void render() {
		super.render();
		
	}
	
	@Override
	public void step(long stepTime) {
		
		 // After the animation finishes, the debug line is printed on every step.
		 aniLoop.step(stepTime);
		 if (aniLoop.isFinished())
		 {
			 Helper.printDebug("Level completely finised!");
			
		 }
	}

	
	TextureRegion[] images;
	public void init() {
		images = new TextureRegion[10];
		Helper.initAssetsFromFolder(AssetConstants.gameOverFolder, 1, 10, images);
		aniLoop = new AniLoop(this, images, false);
		aniLoop.init();
		// Frames advance every 30 step-time units, and because the loop was created with false the
		// animation stops on its last frame.
		aniLoop.setStepTime(30);
	}

	@Override
	public void getAssets(AssetPack assetPack) {

		
	}

	@Override
	public void onTouchDown(Point hitPoint) {
		
	}

	@Override
	public void onTouchUp(Point hitPoint) {
		// Only the touch release acts; a touch down does nothing.
		onEvent(hitPoint);
		
	}

	@Override
	public void onEvent(Point hitPoint) {
		  // Touches outside the element, and any touch before the animation has finished, are
		  // ignored.
		  if (Helper.checkHit(hitPoint,this)){
			  if (aniLoop.isFinished())
				  {
				  GlobalVars.ge.loadStageWithoutLoadingScreen(new StagePlayAgain());
				  }
		  }
	}
	
	
	
}
