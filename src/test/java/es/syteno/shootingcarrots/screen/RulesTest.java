package es.syteno.shootingcarrots.screen;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.ag;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.math.ac;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.utils.a_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules that a round rests on: sprite frames, polygons and actions. */
public class RulesTest {
    private static MovingSprite sprite(int frames, int width, int height) {
        a_2<ag> regions = new a_2<>();
        for (int i = 0; i < frames; i++) {
            ag region = new ag();
            region.q = width;
            region.r = height;
            regions.add(region);
        }
        return new MovingSprite(0.1f, regions, "j_test");
    }

    @Test
    public void frameIndexFollowsThePlayMode() {
        MovingSprite sprite = sprite(3, 8, 8);
        sprite.update(0.25f);
        assertEquals("j_test_2", sprite.getFrameName());
        sprite.update(1);
        assertEquals(2, sprite.b(1.25f));
        assertTrue(sprite.isFinished());
        sprite.d = c.c;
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
        assertEquals(0, sprite.getX(), 0);
        assertEquals("j_test_0", sprite.getFrameName());
        sprite.setAnimating(true);
        sprite.update(0.5f);
        assertEquals(50, sprite.getX(), 0);
    }

    @Test
    public void transformPolygonPlacesAndScalesByTheRegionWidth() {
        MovingSprite shot = sprite(1, 8, 24);
        shot.setPosition(12.7f, 5);
        ah polygon = new ah(new float[] {0, 0, 1, 0, 1, 3, 0, 3});
        assertArrayEquals(new float[] {12, 5, 20, 5, 20, 29, 12, 29}, PolygonShapeLoader.transformPolygon(polygon, shot), 0);
    }

    @Test
    public void convexPolygonsOverlapOrNot() {
        float[] square = {0, 0, 10, 0, 10, 10, 0, 10};
        assertTrue(ac.a(square, new float[] {5, 5, 15, 5, 15, 15, 5, 15}));
        assertFalse(ac.a(square, new float[] {11, 0, 20, 0, 20, 10, 11, 10}));
        assertFalse(ac.a(square, new float[] {9, 13, 13, 9, 20, 20}));
    }

    @Test
    public void actionsRunInSequenceWithDelaysAndRepeats() {
        List<String> ran = new ArrayList<>();
        b_2 actor = new b_2();
        actor.a(a.a(a.a(() -> ran.add("first")), a.a(0.5f), a.a(() -> ran.add("second"))));
        actor.a(a.a(3, a.a(() -> ran.add("thrice"))));
        actor.a(a.a(-1, a.a(a.a(0.1f), a.a(() -> ran.add("forever")))));
        actor.act(0.1f);
        assertEquals(List.of("first", "thrice"), ran);
        for (int i = 0; i < 5; i++) {
            actor.act(0.1f);
        }
        assertEquals(List.of("first", "thrice", "thrice", "forever", "thrice", "forever", "forever"), ran);
        actor.act(0.1f);
        assertEquals("second", ran.get(7));
        for (int i = 0; i < 49; i++) {
            actor.act(0.1f);
        }
        assertEquals(28, ran.stream().filter("forever"::equals).count());
        assertEquals(3, ran.stream().filter("thrice"::equals).count());
    }
}
