/*
 * Exercises the Android launcher's platform duties: banner placement and visibility, ad error
 * reasons, analytics trackers, lifecycle handling and how the viewport maps the world onto the
 * window. Most tests launch through the shared harness and then call the launcher's listener,
 * handler and tracker map directly; the lifecycle test builds its own ActivityController so it can
 * pause, resume and destroy in order. Log tags serve as the record of what the launcher did.
 */
package es.syteno.shootingcarrots.android;

import static es.syteno.shootingcarrots.Harness.*;
import static org.junit.Assert.*;

import android.os.Message;
import android.view.View;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxRuntimeException;

import es.syteno.shootingcarrots.menu.MenuScreen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    @Test
    public void pauseButtonSitsBelowTheBanner() throws Exception {
        AndroidLauncher launcher = launchToMenu();
        assertEquals(View.VISIBLE, launcher.adView.getVisibility());
        // The top offset equals the banner height, and the pause button is pushed down by it.
        assertEquals(50, launcher.getTopOffset());
        // After this tap the stage has a menuButton field, the round's pause button.
        tap(118, 424);
        com.badlogic.gdx.scenes.scene2d.Actor pause = field(stage(), "menuButton");
        // 285 minus 36 times 1.05 minus the 50 offset is 197.2, allowed to be off by one.
        assertEquals(285 - 36 * 1.05f - 50, pause.y, 1);
    }

    @Test
    public void adErrorCodesGiveTheirReasons() {
        AndroidLauncher launcher = launch();
        // The launch itself already logged one failure with the Network Error reason.
        assertEquals(List.of("adfailed Network Error"), logs("ADMOB"));
        // Codes 0, 1 and 3 log their reasons; 9 has none, so only the prefix is logged.
        for (int code : new int[] {0, 1, 3, 9}) {
            launcher.adListener.onAdFailedToLoad(code);
        }
        assertEquals(List.of("adfailed Network Error", "adfailed Internal error", "adfailed Invalid request",
                "adfailed No fill", "adfailed "), logs("ADMOB"));
    }

    @Test
    public void onlyCodesOneAndZeroChangeTheBanner() {
        AndroidLauncher launcher = launch();
        // 1 shows the banner and 5 changes nothing, so it stays visible.
        launcher.handler.handleMessage(Message.obtain(null, 1));
        launcher.handler.handleMessage(Message.obtain(null, 5));
        assertEquals(View.VISIBLE, launcher.adView.getVisibility());
        launcher.handler.handleMessage(Message.obtain(null, 0));
        // A null message is logged under Info and hides nothing by itself; the 0 before it is what
        // hid the banner.
        launcher.handler.handleMessage(null);
        assertEquals(View.GONE, launcher.adView.getVisibility());
        assertTrue(logs("Info").contains("handling message null"));
    }

    @Test
    public void analyticsGoToBothTrackersMadeOnce() {
        AndroidLauncher launcher = launch();
        // Kept to prove that a later event reuses this tracker instead of making a new one.
        Object tracker = launcher.trackers.get(TrackerType.GLOBAL_TRACKER);
        launcher.trackEvent("EndScreen", "Score", "5");
        assertTrue(logs("Analytics").containsAll(List.of("YOUR_GLOBAL_TRACKING_ID LoadingScreen {}",
                "YOUR_APP_TRACKING_ID EndScreen {Score=5}",
                "YOUR_GLOBAL_TRACKING_ID EndScreen {Score=5}")));
        assertEquals(2, launcher.trackers.size());
        assertSame(tracker, launcher.trackers.get(TrackerType.GLOBAL_TRACKER));
    }

    @Test
    public void pauseStopsFramesAndDestroyDisposes() throws Exception {
        // Built through a controller rather than the harness so the lifecycle can be driven step
        // by step.
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        frames(0.5f);
        // While paused, neither the sleep nor a full second of frames moves the game from loading
        // to the menu.
        controller.pause();
        Thread.sleep(1050);
        frames(1);
        assertFalse(game().getScreen() instanceof MenuScreen);
        controller.resume();
        frames(0.1f);
        assertTrue(game().getScreen() instanceof MenuScreen);
        AssetManager assets = game().assets;
        // The banner log shows each pause and resume in order, then one destroy.
        controller.pause().stop().destroy();
        assertEquals(List.of("banner resumed", "banner paused", "banner resumed", "banner paused", "banner destroyed"),
                logs("Ads"));
        // After destroy the asset manager has dropped its assets and its executor refuses new
        // work.
        assertThrows(GdxRuntimeException.class, () -> assets.get("menu.json", Skin.class));
        com.badlogic.gdx.utils.async.AsyncExecutor executor = field(assets, "executor");
        assertThrows(GdxRuntimeException.class, () -> executor.submit(() -> null));
    }

    @Test
    public void resizeCentresTheWorld() throws Exception {
        launchToMenu();
        Stage menu = stage();
        // A 400 by 700 window keeps the 360 by 640 world unscaled and centres it: (400-360)/2 = 20
        // and (700-640)/2 = 30.
        Gdx.graphics.layout(0, 0, 400, 700);
        assertEquals(List.of(20, 30, 360, 640), List.of(Gdx.gl.viewportX, Gdx.gl.viewportY, Gdx.gl.viewportWidth, Gdx.gl.viewportHeight));
        assertEquals(List.of(20, 30, 360, 640), List.of(menu.viewport.screenX, menu.viewport.screenY, menu.viewport.screenWidth, menu.viewport.screenHeight));
        assertEquals(360, menu.viewport.camera.viewportWidth, 0);
        assertEquals(640, menu.viewport.camera.viewportHeight, 0);
    }

    @Test
    public void scissorsAreInScreenPixels() throws Exception {
        launchToMenu();
        Stage menu = stage();
        Rectangle scissor = new Rectangle(0, 0, 0, 0);
        menu.viewport.calculateScissors(new Matrix4(), new Rectangle(0, 0, 100, 50), scissor);
        // The 100 by 50 clip keeps its size and is shifted to 180, 320, so no scale is applied to
        // it.
        assertEquals(List.of(180f, 320f, 100f, 50f), List.of(scissor.x, scissor.y, scissor.width, scissor.height));
    }
}
