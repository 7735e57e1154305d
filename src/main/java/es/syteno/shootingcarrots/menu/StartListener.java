/*
 * Starts a game when the menu's start button is touched. It takes the game from the event's stage,
 * tells the platform layer that a GameScreen is opening, then makes a new GameScreen the current
 * screen.
 */
package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.screen.GameScreen;

final class StartListener extends InputListener {
	final MenuStage stage;

	StartListener(final MenuStage menuStage) {
		this.stage = menuStage;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		final CarrotsGame game = ((MenuStage) event.stage).game;
		// The platform is notified before the new GameScreen is created and handed over.
		game.platform.openScreen("GameScreen");
		game.setScreen(new GameScreen(game));
		return true;
	}
}
