package es.syteno.shootingcarrots.screen;

final class ShowTextOne implements Runnable
{

	final GameScreen screen;

	ShowTextOne(final GameScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		// Shows "1", then re-centres, since the label width follows its text.
		this.screen.countdownLabel.a(GameScreen.COUNTDOWN_TEXTS[1]);
		this.screen.countdownLabel.d_();
		final float x = -this.screen.countdownLabel.s.b_3 / 2.0f;
		this.screen.countdownLabel.a((int) x, 0.0f);
	}

}
