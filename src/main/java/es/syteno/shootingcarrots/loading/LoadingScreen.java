package es.syteno.shootingcarrots.loading;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.Screen;

import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.ScreenStage;

public final class LoadingScreen implements Screen {
	private final CarrotsGame game;

	private final AssetManager assets;

	private final ScreenStage renderer;

	private final SpriteBatch batch;

	private final Sprite logo;

	/**
	 * Set at construction, so the one-second minimum display counts from here.
	 */
	private final long startTime = System.currentTimeMillis();

	public LoadingScreen(final CarrotsGame game) {
		assets = game.assets;
		this.game = game;
		game.platform.openScreen("LoadingScreen");
		this.renderer = new ScreenStage(game);
		Gdx.app
				.log(
						"Info",
						"Current window size is "
								+ Gdx.graphics.getWidth() + " "
								+ Gdx.graphics.getHeight()
								+ "  " + Gdx.graphics.getPpiX()
								+ " " + Gdx.graphics.getPpiY());
		ResolutionFileResolver resolver = new ResolutionFileResolver(
				new InternalFileHandleResolver(),
				game.layout.descriptor);
		assets.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		assets.setLoader(Skin.class, new SkinLoader(resolver));
		assets.setLoader(BitmapFont.class, new BitmapFontLoader(
				resolver));
		// The logo is taken from loading.atlas in this constructor, so that atlas is queued alone
		// and assets.finishLoading() runs before menu.json and game.json are queued.
		assets.load("loading.atlas",
				TextureAtlas.class);
		assets.finishLoading();
		logo = assets.get(
				"loading.atlas", TextureAtlas.class).createSprite("logo");
		assets.load("menu.json", Skin.class);
		assets.load("game.json", Skin.class);
		// Sounds are queued on the sounds' manager, not on assets.
		game.sounds.manager.load("explosion.mp3", Sound.class);
		game.sounds.manager.load("fire.mp3", Sound.class);
		game.sounds.manager.load("broken.mp3", Sound.class);
		game.sounds.manager.load("record.mp3", Sound.class);
		this.batch = new SpriteBatch();
	}

	@Override
	public final void show() {
		// Ads stay off while this screen is active; hide() turns them back on.
		game.platform.setAdsEnabled(false);
	}

	@Override
	public final void render(final float delta) {
		// Clear the screen.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(renderer.viewport.camera.combined);
		batch.begin();
		ScreenStage.centerOrigin(this.logo,
				batch);
		batch.end();
		renderer.act(delta);
		renderer.draw();

		// Leaves only when assets.update() is true and more than 1000 ms have passed; ready at 400 ms
		// still waits. Until then this check repeats every frame.
		if (assets.update()) {
			if (System.currentTimeMillis()
					- startTime > 1000) {
				game.showMenu();
				assets.unload("loading.atlas");
				renderer.dispose();
			}
		}

	}

	@Override
	public final void resize(final int width,
			final int height) {
		this.renderer.viewport.update(width, height, false);
	}

	@Override
	public final void hide() {
		game.platform.setAdsEnabled(true);
	}

}
