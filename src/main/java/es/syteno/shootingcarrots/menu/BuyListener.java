/*
 * Opens the game's store page whenever the menu's buy button is touched, using the address
 * MenuStage picked for the current platform.
 */
package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BuyListener extends InputListener {
	final MenuStage stage;

	BuyListener(final MenuStage menuStage) {
		this.stage = menuStage;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		Gdx.net.openURI(MenuStage.storeUrl);
		// Returning true marks the touch as handled.
		return true;
	}
}
