package es.syteno.shootingcarrots.loading;

import com.badlogic.gdx.a.a.a.b;
import com.badlogic.gdx.a.a.c;
import com.badlogic.gdx.a.a.q;
import com.badlogic.gdx.a.a.u;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.h;
import com.badlogic.gdx.scenes.scene2d.ui.g;
import com.badlogic.gdx.t;

import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.ScreenStage;
import es.syteno.shootingcarrots.Transition;

public final class LoadingScreen implements t {
	private final CarrotsGame game;

	private final f assets;

	private final ScreenStage renderer;

	private final y batch;

	private final x logo;

	/**
	 * Set at construction, so the one-second minimum display counts from here.
	 */
	private final long startTime = System.currentTimeMillis();

	public LoadingScreen(final CarrotsGame game) {
		assets = game.assets;
		this.game = game;
		game.platform.openScreen("LoadingScreen");
		this.renderer = new ScreenStage(game);
		h.a
				.c(
						"Info",
						"Current window size is "
								+ h.b.a() + " "
								+ h.b.b()
								+ "  " + h.b.d()
								+ " " + h.b.e());
		b resolver = new b(
				new com.badlogic.gdx.a.a.a.a(),
				game.layout.descriptor);
		assets.a(z.class, new u(resolver));
		assets.a(g.class, new q(resolver));
		assets.a(BitmapFont.class, new c(
				resolver));
		// The logo is taken from loading.atlas in this constructor, so that atlas is queued alone
		// and assets.b() runs before menu.json and game.json are queued.
		assets.b("loading.atlas",
				z.class);
		assets.b();
		logo = ((z) assets.a(
				"loading.atlas", z.class)).b("logo");
		assets.b("menu.json", g.class);
		assets.b("game.json", g.class);
		Transition sounds = game.transitions;
		// Sounds are queued on the transitions manager, not on assets.
		sounds.manager.b("explosion.mp3", com.badlogic.gdx.b.c.class);
		sounds.manager.b("fire.mp3", com.badlogic.gdx.b.c.class);
		sounds.manager.b("broken.mp3", com.badlogic.gdx.b.c.class);
		sounds.manager.b("record.mp3", com.badlogic.gdx.b.c.class);
		this.batch = new y();
	}

	@Override
	public final void a() {
		// Ads stay off while this screen is active; b() turns them back on.
		game.platform.setAdsEnabled(false);
	}

	@Override
	public final void a(final float delta) {
		// Clear the screen.
		h.g.glClearColor(1, 1, 1, 1);
		h.g.glClear(h.g.GL_COLOR_BUFFER_BIT);

		batch.a(renderer.b.a.f);
		batch.a();
		ScreenStage.centerOrigin(this.logo,
				batch);
		batch.b();
		renderer.a(delta);
		renderer.a();

		// Leaves only when assets.a() is true and more than 1000 ms have passed; ready at 400 ms
		// still waits. Until then this check repeats every frame.
		if (assets.a()) {
			if (System.currentTimeMillis()
					- startTime > 1000) {
				game.showMenu();
				assets.b("loading.atlas");
				renderer.c();
			}
		}

	}

	@Override
	public final void a(final int width,
			final int height) {
		this.renderer.b.a(width, height, false);
	}

	@Override
	public final void b() {
		game.platform.setAdsEnabled(true);
	}

}
