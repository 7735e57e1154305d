package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PauseListener extends InputListener {
	final GameStage stage;

	PauseListener(GameStage stage) {
		super();
		this.stage = stage;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		// Does nothing while already paused; leaving the pause is handled by MenuListener.
		if (!stage.paused) {
			stage.togglePause();
			stage.backButton.visible = stage.paused;
			stage.exitButton.visible = stage.paused;
			// Buttons get visible set from the new paused state; toFront() and the high-score save
			// run only if the toggle actually paused.
			if (stage.paused) {
				stage.backButton.toFront();
				stage.exitButton.toFront();
				stage.saveHighScore();
			}
		}

		return true;
	}
}
