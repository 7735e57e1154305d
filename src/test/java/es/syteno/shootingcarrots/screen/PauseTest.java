/*
 * Checks the pause menu of a round: pausing freezes the shot, the countdown, spawning and firing
 * and saves the score as the record; back resumes; exit returns to the menu with the new record
 * shown. Each test starts a round through RoundTest's helper and drives it with taps on the
 * stage's own buttons.
 */
package es.syteno.shootingcarrots.screen;

import static es.syteno.shootingcarrots.Harness.*;
import static es.syteno.shootingcarrots.screen.RoundTest.startRound;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import es.syteno.shootingcarrots.menu.MenuScreen;
import es.syteno.shootingcarrots.menu.MenuStage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
    @Test
    public void pauseStopsEverythingAndSavesTheRecord() throws Exception {
        GameStage round = startRound();
        round.score = 3;
        // This shot is fired before pausing, so it accounts for the only fire sound logged.
        tap(180, 550);
        tap(round.menuButton);
        assertTrue(round.paused);
        assertTrue(round.backButton.visible && round.exitButton.visible);
        // Pausing already stores the score of 3 as the record.
        assertEquals(3, round.game.scores.getScore());
        float shotY = round.shot.getY();
        // Two seconds of frames and a tap while paused move nothing: the shot stays, the countdown
        // keeps 3, no sprite spawns and no second fire sound plays.
        frames(2);
        tap(180, 550);
        assertEquals(shotY, round.shot.getY(), 0);
        assertEquals("3", field(round.countdownLabel, "text"));
        assertTrue(round.spawner.active.isEmpty());
        assertEquals(List.of("play fire.mp3"), logs("Sound"));
    }

    @Test
    public void backResumesWithoutFiring() throws Exception {
        GameStage round = startRound();
        tap(round.menuButton);
        tap(round.backButton);
        assertFalse(round.paused);
        assertFalse(round.backButton.visible || round.exitButton.visible);
        // The tap on back is not taken as a shot.
        assertTrue(logs("Sound").isEmpty());
        frames(0.8f);
        // 0.8 seconds moves the countdown from 3 to 2, so it runs again after resuming.
        assertEquals("2", field(round.countdownLabel, "text"));
    }

    @Test
    public void exitOpensTheMenuWithTheNewRecord() throws Exception {
        GameStage round = startRound();
        round.score = 12;
        tap(round.menuButton);
        tap(round.exitButton);
        assertTrue(game().getScreen() instanceof MenuScreen);
        // MenuScreen is reported twice: once at launch and once on exit.
        assertEquals(2, logs("Analytics").stream().filter("YOUR_APP_TRACKING_ID MenuScreen {}"::equals).count());
        assertEquals(12, game().scores.getScore());
        for (Actor actor : ((MenuStage) stage()).root.children) {
            if (actor instanceof Label) {
                assertEquals("12", field(actor, "text"));
            }
        }
    }
}
