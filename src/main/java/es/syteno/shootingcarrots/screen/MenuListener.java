package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Click handler for the menu button: flips the paused state and updates the restart and exit
 * buttons to match.
 */
final class MenuListener extends InputListener {
	final GameScreen game;

	MenuListener(GameScreen game) {
		super();
		this.game = game;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {

		// Clears e on the event before acting on the click.
		event.bubbles = false;
		game.togglePause();

		if (game.paused) {
			// A high score is saved every time the game enters the paused state.
			game.saveHighScore();
		} else {
			// On resume both buttons get f set to false, which PauseListener sets to true on
			// pause.
			game.exitButton.visible = false;
			game.backButton.visible = false;
		}

		return true;
	}
}
