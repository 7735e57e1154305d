package es.syteno.shootingcarrots.screen;

/**
 * Step of the record blink sequence built in GameStage.act; ShowRecordAction sets it back.
 */
final class HideRecordAction implements Runnable
{

	final GameStage stage;

	HideRecordAction(final GameStage stage)
	{
		this.stage = stage;
	}

	@Override
	public final void run()
	{
		this.stage.recordImage.visible = false;
	}

}
