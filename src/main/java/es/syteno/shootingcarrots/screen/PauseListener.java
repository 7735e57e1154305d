package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PauseListener extends InputListener {
	final GameStage game;

	PauseListener(GameStage game) {
		super();
		this.game = game;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		// Does nothing while already paused; leaving the pause is handled by MenuListener.
		if (!game.paused) {
			game.togglePause();
			game.backButton.visible = game.paused;
			game.exitButton.visible = game.paused;
			// Buttons get visible set from the new paused state; toFront() and the high-score save
			// run only if the toggle actually paused.
			if (game.paused) {
				game.backButton.toFront();
				game.exitButton.toFront();
				game.saveHighScore();
			}
		}

		return true;
	}
}
