package es.syteno.shootingcarrots.screen;

/**
 * Step of the record blink sequence built in GameScreen.update; HideRecordAction undoes it.
 */
final class ShowRecordAction implements Runnable
{

	final GameStage screen;

	ShowRecordAction(final GameStage screen)
	{
		this.screen = screen;
	}

	@Override
	public final void run()
	{
		this.screen.recordImage.visible = true;
	}

}
