package es.syteno.shootingcarrots.android;

import static es.syteno.shootingcarrots.Harness.*;
import static org.junit.Assert.*;

import android.os.Message;
import android.view.View;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ak;
import com.badlogic.gdx.scenes.scene2d.j;
import com.badlogic.gdx.scenes.scene2d.ui.g;
import com.badlogic.gdx.utils.k;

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
        assertEquals(50, launcher.getTopOffset());
        tap(118, 424);
        com.badlogic.gdx.scenes.scene2d.b_2 pause = field(stage(), "menuButton");
        assertEquals(285 - 36 * 1.05f - 50, pause.i, 1);
    }

    @Test
    public void adErrorCodesGiveTheirReasons() {
        AndroidLauncher launcher = launch();
        assertEquals(List.of("adfailed Network Error"), logs("ADMOB"));
        for (int code : new int[] {0, 1, 3, 9}) {
            launcher.adListener.onAdFailedToLoad(code);
        }
        assertEquals(List.of("adfailed Network Error", "adfailed Internal error", "adfailed Invalid request",
                "adfailed No fill", "adfailed "), logs("ADMOB"));
    }

    @Test
    public void onlyCodesOneAndZeroChangeTheBanner() {
        AndroidLauncher launcher = launch();
        launcher.handler.handleMessage(Message.obtain(null, 1));
        launcher.handler.handleMessage(Message.obtain(null, 5));
        assertEquals(View.VISIBLE, launcher.adView.getVisibility());
        launcher.handler.handleMessage(Message.obtain(null, 0));
        launcher.handler.handleMessage(null);
        assertEquals(View.GONE, launcher.adView.getVisibility());
        assertTrue(logs("Info").contains("handling message null"));
    }

    @Test
    public void analyticsGoToBothTrackersMadeOnce() {
        AndroidLauncher launcher = launch();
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
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        frames(0.5f);
        controller.pause();
        Thread.sleep(1050);
        frames(1);
        assertFalse(game().d() instanceof MenuScreen);
        controller.resume();
        frames(0.1f);
        assertTrue(game().d() instanceof MenuScreen);
        f assets = game().assets;
        controller.pause().stop().destroy();
        assertEquals(List.of("banner resumed", "banner paused", "banner resumed", "banner paused", "banner destroyed"),
                logs("Ads"));
        assertThrows(k.class, () -> assets.a("menu.json", g.class));
        com.badlogic.gdx.utils.a.a executor = field(assets, "executor");
        assertThrows(k.class, () -> executor.a(() -> null));
    }

    @Test
    public void resizeCentresTheWorld() throws Exception {
        launchToMenu();
        j menu = stage();
        h.b.layout(0, 0, 400, 700);
        assertEquals(List.of(20, 30, 360, 640), List.of(h.g.viewportX, h.g.viewportY, h.g.viewportWidth, h.g.viewportHeight));
        assertEquals(List.of(20, 30, 360, 640), List.of(menu.b.d, menu.b.e, menu.b.f, menu.b.g));
        assertEquals(360, menu.b.a.j, 0);
        assertEquals(640, menu.b.a.k, 0);
    }

    @Test
    public void scissorsAreInScreenPixels() throws Exception {
        launchToMenu();
        j menu = stage();
        ak scissor = new ak(0, 0, 0, 0);
        menu.b.a(new Matrix4(), new ak(0, 0, 100, 50), scissor);
        assertEquals(List.of(180f, 320f, 100f, 50f), List.of(scissor.x, scissor.y, scissor.width, scissor.height));
    }
}
