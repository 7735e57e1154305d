package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Exit button: saves the record, clears the game and returns to the menu.
 */
final class ExitListener extends InputListener {
	final GameStage stage;

	ExitListener(GameStage stage) {
		super();
		this.stage = stage;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		event.bubbles = false;
		// Runs while score still holds the finished run's value, before it is zeroed below.
		stage.saveHighScore();
		//Restart game
		stage.spawner.flying.clear();
		stage.spawner.active.clear();
		stage.spawner.waiting.clear();
		stage.score = 0;
		// Called after score is set to 0, so the refresh sees the new value.
		stage.refreshScore();
		stage.game.showMenu();
		return true;
	}
}
