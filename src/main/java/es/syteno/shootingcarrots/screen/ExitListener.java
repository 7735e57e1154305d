package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Exit button: saves the record, clears the game and returns to the menu.
 */
final class ExitListener extends InputListener {
	final GameStage game;

	ExitListener(GameStage game) {
		super();
		this.game = game;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		event.bubbles = false;
		// Runs while score still holds the finished run's value, before it is zeroed below.
		game.saveHighScore();
		//Restart game
		game.spawner.flying.clear();
		game.spawner.active.clear();
		game.spawner.waiting.clear();
		game.score = 0;
		// Called after score is set to 0, so the refresh sees the new value.
		game.refreshScore();
		game.game.showMenu();
		return true;
	}
}
