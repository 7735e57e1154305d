package es.syteno.shootingcarrots.screen;

final class ShowTextOne implements Runnable
{

	final GameStage screen;

	ShowTextOne(final GameStage screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		// Shows "1", then re-centres, since the label width follows its text.
		this.screen.countdownLabel.setText(GameStage.COUNTDOWN_TEXTS[1]);
		this.screen.countdownLabel.pack();
		final float x = -this.screen.countdownLabel.bounds.width / 2.0f;
		this.screen.countdownLabel.setPosition((int) x, 0.0f);
	}

}
