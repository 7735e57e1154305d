/*
 * Sets the countdown label to the first countdown text and centers it horizontally on x = 0.
 */
package es.syteno.shootingcarrots.screen;

final class ShowTextGo implements Runnable
{

	private final GameStage stage;

	ShowTextGo(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final void run()
	{
		this.stage.countdownLabel.setText(GameStage.COUNTDOWN_TEXTS[0]);
		this.stage.countdownLabel.pack();
		// Offsetting by half the width centers the label, so a width of 80 gives x = -40.
		this.stage.countdownLabel.setPosition((int) (-this.stage.countdownLabel.bounds.width / 2.0f), 0.0f);
	}
}
