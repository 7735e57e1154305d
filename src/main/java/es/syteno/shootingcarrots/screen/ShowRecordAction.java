package es.syteno.shootingcarrots.screen;

/**
 * Step of the record blink sequence built in GameStage.act; HideRecordAction undoes it.
 */
final class ShowRecordAction implements Runnable
{

	final GameStage stage;

	ShowRecordAction(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final void run()
	{
		this.stage.recordImage.visible = true;
	}

}
