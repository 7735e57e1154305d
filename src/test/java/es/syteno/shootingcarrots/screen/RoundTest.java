/*
 * Plays rounds from start to end: countdown, spawning on lanes, firing, scoring, background
 * changes, the end screen and starting over. Helpers start a round, wait for the first enemy,
 * spawn a butterfly with the game's own RespawnTask and place the shot on a sprite for one frame
 * so the collision check runs. A sprite whose isActive is false is treated as a butterfly; the
 * spawner's active list, its free lanes in slots and its waiting, flying, landed and dead lists
 * are the state the tests read.
 */
package es.syteno.shootingcarrots.screen;

import static es.syteno.shootingcarrots.Harness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import es.syteno.shootingcarrots.menu.MenuStage;

import com.badlogic.gdx.math.Polygon;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    /** Taps START on the menu and gives the round's stage. */
    static GameStage startRound() throws Exception {
        launchToMenu();
        // The first ImageButton the menu adds is START.
        for (Actor actor : ((MenuStage) stage()).root.children) {
            if (actor instanceof ImageButton) {
                tap(actor);
                return stage();
            }
        }
        throw new AssertionError("no START");
    }

    /** Frames until the first sprite has spawned; it is an enemy, not a butterfly. */
    static MovingSprite firstEnemy(GameStage round) {
        // Waits at most 300 frames of 0.016 s, 4.8 s of game time, for a first spawn.
        for (int i = 0; i < 300 && round.spawner.active.isEmpty(); i++) {
            frames(0.016f);
        }
        MovingSprite sprite = round.spawner.active.get(0);
        // While the first sprite is a butterfly, it is recycled and another spawn is taken, so the
        // caller always gets an enemy.
        while (!sprite.isActive()) {
            round.spawner.recycle(sprite);
            new RespawnTask(round).run();
            sprite = round.spawner.active.get(0);
        }
        return sprite;
    }

    /** A butterfly spawned by the game's own task. */
    static MovingSprite butterfly(GameStage round) {
        while (true) {
            // Takes the newest sprite; an enemy is recycled to free its lane and spawning repeats
            // until a butterfly comes up.
            new RespawnTask(round).run();
            MovingSprite sprite = round.spawner.active.get(round.spawner.active.size() - 1);
            if (!sprite.isActive()) {
                return sprite;
            }
            round.spawner.recycle(sprite);
        }
    }

    static void hit(GameStage round, MovingSprite sprite) {
        // Putting the shot 10 pixels right of the sprite's x at the same y, then running one
        // frame, lets the game's collision check see them overlap.
        round.shot.setPosition(sprite.getX() + 10, sprite.getY());
        frames(0.02f);
    }

    @Test
    public void countdownThenSpawning() throws Exception {
        GameStage round = startRound();
        assertEquals("3", field(round.countdownLabel, "text"));
        // Each countdown step takes 0.75 s: 3, 2, 1, then Go!, and nothing spawns before Go!.
        frames(0.75f);
        assertEquals("2", field(round.countdownLabel, "text"));
        frames(0.75f);
        assertEquals("1", field(round.countdownLabel, "text"));
        frames(0.75f);
        assertEquals("Go!", field(round.countdownLabel, "text"));
        assertTrue(round.spawner.active.isEmpty());
        // 0.8 s after Go! the label and notice are removed and the first respawn is logged.
        frames(0.8f);
        assertFalse(round.root.children.contains(round.countdownLabel));
        assertFalse(round.root.children.contains(round.noticeImage));
        assertTrue(logs("Info").contains("respawn"));
    }

    @Test
    public void spritesSpawnOnFreeLanesFromTheLeft() throws Exception {
        GameStage round = startRound();
        MovingSprite sprite = firstEnemy(round);
        frames(0.016f);
        assertEquals(1, round.spawner.active.size());
        // It starts left of -180, the left edge in these world coordinates, the same way 181 is
        // past the right edge in the butterfly test.
        assertTrue(sprite.getX() < -180);
        assertFalse(round.spawner.slots.contains(sprite.getFrame()));
        // One lane is taken out of eleven, leaving ten free.
        assertEquals(10, round.spawner.slots.size());
        float base = 0.28f * round.game.layout.areaWidth;
        // Speed is within 20 percent of 0.28 times the area width.
        assertTrue(Math.abs(sprite.velocityX - base) <= base * 0.2f);
        frames(0.65f);
        assertEquals(1, round.spawner.active.size());
        // The next spawn comes between about 0.65 and 0.85 s after the first.
        frames(0.2f);
        assertEquals(2, round.spawner.active.size());
    }

    @Test
    public void aTapInTheLowerPartFiresOneShot() throws Exception {
        GameStage round = startRound();
        // A tap high on the screen does not fire and leaves the ship ready.
        tap(180, 100);
        assertTrue(round.readyToFire);
        tap(180, 550);
        // The second tap at once is ignored because the ship is no longer ready, so fire.mp3 plays
        // once.
        tap(180, 550);
        assertEquals(Collections.singletonList("play fire.mp3"), logs("Sound"));
        assertFalse(round.readyToFire);
        assertTrue(round.shot.isAnimating());
        assertFalse(round.shipButton.visible);
        assertTrue(round.flashEffect.looping);
        // Within 0.7 s the ship is ready again and shown.
        frames(0.7f);
        assertTrue(round.readyToFire);
        assertTrue(round.shipButton.visible);
    }

    @Test
    public void hitsScoreOnceWithTheRecordNotice() throws Exception {
        GameStage round = startRound();
        MovingSprite enemy = firstEnemy(round);
        hit(round, enemy);
        assertEquals(1, round.score);
        assertEquals("1", field(round.scoreLabel, "text"));
        assertFalse(round.spawner.active.contains(enemy));
        assertEquals(1, round.spawner.landed.size());
        assertTrue(round.spawner.dead.stream().anyMatch(AnimatedSprite::isAnimating));
        // Counts each change from hidden to shown, including the state right after the hit, over
        // 150 frames of 0.016 s (2.4 s); the record notice must appear four times.
        int shown = round.recordImage.visible ? 1 : 0;
        for (int i = 0; i < 150; i++) {
            boolean before = round.recordImage.visible;
            frames(0.016f);
            shown += !before && round.recordImage.visible ? 1 : 0;
        }
        assertEquals(4, shown);
        hit(round, firstEnemy(round));
        assertEquals(2, round.score);
        // record.mp3 plays only on the first hit that beats the record; the second hit only
        // explodes.
        assertEquals(List.of("play record.mp3", "play explosion.mp3", "play explosion.mp3"), logs("Sound"));
    }

    @Test
    public void everyHundredPointsTheBackgroundFades() throws Exception {
        GameStage round = startRound();
        // Going from 99 to 100 switches to the second background and starts a fade.
        round.score = 99;
        hit(round, firstEnemy(round));
        assertSame(round.backgrounds[1], round.background);
        assertTrue(round.backgroundFading);
        // The fade ends within two seconds at full opacity.
        frames(2);
        assertFalse(round.backgroundFading);
        assertEquals(1, round.background.getColor().a, 0);
    }

    @Test
    public void anEnemyPastTheShipEndsTheRound() throws Exception {
        GameStage round = startRound();
        round.score = 7;
        MovingSprite enemy = firstEnemy(round);
        // Just past a quarter of the width counts as past the ship.
        enemy.setPosition(round.game.layout.widthPercent(25) + 1, enemy.getY());
        frames(0.02f);
        assertTrue(round.paused);
        assertTrue(round.endImage.visible && round.againButton.visible && round.exitButton.visible);
        assertFalse(round.menuButton.visible);
        // The end screen moves the score label to minus 11 percent of the height.
        assertEquals(-round.game.layout.heightPercent(11), round.scoreLabel.y, 0);
        assertEquals(7, round.game.scores.getScore());
        assertTrue(logs("Sound").contains("play broken.mp3"));
        assertTrue(logs("Analytics").contains("YOUR_APP_TRACKING_ID EndScreen {Score=7}"));
    }

    @Test
    public void hittingAButterflyEndsTheRound() throws Exception {
        GameStage round = startRound();
        firstEnemy(round);
        hit(round, butterfly(round));
        assertTrue(round.paused);
        assertTrue(round.endImage.visible);
        // A butterfly hit ends the round without scoring.
        assertEquals(0, round.score);
    }

    @Test
    public void againStartsOver() throws Exception {
        GameStage round = startRound();
        round.score = 150;
        // Set so the test can see that again goes back to the first background.
        round.background = round.backgrounds[1];
        MovingSprite enemy = firstEnemy(round);
        // x 100 is far past the ship, so the next frame ends the round.
        enemy.setPosition(100, enemy.getY());
        frames(0.02f);
        tap(round.againButton);
        assertFalse(round.paused);
        assertEquals(0, round.score);
        assertEquals("0", field(round.scoreLabel, "text"));
        assertTrue(round.spawner.active.isEmpty());
        // All eleven lanes are free again after the restart.
        assertEquals(11, round.spawner.slots.size());
        assertSame(round.backgrounds[0], round.background);
        assertTrue(round.menuButton.visible && round.shipButton.visible);
        assertFalse(round.endImage.visible || round.againButton.visible || round.exitButton.visible);
        // Spawning starts again within one second, without the full countdown of a new round.
        frames(1);
        assertFalse(round.spawner.active.isEmpty());
    }

    @Test
    public void lanesAreTakenWhileFlyingAndFreedOnRecycle() throws Exception {
        GameStage round = startRound();
        SpriteSpawner spawner = round.spawner;
        // Twelve spawns for eleven lanes: the twelfth finds no free lane and logs it.
        for (int i = 0; i < 12; i++) {
            new RespawnTask(round).run();
        }
        assertEquals(11, spawner.active.size());
        assertTrue(spawner.slots.isEmpty());
        assertTrue(logs("Info").contains("no freelanes"));
        MovingSprite sprite = spawner.active.get(3);
        int flying = spawner.flying.size();
        int waiting = spawner.waiting.size();
        // Recycling returns the sprite's lane, and the sprite goes to the flying list if it is an
        // enemy or to the waiting list if it is a butterfly.
        spawner.recycle(sprite);
        assertEquals(List.of(sprite.getFrame()), spawner.slots);
        assertEquals(sprite.isActive() ? flying + 1 : flying, spawner.flying.size());
        assertEquals(sprite.isActive() ? waiting : waiting + 1, spawner.waiting.size());
    }

    @Test
    public void butterfliesLeavingOnTheRightAreRecycled() throws Exception {
        GameStage round = startRound();
        MovingSprite sprite = butterfly(round);
        // 181 is past the right edge, so the next frame recycles the butterfly and frees its lane.
        sprite.setPosition(181, sprite.getY());
        frames(0.02f);
        assertFalse(round.spawner.active.contains(sprite));
        assertTrue(round.spawner.waiting.contains(sprite));
        assertEquals(11, round.spawner.slots.size());
    }

    @Test
    public void shapesLoadFromTheGeometryFile() {
        launch();
        PolygonShapeLoader loader = new PolygonShapeLoader();
        loader.loadShapes("geometry.json");
        assertEquals(1, loader.getShapes("j_ovni_1").size());
        // The shot's first polygon holds 8 floats, four x,y vertices; an unknown name gives null
        // rather than an empty set.
        assertEquals(8, ((Polygon) loader.getShapes("j_disparo").iterator().next()).localVertices.length);
        assertNull(loader.getShapes("j_ovni_9"));
    }
}
