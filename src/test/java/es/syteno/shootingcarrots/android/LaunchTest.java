/*
 * Launches the activity through the shared harness and checks the start-up path from loading
 * screen to menu. The first test follows screen changes, analytics logs and banner visibility over
 * time. The second seeds the stored record in the app's preferences before launch and reads it
 * back from the menu's label.
 */
package es.syteno.shootingcarrots.android;

import static es.syteno.shootingcarrots.Harness.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.GdxRuntimeException;

import es.syteno.shootingcarrots.menu.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchShowsLoadingThenMenu() throws Exception {
        AndroidLauncher launcher = launch();
        // The loading screen is reported to analytics as soon as the launcher is up, while the
        // banner is still hidden.
        assertTrue(logs("Analytics").contains("YOUR_APP_TRACKING_ID LoadingScreen {}"));
        assertEquals(View.GONE, launcher.adView.getVisibility());
        // Half a second of frames alone is not enough to leave the loading screen.
        frames(0.5f);
        assertFalse(game().getScreen() instanceof MenuScreen);

        // Real time has to pass as well as frames: after more than a second of sleep, a tenth of a
        // second of frames reaches the menu.
        Thread.sleep(1050);
        frames(0.1f);
        assertTrue(game().getScreen() instanceof MenuScreen);
        assertTrue(logs("Analytics").contains("YOUR_APP_TRACKING_ID MenuScreen {}"));
        assertEquals(View.VISIBLE, launcher.adView.getVisibility());
        // Once the menu shows, the loading atlas has been unloaded, so asking for it throws.
        assertThrows(GdxRuntimeException.class, () -> game().assets.get("loading.atlas", TextureAtlas.class));
    }

    @Test
    public void menuShowsStoredRecord() throws Exception {
        // commit writes synchronously, so the value is in place before the launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .edit().putLong("SCORE", 42).commit();
        launchToMenu();
        String shown = null;
        // The last Label among the stage's root children is the one checked.
        for (Actor actor : ((com.badlogic.gdx.scenes.scene2d.Stage) stage()).root.children) {
            if (actor instanceof Label) {
                shown = field(actor, "text");
            }
        }
        assertEquals("42", shown);
    }
}
