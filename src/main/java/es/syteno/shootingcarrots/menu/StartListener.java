package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;

import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.screen.SpriteScreen;

final class StartListener extends h {
	final MenuStage stage;

	StartListener(final MenuStage menuStage) {
		this.stage = menuStage;
	}

	@Override
	public final boolean a(final f event, final float x, final float y, final int pointer, final int button) {
		// The game comes from the event's stage, not the stage field. A stage that is not a
		// MenuStage throws ClassCastException.
		final CarrotsGame game = ((MenuStage) event.a).game;
		// The platform is notified before the new SpriteScreen is created and handed over.
		game.platform.openScreen("GameScreen");
		game.a(new SpriteScreen(game));
		return true;
	}
}
