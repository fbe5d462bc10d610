/*
 * Builds level selection for the page held in the static pageIndex. loadElements installs a touch
 * interaction as the only input processor and registers the font, then lays out the two
 * backgrounds, ten level buttons with their numbers and saved stars, and the back and page
 * buttons. Each button is subscribed to the touch interaction, which passes touches on to its
 * subscribers, and a page button reloads this stage with the new index.
 */
package com.cyvefen.game.jewelcollector.selectlevel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.cyvefen.game.data.AssetConstants;
import com.cyvefen.game.entity.elements.ui.Button;
import com.cyvefen.game.entity.elements.ui.Text;
import com.cyvefen.game.entity.elements.unsorted.Background;
import com.cyvefen.game.interactions.inputs.InteractionTouch;
import com.cyvefen.game.jewelcollector.StageGameView;
import com.cyvefen.game.jewelcollector.elements.menus.StageMainMenu;
import com.cyvefen.ge.core.data.GlobalVars;
import com.cyvefen.ge.core.renderer.Point;
import com.cyvefen.ge.core.stage.StageBase;
import com.cyvefen.ge.pw.assets.AssetPack;

/**
 * Level selection: the levels in pages of ten, two rows of five, each with its number and the
 * stars saved for it; the bottom strip holds back and the page buttons.
 */
public class StageJewelLevelMenu extends StageBase {

	private static final int LEVELS = 20, LEVELS_PER_PAGE = 10, COLUMNS = 5;
	/**
	 * With 20 levels and 10 a page this is 2, so pageIndex runs 0..1.
	 */
	private static final int PAGES = LEVELS / LEVELS_PER_PAGE;
	private static final float BUTTON_SIZE = 100, BUTTON_GAP = 35, STAR_SIZE = 20;

	/**
	 * Page last shown, so a stage coming back to this menu can open the same page.
	 */
	public static int pageIndex = 0;

	private InputMultiplexer inputMultiplexer;

	InteractionTouch it;

	/**
	 * Sets the shared pageIndex, which loadElements reads.
	 */
	public StageJewelLevelMenu(int page) {
		pageIndex = page;
	}

	@Override
	public void loadElements() {

		// HANDLE INTERACTIONS
		it = new InteractionTouch();

		// interactions
		this.interactions.add(it);

		inputMultiplexer = new InputMultiplexer();

		inputMultiplexer.addProcessor(it);

		// Replaces whatever processor the previous stage set, so only the touch interaction gets
		// input here.
		Gdx.input.setInputProcessor(inputMultiplexer);

		// Must come before the addLevel calls, which look this font up to measure each number.
		fontController.addFont(AssetConstants.FONT_NEUROPOL, AssetConstants.FONT_NEUROPOL, 35f, 15f);

		this.addElementZSorted(new Background(0, 100, 800, 380, 0, AssetConstants.levelBGTop));
		this.addElementZSorted(new Background(0, 0, 800, 100, 0, AssetConstants.levelBGDown));

		// levels of this page, top row first
		float left = (800 - COLUMNS * BUTTON_SIZE - (COLUMNS - 1) * BUTTON_GAP) / 2;
		// The row is centred: left = (800 - 5*100 - 4*35) / 2 = 80, so columns start at x 80, 215,
		// 350, 485 and 620. The first five levels go in the row at y 280, the rest at 140. On page
		// 1, i = 0 gives level 11.
		for (int i = 0; i < LEVELS_PER_PAGE; i++) {
			addLevel(pageIndex * LEVELS_PER_PAGE + i + 1,
					left + (i % COLUMNS) * (BUTTON_SIZE + BUTTON_GAP),
					i < COLUMNS ? 280 : 140);
		}

		// add BACK button
		Button back = new Button(20, 20, 60, 60, 1, AssetConstants.levelBack) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {
					GlobalVars.ge.loadStageWithoutLoadingScreen(new StageMainMenu());
				}
			}
		};
		this.addElementZSorted(back);
		it.subscribe(back);

		// Shown only from the second page on, as there is no page before 0.
		if (pageIndex > 0) {
			Button backward = new Button(220, 20, 60, 60, 1, AssetConstants.levelBackward) {
				@Override
				public void onEvent(Point hitPoint) {
					if (checkHit(hitPoint)) {
						pageIndex--;
						GlobalVars.ge.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(pageIndex));
					}
				}
			};
			this.addElementZSorted(backward);
			it.subscribe(backward);
		}

		// Shown only while a later page exists, that is on page 0.
		if (pageIndex < PAGES - 1) {
			Button forward = new Button(520, 20, 60, 60, 1, AssetConstants.levelForward) {
				@Override
				public void onEvent(Point hitPoint) {
					if (checkHit(hitPoint)) {
						pageIndex++;
						GlobalVars.ge.loadStageWithoutLoadingScreen(new StageJewelLevelMenu(pageIndex));
					}
				}
			};
			this.addElementZSorted(forward);
			it.subscribe(forward);
		}
	}

	/**
	 * A level button with its number above the stars won, saved under "Level" + number.
	 */
	private void addLevel(final int number, float x, float y) {
		Button levelButton = new Button(x, y, BUTTON_SIZE, BUTTON_SIZE, 1, AssetConstants.levelButtonBack) {
			@Override
			public void onEvent(Point hitPoint) {
				if (checkHit(hitPoint)) {
					GlobalVars.ge.loadStageWithoutLoadingScreen(new StageGameView(number));
				}
			}
		};
		this.addElementZSorted(levelButton);
		it.subscribe(levelButton);

		String label = "" + number;
		// Centred across the 100-wide button by its measured width and placed 55 units above the
		// button's bottom; zIndex 2 draws it over the button.
		Text numberText = new Text(x + (BUTTON_SIZE - fontController.getFont(AssetConstants.FONT_NEUROPOL).getBounds(label).width) / 2,
				y + BUTTON_SIZE - 45, fontController, AssetConstants.FONT_NEUROPOL, label);
		numberText.setzIndex(2);
		this.addElementZSorted(numberText);

		// A level with nothing saved reads as 0 from libGDX preferences and shows no stars.
		int stars = GlobalVars.ge.getPrefs().getInteger("Level" + number);
		// The stars are centred as a group: three stars start at x + (100 - 60) / 2 = x + 20, 12
		// units above the button's bottom.
		float starsLeft = x + (BUTTON_SIZE - stars * STAR_SIZE) / 2;
		for (int i = 0; i < stars; i++) {
			this.addElementZSorted(new Background(starsLeft + i * STAR_SIZE, y + 12, STAR_SIZE, STAR_SIZE, 2,
					AssetConstants.levelStar));
		}
	}

	@Override
	public AssetPack getAssets(AssetPack assetPack) {
		return assetPack;
	}

	@Override
	public void tick(long stepTime) {

	}

}
