package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CountdownLoop implements Runnable
{

	private final GameStage screen;

	CountdownLoop(final GameStage screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		this.screen.countdownLabel.remove();
		this.screen.noticeImage.remove();
		// Repeats forever (-1): a spawn, then a step of 0.7 to 0.8. The step is drawn once here,
		// not per spawn.
		this.screen.root.addAction(Actions.repeat(-1, Actions.sequence(Actions
				.run(new RespawnTask(this.screen)),
				Actions.delay((0.1f * this.screen.random
						.nextFloat()) + 0.7f))));
	}
}
