package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;

/**
 * Click handler for the menu button: flips the paused state and updates the restart and exit
 * buttons to match.
 */
final class MenuListener extends h {
	final GameScreen game;

	MenuListener(GameScreen game) {
		super();
		this.game = game;
	}

	@Override
	public final boolean a(f event, float x, float y,
			int pointer, int button) {

		// Clears e on the event before acting on the click.
		event.e = false;
		game.togglePause();

		if (game.paused) {
			// A high score is saved every time the game enters the paused state.
			game.saveHighScore();
		} else {
			// On resume both buttons get f set to false, which PauseListener sets to true on
			// pause.
			game.exitButton.f = false;
			game.backButton.f = false;
		}

		return true;
	}
}
