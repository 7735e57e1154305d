/*
 * Applies banner visibility requests sent by the launcher's setAdsEnabled: what 1 shows the
 * banner, 0 removes it from layout, and any other value is only logged.
 */
package es.syteno.shootingcarrots.android;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.badlogic.gdx.Gdx;

final class AdVisibilityHandler extends Handler {
	final AndroidLauncher launcher;

	AdVisibilityHandler(AndroidLauncher launcher) {
		super();
		this.launcher = launcher;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg == null) {
			Gdx.app.log("Info", "handling message null");
		} else {
			Gdx.app.log("Info", "handling message " + msg.toString());
		}
		// A message that arrives before onCreate has created the banner is logged and then
		// dropped.
		if (launcher.adView != null && msg != null) {
			switch (msg.what) {
			case 1:
				launcher.adView.setVisibility(View.VISIBLE);
				break;
			case 0:
				launcher.adView.setVisibility(View.GONE);
				break;
			}
		}
	}
}
