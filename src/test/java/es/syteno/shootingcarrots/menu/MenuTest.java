/*
 * Checks the menu's three buttons: START opens the round, SOUND mutes and unmutes and keeps that
 * across launches, BUY opens the store. The helper collects the ImageButtons from the menu stage's
 * root in order, so tests pick a button by index. Sound state lives in the game and in the app's
 * preferences, and several tests launch twice in one test to see what a new launch reads back.
 */
package es.syteno.shootingcarrots.menu;

import static es.syteno.shootingcarrots.Harness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import es.syteno.shootingcarrots.android.AndroidLauncher;
import es.syteno.shootingcarrots.screen.GameScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** START, SOUND and BUY, in the order the menu adds them. */
    private static List<ImageButton> buttons() {
        List<ImageButton> buttons = new ArrayList<>();
        for (Actor actor : ((MenuStage) stage()).root.children) {
            if (actor instanceof ImageButton) {
                buttons.add((ImageButton) actor);
            }
        }
        return buttons;
    }

    @Test
    public void startOpensTheGame() throws Exception {
        launchToMenu();
        tap(buttons().get(0));
        assertTrue(game().getScreen() instanceof GameScreen);
        assertTrue(logs("Analytics").contains("YOUR_APP_TRACKING_ID GameScreen {}"));
        // The round's stage becomes the input processor, so taps now reach the game instead of the
        // menu.
        assertSame(stage(), field(Gdx.input, "processor"));
    }

    @Test
    public void soundTogglesAndIsKept() throws Exception {
        // Built through a controller so the first activity can be destroyed before the second
        // launch.
        ActivityController<AndroidLauncher> first = Robolectric.buildActivity(AndroidLauncher.class).setup();
        frames(0.5f);
        // The same wait as a normal launch: half a second of frames, a real-time sleep of over a
        // second, then a few frames to reach the menu.
        Thread.sleep(1050);
        frames(0.1f);
        ImageButton sound = buttons().get(1);
        assertTrue(sound.isChecked);
        assertFalse(game().sounds.muted);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).getBoolean("SOUND", true));
        tap(sound);
        assertTrue(game().sounds.muted);
        assertFalse(sound.isChecked);
        tap(sound);
        assertFalse(game().sounds.muted);
        assertTrue(sound.isChecked);
        // A third tap leaves sound muted at destroy, which the next launch must pick up.
        tap(sound);
        first.pause().stop().destroy();

        launchToMenu();
        // The new launch reads the muted state from preferences and shows the button unchecked.
        assertTrue(game().sounds.muted);
        assertFalse(buttons().get(1).isChecked);
    }

    @Test
    public void soundsPlayOnlyWhileSoundIsOn() throws Exception {
        launchToMenu();
        tap(buttons().get(1));
        tap(buttons().get(0));
        // A tap low on the screen fires, which would play fire.mp3 if sound were on.
        tap(180, 550);
        assertFalse(logs("Sound").contains("play fire.mp3"));

        // Preferences keep the muted state from the first half, so here the SOUND tap turns sound
        // back on and the shot is heard.
        launchToMenu();
        tap(buttons().get(1));
        tap(buttons().get(0));
        tap(180, 550);
        assertEquals(List.of("play fire.mp3"), logs("Sound"));
    }

    @Test
    public void buyOpensTheStore() throws Exception {
        AndroidLauncher launcher = launchToMenu();
        tap(buttons().get(2));
        // Robolectric records the activity the launcher tried to start, and it is a VIEW intent
        // for the store page.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=es.syteno.shootingcarrots.android2", intent.getDataString());
    }
}
