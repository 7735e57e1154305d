package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.b_2;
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
import es.syteno.shootingcarrots.SpriteSizes;

public final class MenuStage extends ScreenStage {
	private final SpriteBatch batch;
	private final AssetManager assets;
	private final Sprite	background;
	private final Sprite record;
	/**
	 * Set once by the static block below and read by BuyListener on every touch.
	 */
	static String storeUrl;

	public MenuStage(final CarrotsGame game) {
		super(game);
		this.batch = new SpriteBatch();
		this.assets = game.assets;
		this.game = game;
		this.background = this.loadBackground();
		
		// The record sprite is fetched from the atlas once here and reused by a().
		this.record = ((TextureAtlas) this.assets.a("menu.atlas", TextureAtlas.class)).b("j_recordi");
		
		final Skin skin = (Skin) this.assets.a("menu.json", Skin.class);

		final StartListener startListener = new StartListener(this);
		final ImageButton startButton = new ImageButton((ImageButton.ImageButtonStyle) skin.a("start", ImageButton.ImageButtonStyle.class));
		startButton.a(startListener);
		this.a(startButton);
		// The start and buy offsets differ only in the sign of areaWidth/5, and both use
		// heightPercent(27). With areaWidth 500, that term is -100 here and +100 for buy.
		startButton.a((int) (-startButton.j_2 / 2.0F - (this.game.layout.areaWidth/5.0F)), -this.game.layout.heightPercent(27.0F));
		
		final SoundListener soundListener = new SoundListener(this);
		// Checked means sound off. The button starts checked exactly when soundEnabled is false,
		// and SoundListener depends on this.
		boolean sound = !this.game.transitions.soundEnabled;
		final Button soundButton = new ImageButton((ImageButton.ImageButtonStyle) skin.a("sound", ImageButton.ImageButtonStyle.class));
		soundButton.a(soundListener);
		soundButton.b(sound);
		this.a(soundButton);
		// Sits at minus half the background's size on each axis. Each loadBackground() call looks
		// the region up in the atlas again.
		soundButton.a(-SpriteSizes.percentWidth(loadBackground(), 50.0F), -SpriteSizes.percentHeight(loadBackground(), 50.0F));
		
		final BuyListener buyListener = new BuyListener(this);
		final ImageButton buyButton = new ImageButton((ImageButton.ImageButtonStyle) skin.a("buygame", ImageButton.ImageButtonStyle.class));
		buyButton.a(buyListener);
		this.a(buyButton);
		buyButton.a((int) (-buyButton.j_2 / 2.0F + (this.game.layout.areaWidth/5.0F)), -this.game.layout.heightPercent(27.0F));
		
		// The style name follows the layout, so game.json needs a "score_" style for every layout
		// label.
		final String labelKey = "score_" + game.layout.label;
		final Label scoreLabel = new Label("", (Skin) this.assets.a("game.json", Skin.class), labelKey);
		
		final int score = game.scores.getRecord();
		scoreLabel.a("" + score);
		scoreLabel.d_();
		scoreLabel.e_3 = Touchable.a;
		
		//DIBUJADO DE LOS MARCADORES Y RECORDS
		this.record.b((int) (-this.record.d()/2.0F), (int) (float) -this.game.layout.heightPercent(42.0F));
		int scorei = -this.game.layout.heightPercent(43.0F);
	
		scoreLabel.d_();
		this.a(scoreLabel);
		scoreLabel.a((int) (this.game.layout.widthPercent(5.0F) - scoreLabel.l()/1.8), (int) (scorei + this.record.e()/2.0F - scoreLabel.m()/3.6));
		
	}

	@Override
	public final void a() {
	    this.batch.a(a.f);
		this.batch.a();
		// The background reaches the batch before the record, and batch.b() runs before super.a(),
		// so the stage actors come after both.
		this.a(this.background, this.batch);
		
		this.record.a(batch);
		
		this.batch.b();
		super.a();
	}


	@Override
	public final void c() {
		super.c();
	}

	private Sprite loadBackground() {
		return ((TextureAtlas)assets.a("menu.atlas", TextureAtlas.class)).b("j_fondoin");
	}

	static {
		if (Gdx.a.d() == b_2.a) {
			storeUrl = "market://details?id=es.syteno.shootingcarrots.android2" + "\n";
		} else {
			storeUrl = "http://play.google.com/store/apps/details?id=es.syteno.shootingcarrots.android2";
		}
	}
}
