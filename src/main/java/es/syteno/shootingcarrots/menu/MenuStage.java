/*
 * Builds the main menu on top of ScreenStage: a start button, a sound toggle and a buy button,
 * each wired to its own listener, plus a score label placed over a record sprite. Positions are
 * offsets from the center, worked out from the game's layout as percentages of the area or from
 * the background's size. draw() paints the background and record with a private batch before the
 * stage actors, and dispose() frees that batch after the base stage. The static block picks the
 * store address once, when the class loads, from the platform type, so Gdx.app must already exist
 * by then.
 */
package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.ApplicationType;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.ScreenStage;
import es.syteno.shootingcarrots.Layout;

public final class MenuStage extends ScreenStage {
	private final SpriteBatch batch;
	private final AssetManager assets;
	private final Sprite	background;
	private final Sprite record;
	static String storeUrl;

	public MenuStage(final CarrotsGame game) {
		super(game);
		this.batch = new SpriteBatch();
		this.assets = game.assets;
		this.game = game;
		this.background = this.loadBackground();
		
		// The record sprite is fetched from the atlas once here and reused by draw().
		this.record = this.assets.get("menu.atlas", TextureAtlas.class).createSprite("j_recordi");
		
		final Skin skin = this.assets.get("menu.json", Skin.class);

		final ImageButton startButton = new ImageButton(skin.get("start", ImageButton.ImageButtonStyle.class));
		startButton.addListener(new StartListener(this));
		this.addActor(startButton);
		// Centers the button on x = 0, then moves it left by a fifth of the area width. Its y sits
		// 27 percent of the height below the origin. The int cast keeps x on whole pixels.
		startButton.setPosition((int) (-startButton.width / 2.0F - (this.game.layout.areaWidth/5.0F)), -this.game.layout.heightPercent(27.0F));
		
		// Checked means sound on. The button starts checked exactly when muted is false,
		// and SoundListener depends on this.
		final Button soundButton = new ImageButton(skin.get("sound", ImageButton.ImageButtonStyle.class));
		soundButton.addListener(new SoundListener(this));
		soundButton.setChecked(!this.game.sounds.muted);
		this.addActor(soundButton);
		soundButton.setPosition(-Layout.percentWidth(loadBackground(), 50.0F), -Layout.percentHeight(loadBackground(), 50.0F));
		
		final ImageButton buyButton = new ImageButton(skin.get("buygame", ImageButton.ImageButtonStyle.class));
		buyButton.addListener(new BuyListener(this));
		this.addActor(buyButton);
		// Mirrors the start button, shifted right by a fifth of the area width at the same height.
		buyButton.setPosition((int) (-buyButton.width / 2.0F + (this.game.layout.areaWidth/5.0F)), -this.game.layout.heightPercent(27.0F));
		
		// The label style name depends on the layout, so each layout can use its own score style
		// from game.json.
		final String labelKey = "score_" + game.layout.label;
		final Label scoreLabel = new Label("", this.assets.get("game.json", Skin.class), labelKey);
		
		scoreLabel.setText("" + game.scores.getScore());
		scoreLabel.pack();
		scoreLabel.touchable = Touchable.enabled;
		
		//DIBUJADO DE LOS MARCADORES Y RECORDS
		this.record.setPosition((int) (-this.record.getWidth()/2.0F), -this.game.layout.heightPercent(42.0F));
		int scoreY = -this.game.layout.heightPercent(43.0F);
	
		scoreLabel.pack();
		this.addActor(scoreLabel);
		// Puts the score near 5 percent of the width, moved left by a little over half its width
		// and raised toward the record's middle. The pack() calls before this give the label the
		// size these sums use.
		scoreLabel.setPosition((int) (this.game.layout.widthPercent(5.0F) - scoreLabel.getWidth()/1.8), (int) (scoreY + this.record.getHeight()/2.0F - scoreLabel.getHeight()/3.6));
		
	}

	@Override
	public final void draw() {
	    this.batch.setProjectionMatrix(this.viewport.camera.combined);
		this.batch.begin();
		// The background reaches the batch before the record, and batch.end() runs before super.draw(),
		// so the stage actors come after both.
		this.centerOrigin(this.background, this.batch);
		
		this.record.draw(batch);
		
		this.batch.end();
		super.draw();
	}


	@Override
	public final void dispose() {
		super.dispose();
		this.batch.dispose();
	}

	private Sprite loadBackground() {
		return assets.get("menu.atlas", TextureAtlas.class).createSprite("j_fondoin");
	}

	static {
		if (Gdx.app.getType() == ApplicationType.Android) {
			storeUrl = "market://details?id=es.syteno.shootingcarrots.android2";
		} else {
			storeUrl = "http://play.google.com/store/apps/details?id=es.syteno.shootingcarrots.android2";
		}
	}
}
