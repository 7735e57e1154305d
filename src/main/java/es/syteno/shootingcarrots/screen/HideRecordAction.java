package es.syteno.shootingcarrots.screen;

/**
 * Step of the record blink sequence built in GameScreen.update; ShowRecordAction sets it back.
 */
final class HideRecordAction implements Runnable
{

	final GameStage screen;

	HideRecordAction(final GameStage screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		this.screen.recordImage.visible = false;
	}

}
