/*
 * Shows the second countdown text, centered horizontally on x = 0.
 */
package es.syteno.shootingcarrots.screen;

final class ShowTextOne implements Runnable
{

	final GameStage stage;

	ShowTextOne(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final void run()
	{
		this.stage.countdownLabel.setText(GameStage.COUNTDOWN_TEXTS[1]);
		this.stage.countdownLabel.pack();
		// The int cast snaps the centered x to a whole pixel, so a width of 75 gives -37.
		this.stage.countdownLabel.setPosition((int) (-this.stage.countdownLabel.bounds.width / 2.0f), 0.0f);
	}

}
