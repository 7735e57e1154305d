package es.syteno.shootingcarrots.menu;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;

final class BuyListener extends h {
	final MenuStage stage;

	BuyListener(final MenuStage menuStage) {
		this.stage = menuStage;
	}

	@Override
	public final boolean a(final f event, final float x, final float y, final int pointer, final int button) {
		// storeUrl was fixed when MenuStage's class was initialized, so every touch passes the
		// same address.
		com.badlogic.gdx.h.f.a(MenuStage.storeUrl);
		return true;
	}
}
