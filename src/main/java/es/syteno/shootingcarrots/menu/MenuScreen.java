package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import es.syteno.shootingcarrots.CarrotsGame;

public final class MenuScreen implements Screen {
	private final MenuStage stage;

	public MenuScreen(final CarrotsGame game) {
		this.stage = new MenuStage(game);
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(this.stage);
	}

	@Override
	public final void render(float delta) {
		// The clear color must be set before the clear. Only the color buffer is cleared.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
		this.stage.act(delta);
		this.stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
		stage.viewport.update(width, height, false);
	}

	@Override
	public final void hide() {
		
	}
}
