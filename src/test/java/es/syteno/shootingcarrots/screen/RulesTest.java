/*
 * Tests the rules that a round depends on, without launching anything: frame selection and
 * movement of MovingSprite, how PolygonShapeLoader places a shape on a sprite, the engine's convex
 * overlap test, and how scene2d actions sequence, delay and repeat. The helper builds a sprite
 * from bare regions that have only a size, with 0.1 s per frame.
 */
package es.syteno.shootingcarrots.screen;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules that a round rests on: sprite frames, polygons and actions. */
public class RulesTest {
    private static MovingSprite sprite(int frames, int width, int height) {
        Array<TextureRegion> regions = new Array<>();
        for (int i = 0; i < frames; i++) {
            TextureRegion region = new TextureRegion();
            region.regionWidth = width;
            region.regionHeight = height;
            regions.add(region);
        }
        return new MovingSprite(0.1f, regions, "j_test");
    }

    @Test
    public void frameIndexFollowsThePlayMode() {
        MovingSprite sprite = sprite(3, 8, 8);
        // At 0.1 s per frame, 0.25 s is index 2 (2.5 rounded down), so the name ends in _2.
        sprite.update(0.25f);
        assertEquals("j_test_2", sprite.getFrameName());
        sprite.update(1);
        // At 1.25 s the index is held at the last frame, 2, in the default mode, so the animation
        // counts as finished.
        assertEquals(2, sprite.getKeyFrameIndex(1.25f));
        assertTrue(sprite.isFinished());
        sprite.playMode = PlayMode.LOOP;
        // In LOOP mode, 1.25 s is frame 12, and 12 mod 3 is 0.
        assertEquals("j_test_0", sprite.getFrameName());
        sprite.resetTime();
        assertFalse(sprite.isFinished());
    }

    @Test
    public void noUpdateWhileNotAnimating() {
        MovingSprite sprite = sprite(2, 8, 8);
        sprite.velocityX = 100;
        sprite.setAnimating(false);
        sprite.update(1);
        // While not animating, update moves nothing and keeps the frame.
        assertEquals(0, sprite.getX(), 0);
        assertEquals("j_test_0", sprite.getFrameName());
        sprite.setAnimating(true);
        sprite.update(0.5f);
        // Velocity 100 for 0.5 s moves x by 50.
        assertEquals(50, sprite.getX(), 0);
    }

    @Test
    public void transformPolygonPlacesAndScalesByTheRegionWidth() {
        MovingSprite shot = sprite(1, 8, 24);
        shot.setPosition(12.7f, 5);
        Polygon polygon = new Polygon(new float[] {0, 0, 1, 0, 1, 3, 0, 3});
        // Vertices are scaled by the region width 8 and moved by the position with x cut to 12:
        // (1,3) becomes (12+8, 5+24) = (20, 29).
        assertArrayEquals(new float[] {12, 5, 20, 5, 20, 29, 12, 29}, PolygonShapeLoader.transformPolygon(polygon, shot), 0);
    }

    @Test
    public void convexPolygonsOverlapOrNot() {
        float[] square = {0, 0, 10, 0, 10, 10, 0, 10};
        assertTrue(Intersector.overlapConvexPolygons(square, new float[] {5, 5, 15, 5, 15, 15, 5, 15}));
        // A gap between x = 10 and x = 11 means no overlap.
        assertFalse(Intersector.overlapConvexPolygons(square, new float[] {11, 0, 20, 0, 20, 10, 11, 10}));
        // The triangle's near edge lies on x + y = 22, and the square's nearest corner (10,10)
        // sums to 20, so they do not touch.
        assertFalse(Intersector.overlapConvexPolygons(square, new float[] {9, 13, 13, 9, 20, 20}));
    }

    @Test
    public void actionsRunInSequenceWithDelaysAndRepeats() {
        List<String> ran = new ArrayList<>();
        Actor actor = new Actor();
        actor.addAction(Actions.sequence(Actions.run(() -> ran.add("first")), Actions.delay(0.5f), Actions.run(() -> ran.add("second"))));
        actor.addAction(Actions.repeat(3, Actions.run(() -> ran.add("thrice"))));
        actor.addAction(Actions.repeat(-1, Actions.sequence(Actions.delay(0.1f), Actions.run(() -> ran.add("forever")))));
        actor.act(0.1f);
        // Each action gets one step per act: the sequence runs first, the repeat runs once, and
        // the endless loop only uses up its delay in this act.
        assertEquals(List.of("first", "thrice"), ran);
        for (int i = 0; i < 5; i++) {
            actor.act(0.1f);
        }
        // The endless loop fires every second act, since each round uses one act for the delay and
        // the next for the run.
        assertEquals(List.of("first", "thrice", "thrice", "forever", "thrice", "forever", "forever"), ran);
        actor.act(0.1f);
        // The 0.5 s delay ends on the seventh act, so second is the eighth entry.
        assertEquals("second", ran.get(7));
        for (int i = 0; i < 49; i++) {
            actor.act(0.1f);
        }
        // 56 acts with one forever every two acts gives 28, while repeat(3) stops after three
        // runs.
        assertEquals(28, ran.stream().filter("forever"::equals).count());
        assertEquals(3, ran.stream().filter("thrice"::equals).count());
    }
}
