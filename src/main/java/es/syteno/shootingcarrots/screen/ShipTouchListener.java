package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Fires the shot on touch when it is armed and the game is not paused. It always returns true,
 * consuming the touch.
 */
final class ShipTouchListener extends InputListener
{

	final GameStage stage;

	ShipTouchListener(final GameStage stage){
		this.stage = stage;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
			final int button)
	{
		if (this.stage.readyToFire && !this.stage.paused)
		{
			// Ignore touches in the upper part of the screen
			if (y > this.stage.game.layout.windowHeightPercent(70.0f) / 2)
			{
				return true;
			}

			// Disarms first, so later touches are ignored until a hit or the shot leaving the top
			// sets it again.
			this.stage.readyToFire = false;

			// Play the "fire" sound
			this.stage.game.sounds.play(this.stage.fireSound);

			// Run a blink animation for our shot and move the shot
			// into position
			this.stage.flashEffect.stateTime = 0;
			// Makes draw show the flash, restarted at time 0.
			this.stage.flashEffect.looping = true;
			this.stage.setShipFiring(true);
			this.stage.positionShot();
			this.stage.shot.setAnimating(true);
		}
		return true;
	}
}
