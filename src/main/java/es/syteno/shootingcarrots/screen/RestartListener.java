package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Again button: returns all pools to idle, resets score and background, restores the in-game
 * buttons and undoes gameOver's pause.
 */
final class RestartListener extends InputListener
{

	final GameStage screen;

	RestartListener(final GameStage screen)
	{
		this.screen = screen;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
			final int button)
	{
		event.bubbles = false;
		this.screen.endImage.visible = false;
		this.screen.againButton.visible = false;
		final SpriteSpawner spawner = this.screen.spawner;
		// This loop ends only because recycle takes the sprite out of active.
		while (spawner.active.size() > 0)
		{
			spawner.recycle(spawner.active.get(0));
		}

		for (final MovingSprite sprite : spawner.dead)
		{
			sprite.setAnimating(false);
		}

		while (spawner.landed.size() > 0)
		{
			spawner.dying.add(spawner.landed.remove(0));
		}
		this.screen.menuButton.visible = true;
		this.screen.exitButton.visible = false;
		this.screen.shipButton.visible = true;
		this.screen.scoreLabel.visible = true;
		this.screen.recordShown = false;
		this.screen.score = 0;
		this.screen.refreshScore();
		this.screen.background = this.screen.backgrounds[0];
		this.screen.backgroundIndex = 0;
		this.screen.backgroundFading = false;
		this.screen.exitButton.setPosition((int) (this.screen.game.layout.areaWidth / 5.0f - this.screen.exitButton.width / 2.0f),
				0.0f);
		this.screen.positionScore();
		// gameOver left paused set, so this toggle resumes play.
		this.screen.togglePause();

		this.screen.game.platform.openScreen("GameScreen");
		return true;
	}

}
