/*
 * Handles the touch that restarts a finished game. It hides the end screen and recycles every
 * active sprite. It stops the animations of dead sprites and moves landed sprites into dying. It
 * then restores the HUD, the score, the record flag and the first background before toggling pause
 * and reopening GameScreen.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class RestartListener extends InputListener
{

	final GameStage stage;

	RestartListener(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
			final int button)
	{
		// Turning off bubbling keeps parent actors from also handling this touch.
		event.bubbles = false;
		this.stage.endImage.visible = false;
		this.stage.againButton.visible = false;
		final SpriteSpawner spawner = this.stage.spawner;
		// The loop always reads index 0 and stops only when active is empty, so recycle must take
		// each sprite out of active.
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
		this.stage.menuButton.visible = true;
		this.stage.exitButton.visible = false;
		this.stage.shipButton.visible = true;
		this.stage.scoreLabel.visible = true;
		this.stage.recordShown = false;
		this.stage.score = 0;
		this.stage.refreshScore();
		this.stage.background = this.stage.backgrounds[0];
		this.stage.backgroundIndex = 0;
		this.stage.backgroundFading = false;
		// Centers the exit button on a fifth of the area width at the bottom edge. For example, an
		// area width of 500 and a button width of 60 give 100 - 30 = 70.
		this.stage.exitButton.setPosition((int) (this.stage.game.layout.areaWidth / 5.0f - this.stage.exitButton.width / 2.0f),
				0.0f);
		this.stage.positionScore();
		this.stage.togglePause();

		this.stage.game.platform.openScreen("GameScreen");
		return true;
	}

}
