package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Click handler for the pause panel's back button: flips the paused state and updates the back
 * and exit buttons to match.
 */
final class BackListener extends InputListener {
	final GameStage stage;

	BackListener(GameStage stage) {
		super();
		this.stage = stage;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {

		// Clears bubbles on the event before acting on the click.
		event.bubbles = false;
		stage.togglePause();

		if (stage.paused) {
			// A high score is saved every time the game enters the paused state.
			stage.saveHighScore();
		} else {
			// On resume both buttons get visible set to false, which PauseListener sets to true
			// on pause.
			stage.exitButton.visible = false;
			stage.backButton.visible = false;
		}

		return true;
	}
}
