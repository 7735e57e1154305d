package es.syteno.shootingcarrots;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.j;
import com.badlogic.gdx.utils.bc;
import com.badlogic.gdx.utils.c.a;

public class ScreenStage extends j {
    public boolean paused = false;
    public CarrotsGame game;

    public ScreenStage(CarrotsGame carrotsGame) {
        this.game = carrotsGame;
        // World size is read once here from h.b.a() and h.b.b().
        this.b = new a(bc.none, h.b.a(), h.b.b());
    }

    public static void centerOrigin(x sprite, y image) {
        // Offsets by half the size, truncated to int: a width of 101 gives -50.
        sprite.b((int) (-(sprite.d() / 2.0f)), (int) (-(sprite.e() / 2.0f)));
        sprite.a(image);
    }

    /**
     * Scaled by n and o_2, then truncated. With k = 40, o_2 = 1 and y = 100, the y is 80.
     */
    public static void setActorY(b_2 actor, float y) {
        actor.a((int) (0.0f - ((actor.j_2 / 2.0f) * actor.n)), (int) (y - (actor.k / 2.0f) * actor.o_2));
    }

    /**
     * Ignores scale, unlike setActorY.
     */
    public static al getCenter(b_2 actor) {
        al center = new al();
        center.d = actor.h_2 + (actor.j_2 / 2.0f);
        center.e = actor.i + (actor.k / 2.0f);
        return center;
    }

    public final void togglePause() {
        this.paused = !this.paused;
    }
}
