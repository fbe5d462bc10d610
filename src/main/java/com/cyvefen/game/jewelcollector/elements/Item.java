/*
 * Represents a pickup of one EnumItems type. The constructor picks its texture path from the type.
 * getAssets registers that path, and init loads the image and sizes the element by type. When a
 * Thief touches it while consumable, it passes the type to the thief's collectItem and posts
 * itself for removal. A key door is the exception: it stays in place until the thief holds a key.
 * setConsumable subscribes the item to the current stage's single-collision dispatcher.
 */
package com.cyvefen.game.jewelcollector.elements;

import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.data.Constants;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.thief.Thief;
import com.cyvefen.game.jewelcollector.interactions.ICSingleCollisionCallbacks;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.entity.elements.ElementBase;
import com.cyvefen.ge.pw.assets.AssetPack;
import com.cyvefen.helpers.Helper;

public class Item extends ElementBase implements ICSingleCollisionCallbacks, DiggingBlockConsumable {

	public enum EnumItems {
		Health, EnergyBar, OilJar, Shovel, JumpShoes, Sword, Knife, VanishPotion, PowerPotion, MagicPotion, Key, 
		Umberella, Smoke, Necklace, Pistol, GoldenCoins,SilverCoins, Cash, keydoor, suitcase
	}

	/**
	 * Set once by setImagePath in the constructor, so getAssets and init both read the same
	 * texture.
	 */
	String imagePath;

	/**
	 * Set on the thief contact that takes the item (for a key door, one with the key) and never
	 * cleared here.
	 */
	boolean collided = false;

	/**
	 * Nothing here clears it after a pickup, so a key door left in place still reacts to later
	 * thief contacts.
	 */
	boolean consumable = true;
	
	public EnumItems itemType;

	public Item(float x, float y, float width, float height, int zIndex, EnumItems itemType) {
		super(x, y, width, height, zIndex);
		this.itemType = itemType;
		setImagePath();
	}
	
	public void init() {
		image = Helper.getImageFromAssets(imagePath);
		// Both coin types share one size, and cash and the key door each have their own. Every
		// other type, suitcase included, falls through to the jewel size.
		if(itemType == EnumItems.GoldenCoins || itemType == EnumItems.SilverCoins){
			setSize(Constants.golden_coins_width, Constants.golden_coins_height);
		} else if(itemType == EnumItems.Cash){
			setSize(Constants.cash_width, Constants.cash_height);
			
		}else if(itemType == EnumItems.keydoor){
			setSize(Constants.keyDoorWidth, Constants.keyDoorHeight);
			
		} else{
			setSize(Constants.jewel_width, Constants.jewel_height);
		}
	}

	public void getAssets(AssetPack assetPack) {
		assetPack.addTexture(imagePath);
	}

	/**
	 * Each of the twenty EnumItems values has its own branch, so imagePath is set for any type
	 * passed to the constructor.
	 */
	private void setImagePath() {
		if (itemType == EnumItems.EnergyBar) {
			this.imagePath = AssetConstants.energyBar;
		} else if (itemType == EnumItems.Shovel) {
			this.imagePath = AssetConstants.shovel;
		} else if (itemType == EnumItems.OilJar) {
			this.imagePath = AssetConstants.oilJar;
		} else if (itemType == EnumItems.Health) {
			this.imagePath = AssetConstants.healthBar;
		} else if (itemType == EnumItems.JumpShoes) {
			this.imagePath = AssetConstants.jumpShoes;
		} else if (itemType == EnumItems.Sword) {
			this.imagePath = AssetConstants.sword;
		} else if (itemType == EnumItems.Knife) {
			this.imagePath = AssetConstants.knife;
		} else if (itemType == EnumItems.VanishPotion) {
			this.imagePath = AssetConstants.vanishPotion;
		} else if (itemType == EnumItems.PowerPotion) {
			this.imagePath = AssetConstants.powerPotion;
		} else if (itemType == EnumItems.MagicPotion) {
			this.imagePath = AssetConstants.magicPotion;
		}else if (itemType == EnumItems.Key) {
			this.imagePath = AssetConstants.key;
		} else if (itemType == EnumItems.Umberella) {
			this.imagePath = AssetConstants.umberella;
		} else if (itemType == EnumItems.Smoke) {
			this.imagePath = AssetConstants.smokeGrenade;
		} else if (itemType == EnumItems.Necklace) {
			this.imagePath = AssetConstants.necklace;
		} else if (itemType == EnumItems.Pistol) {
			this.imagePath = AssetConstants.pistol;
		} else if(itemType == EnumItems.GoldenCoins){
			this.imagePath = AssetConstants.goldenCoins;
		}else if(itemType == EnumItems.SilverCoins){
			this.imagePath = AssetConstants.silverCoins;
		}else if(itemType == EnumItems.Cash){
			this.imagePath = AssetConstants.cash;
		}else if(itemType == EnumItems.keydoor){
			this.imagePath = AssetConstants.keydoor;
		}else if(itemType == EnumItems.suitcase){
			this.imagePath = AssetConstants.Suitecase;
		}
		
	}

	@Override
	public void onCollision(ICSingleCollisionCallbacks collider) {
		if (collider instanceof Thief && consumable) {

			// A key door counts as collided only if this thief already has the key; every other
			// type counts on any thief contact. Example: a keydoor touched with hasKey false
			// leaves collided false.
			collided = itemType != EnumItems.keydoor || ((Thief) collider).hasKey;

			Helper.printDebug("Consuming: " + getClass().getSimpleName(), 5);

			((Thief) collider).collectItem(itemType);
			// By this point collectItem has run for every thief contact, locked key door included.
			// The removal check then reads the stage's thief rather than the collider, so the door
			// stays in the stage while that thief lacks the key.
			if(this.itemType == EnumItems.keydoor){
				StageGameView stage = (StageGameView) GlobalVars.ge.getCurrentStage();
				if(stage.thief.hasKey){
					GlobalVars.ge.getCurrentStage().postDestroyed(this);
				}
			}else{
				GlobalVars.ge.getCurrentStage().postDestroyed(this);
			}
		}
	}

	@Override
	public boolean isCollided() {
		return collided;
	}

	/**
	 * Subscribes whatever value is passed, so an item set non-consumable here is still registered
	 * but ignores thief contacts in onCollision.
	 */
	public void setConsumable(boolean consumable) {
		((StageGameView) GlobalVars.ge.getCurrentStage()).iSingleCollision.subscribe(this);
		this.consumable = consumable;
		Helper.printDebug("Setting consumable ==> True: " + getClass().getSimpleName(), 5);

	}
}
