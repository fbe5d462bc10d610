/*
 * A decorative twinkling star. Each time its period expires, it jumps to a random spot within 800
 * by 480, picks one of five frames, takes a size from 10 to 29 and picks a new period from 300 to
 * 1799 ms. Between expiries it grows by dSize per step during the first half of the period and
 * shrinks during the second half. render tints the shared batch with a random colour and alpha for
 * each frame, then resets the batch to opaque white.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.entity.animations.common.AniLoop;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

import java.util.Random;

public class Star extends ElementBase {

	TextureRegion[] images;
	AniLoop aniLoop;
	int size;
	long lastChange;
	Random random = new Random();
	public Star(float x, float y, float width, float height, int zIndex) {
		super(x, y, width, height, zIndex);
		
	}
	
	@Override
	public void render() {
		// Alpha stays at or below about 0.83 because the random value is divided by 1.2; restoring
		// the colour afterwards keeps later elements from drawing tinted.
		GlobalVars.ge.getScreen().getBatch().setColor(random.nextFloat(), random.nextFloat(), random.nextFloat(), random.nextFloat() / 1.2f);
		super.render();
		GlobalVars.ge.getScreen().getBatch().setColor(1, 1, 1, 1);
	}

	long period = 800;

	@Override
	public void step(long stepTime) {
		// init sets lastChange, so the first jump comes once the initial 800 ms period has passed.
		if(System.currentTimeMillis() - lastChange > period){
			
			image = images[random.nextInt(5)];
			lastChange = System.currentTimeMillis();
			
			setLocation(random.nextInt(800), random.nextInt(480));
			size = random.nextInt(20) + 10;
			setSize(size, size);
			period = (random.nextInt(1500) + 300);
		}else if(System.currentTimeMillis() - lastChange < period/2){
			setSize(getWidth() + dSize, getHeight() + dSize);
			// Shifting by half the size change keeps the centre fixed: a growth of 0.3 moves x and
			// y back by 0.15 each.
			setLocation(getX() - dSize/2, getY() - dSize/2);
		}else if(System.currentTimeMillis() - lastChange > period/2){
			setSize(getWidth() - dSize, getHeight() - dSize);
			setLocation(getX() + dSize/2, getY() + dSize/2);
		}
	}
	
	float dSize = 0.3f;

	@Override
	public void init() {
		// The array has eight slots, but only indices 0 to 4 are loaded here and read in step.
		images = new TextureRegion[8];
		Helper.initAssetsFromFolder(AssetConstants.folderStar, 1, 5, images);
		image = images[random.nextInt(5)];
		
		lastChange = System.currentTimeMillis();
	}

	@Override
	public void getAssets(AssetPack assetPack) {
		Helper.loadAssetsFromFolder(AssetConstants.folderStar, 1, 5, assetPack);
	}

}
