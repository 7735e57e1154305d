package es.syteno.shootingcarrots.screen;

final class ShowTextTwo implements Runnable
{

	final GameStage screen;

	ShowTextTwo(final GameStage screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		// Shows "2", then re-centres, since the label width follows its text.
		this.screen.countdownLabel.setText(GameStage.COUNTDOWN_TEXTS[2]);
		this.screen.countdownLabel.pack();
		final float x = -this.screen.countdownLabel.bounds.width / 2.0f;
		this.screen.countdownLabel.setPosition((int) x, 0.0f);
	}
}
