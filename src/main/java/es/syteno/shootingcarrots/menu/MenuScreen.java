package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.h;
import com.badlogic.gdx.t;

import es.syteno.shootingcarrots.CarrotsGame;

public final class MenuScreen implements t {
	private final MenuStage stage;

	public MenuScreen(final CarrotsGame game) {
		this.stage = new MenuStage(game);
	}

	@Override
	public final void a() {
		h.d.a(this.stage);
	}

	@Override
	public final void a(float delta) {
		// The clear color must be set before the clear. 16384 is GL_COLOR_BUFFER_BIT, so only the
		// color buffer is cleared.
		h.g.glClearColor(0, 0, 0, 1);
		h.g.glClear(16384);
		this.stage.a(delta);
		this.stage.a();
	}

	@Override
	public final void a(int width, int height) {
		stage.b.a(width, height, false);
	}

	@Override
	public final void b() {
		
	}
}
