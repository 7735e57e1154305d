package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.h;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.scenes.scene2d.l;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.g;

import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.ScreenStage;
import es.syteno.shootingcarrots.Layout;

public final class MenuStage extends ScreenStage {
	private final y batch;
	private final f assets;
	private final x	background;
	private final x record;
	/**
	 * Set once by the static block below and read by BuyListener on every touch.
	 */
	static String storeUrl;

	public MenuStage(final CarrotsGame game) {
		super(game);
		this.batch = new y();
		this.assets = game.assets;
		this.game = game;
		this.background = this.loadBackground();
		
		// The record sprite is fetched from the atlas once here and reused by a().
		this.record = ((z) this.assets.a("menu.atlas", z.class)).b("j_recordi");
		
		final g skin = (g) this.assets.a("menu.json", g.class);

		final StartListener startListener = new StartListener(this);
		final ImageButton startButton = new ImageButton((ImageButton.ImageButtonStyle) skin.a("start", ImageButton.ImageButtonStyle.class));
		startButton.a(startListener);
		this.addActor(startButton);
		// The start and buy offsets differ only in the sign of areaWidth/5, and both use
		// heightPercent(27). With areaWidth 500, that term is -100 here and +100 for buy.
		startButton.a((int) (-startButton.j_2 / 2.0F - (this.game.layout.areaWidth/5.0F)), -this.game.layout.heightPercent(27.0F));
		
		final SoundListener soundListener = new SoundListener(this);
		// Checked means sound on. The button starts checked exactly when busy is false,
		// and SoundListener depends on this.
		boolean sound = !this.game.transitions.busy;
		final Button soundButton = new ImageButton((ImageButton.ImageButtonStyle) skin.a("sound", ImageButton.ImageButtonStyle.class));
		soundButton.a(soundListener);
		soundButton.b(sound);
		this.addActor(soundButton);
		// Sits at minus half the background's size on each axis. Each loadBackground() call looks
		// the region up in the atlas again.
		soundButton.a(-Layout.percentWidth(loadBackground(), 50.0F), -Layout.percentHeight(loadBackground(), 50.0F));
		
		final BuyListener buyListener = new BuyListener(this);
		final ImageButton buyButton = new ImageButton((ImageButton.ImageButtonStyle) skin.a("buygame", ImageButton.ImageButtonStyle.class));
		buyButton.a(buyListener);
		this.addActor(buyButton);
		buyButton.a((int) (-buyButton.j_2 / 2.0F + (this.game.layout.areaWidth/5.0F)), -this.game.layout.heightPercent(27.0F));
		
		// The style name follows the layout, so game.json needs a "score_" style for every layout
		// label.
		final String labelKey = "score_" + game.layout.label;
		final Label scoreLabel = new Label("", (g) this.assets.a("game.json", g.class), labelKey);
		
		final long score = game.scores.getScore();
		scoreLabel.a("" + score);
		scoreLabel.d_();
		scoreLabel.e_3 = l.a;
		
		//DIBUJADO DE LOS MARCADORES Y RECORDS
		this.record.b((int) (-this.record.d()/2.0F), (int) (float) -this.game.layout.heightPercent(42.0F));
		int scorei = -this.game.layout.heightPercent(43.0F);
	
		scoreLabel.d_();
		this.addActor(scoreLabel);
		scoreLabel.a((int) (this.game.layout.widthPercent(5.0F) - scoreLabel.l()/1.8), (int) (scorei + this.record.e()/2.0F - scoreLabel.m()/3.6));
		
	}

	@Override
	public final void a() {
	    this.batch.a(this.b.a.f);
		this.batch.a();
		// The background reaches the batch before the record, and batch.b() runs before super.a(),
		// so the stage actors come after both.
		this.centerOrigin(this.background, this.batch);
		
		this.record.a(batch);
		
		this.batch.b();
		super.a();
	}


	@Override
	public final void c() {
		super.c();
		this.batch.c();
	}

	private x loadBackground() {
		return ((z)assets.a("menu.atlas", z.class)).b("j_fondoin");
	}

	static {
		if (h.a.d() == b_2.a) {
			storeUrl = "market://details?id=es.syteno.shootingcarrots.android2";
		} else {
			storeUrl = "http://play.google.com/store/apps/details?id=es.syteno.shootingcarrots.android2";
		}
	}
}
