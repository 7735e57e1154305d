/*
 * Runs the game inside an Android activity and implements its Platform calls. A game view and a
 * top-centred AdMob banner share one layout. Screen and event reports go to two Google Analytics
 * trackers that are created on first use. Requests to show or hide ads pass through a Handler, and
 * the banner is paused, resumed and destroyed with the activity.
 */
package es.syteno.shootingcarrots.android;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import es.syteno.shootingcarrots.CarrotsGame;
import es.syteno.shootingcarrots.Platform;

import java.util.HashMap;

public class AndroidLauncher extends AndroidApplication implements Platform {

	private static final String trackingId = "YOUR_APP_TRACKING_ID";
	/**
	 * These are the message codes that AdVisibilityHandler maps to VISIBLE and GONE.
	 */
	private final int visibleFlag = 1;
	private final int hiddenFlag = 0;
	protected AdView adView;

	@Override
	public final int getTopOffset() {
		// This is 0 before onCreate creates the banner, and a view reports a height of 0 until it
		// has been laid out.
		return (adView == null ? 0 : adView.getHeight());
	}

	/**
	 * getTracker fills this lazily, keyed by TrackerType, so it holds at most one tracker per
	 * type.
	 */
	HashMap trackers = new HashMap();
	protected Handler handler = new AdVisibilityHandler(this);
	protected AdListener adListener = new AdEventListener(this);

	/**
	 * It is synchronized so that two callers cannot both miss the key and build two trackers for
	 * the same type.
	 */
	private synchronized Tracker getTracker(TrackerType trackerType) {
		if (!trackers.containsKey(trackerType)) {
			GoogleAnalytics analytics = GoogleAnalytics
					.getInstance(this);
			Tracker tracker;
			if (trackerType == TrackerType.APP_TRACKER) {

				tracker = analytics.newTracker(trackingId);
			} else {
				tracker = analytics.newTracker("YOUR_GLOBAL_TRACKING_ID");

			}
			trackers.put(trackerType, tracker);
		}
		return (Tracker) trackers.get(trackerType);
	}

	@Override
	public final void trackEvent(String category, String eventAction,
			String eventLabel) {
		Tracker appTracker = getTracker(TrackerType.APP_TRACKER);
		Tracker globalTracker = getTracker(TrackerType.GLOBAL_TRACKER);

		appTracker.setScreenName(category);
		// The action and label become one key/value parameter on an app-view hit, and both
		// trackers get the same screen name.
		appTracker
				.send(new HitBuilders.AppViewBuilder().set(
						eventAction, eventLabel).build());
		globalTracker.setScreenName(category);
		globalTracker.send(
				new HitBuilders.AppViewBuilder().set(
						eventAction, eventLabel).build());
	}

	@Override
	public final void setAdsEnabled(boolean enabled) {
		// This posts a message instead of touching the view, so the change runs on the handler's
		// thread whatever thread calls it.
		handler.sendEmptyMessage(enabled ? visibleFlag : hiddenFlag);
	}

	@Override
	public final void openScreen(String category) {
		Tracker appTracker = getTracker(TrackerType.APP_TRACKER);
		Tracker globalTracker = getTracker(TrackerType.GLOBAL_TRACKER);

		appTracker.setScreenName(category);
		appTracker.send(new HitBuilders.AppViewBuilder()
				.build());
		globalTracker.setScreenName(category);
		globalTracker
				.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);

		// Hide the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();

		View gameView = this.initializeForView(new CarrotsGame(this), configuration);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The game view is added first, so the banner added after it draws over the top centre of
		// the game.
		layout.addView(gameView);
		layout.addView(adView, params);

		// This follows requestWindowFeature, which Android accepts only before content is set.
		setContentView(layout);
		adView.setAdListener(adListener);
	}

	@Override
	protected void onDestroy() {

		// The banner is released before the superclass tears down the activity; onPause pauses it
		// first and onResume resumes it last in the same way.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
