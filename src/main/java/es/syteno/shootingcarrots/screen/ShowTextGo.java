package es.syteno.shootingcarrots.screen;

final class ShowTextGo implements Runnable
{

	private final GameStage screen;

	ShowTextGo(final GameStage screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		// Shows "Go!", then re-centres, since it is wider than the digits.
		this.screen.countdownLabel.setText(GameStage.COUNTDOWN_TEXTS[0]);
		this.screen.countdownLabel.pack();
		final float x = -this.screen.countdownLabel.bounds.width / 2.0f;
		this.screen.countdownLabel.setPosition((int) x, 0.0f);
	}
}
