/*
 * Logs each AdMob banner lifecycle callback under the "ADMOB" tag and changes no state. The
 * launcher attaches it to its banner at the end of onCreate.
 */
package es.syteno.shootingcarrots.android;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdEventListener extends AdListener {
	final AndroidLauncher launcher;

	AdEventListener(AndroidLauncher launcher) {
		super();
		this.launcher = launcher;
	}

	@Override
	public final void onAdClosed() {
		Gdx.app.log("ADMOB", "adclosed");

	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		// A code other than these four leaves the reason empty, so the log reads only "adfailed ".
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		Gdx.app.log("ADMOB", "adfailed " + errorReason);
	}

	@Override
	public final void onAdLeftApplication() {
		Gdx.app.log("ADMOB", "adleftapp");

	}

	@Override
	public final void onAdLoaded() {
		Gdx.app.log("ADMOB", "adloaded");
	}

	@Override
	public final void onAdOpened() {
		Gdx.app.log("ADMOB", "adopnened");

	}
}
