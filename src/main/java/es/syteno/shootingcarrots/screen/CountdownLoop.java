package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class CountdownLoop implements Runnable
{

	private final GameScreen screen;

	CountdownLoop(final GameScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		this.screen.countdownLabel.a();
		this.screen.noticeImage.a();
		final GameScreen gameScreen = this.screen;
		// Repeats forever (-1): a spawn, then a step of 0.7 to 0.8. The step is drawn once here,
		// not per spawn.
		gameScreen.root.a(a.a(-1, a.a(a
				.a(new RespawnTask(gameScreen)),
				a.a((0.1f * gameScreen.random
						.nextFloat()) + 0.7f))));
	}
}
