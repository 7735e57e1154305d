package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;

final class PauseListener extends h {
	final GameScreen game;

	PauseListener(GameScreen game) {
		super();
		this.game = game;
	}

	@Override
	public final boolean a(f event, float x, float y,
			int pointer, int button) {
		// Does nothing while already paused; leaving the pause is handled by MenuListener.
		if (!game.paused) {
			game.togglePause();
			game.backButton.f = game.paused;
			game.exitButton.f = game.paused;
			// Buttons get f set from the new paused state; f() and the high-score save run only if
			// the toggle actually paused.
			if (game.paused) {
				game.backButton.f();
				game.exitButton.f();
				game.saveHighScore();
			}
		}

		return true;
	}
}
