/*
 * Shows the third countdown text in the countdown label, centered on x = 0.
 */
package es.syteno.shootingcarrots.screen;

final class ShowTextTwo implements Runnable
{

	final GameStage stage;

	ShowTextTwo(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final void run()
	{
		this.stage.countdownLabel.setText(GameStage.COUNTDOWN_TEXTS[2]);
		this.stage.countdownLabel.pack();
		// Shifting left by half the label width puts its middle at zero.
		this.stage.countdownLabel.setPosition((int) (-this.stage.countdownLabel.bounds.width / 2.0f), 0.0f);
	}
}
