/*
 * Ends the countdown by removing its label and notice image, then starts an endless respawn loop
 * on the stage root.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CountdownLoop implements Runnable
{

	private final GameStage stage;

	CountdownLoop(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final void run()
	{
		this.stage.countdownLabel.remove();
		this.stage.noticeImage.remove();
		// A count of -1 repeats forever. The delay of 0.7 to 0.8 seconds is drawn once here, so
		// every cycle waits the same time.
		this.stage.root.addAction(Actions.repeat(-1, Actions.sequence(Actions
				.run(new RespawnTask(this.stage)),
				Actions.delay((0.1f * this.stage.random
						.nextFloat()) + 0.7f))));
	}
}
