package es.syteno.shootingcarrots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public class ScreenStage extends Stage {
    public boolean paused = false;
    public CarrotsGame game;

    public ScreenStage(CarrotsGame carrotsGame) {
        this.game = carrotsGame;
        // World size is read once here from the screen's width and height.
        this.viewport = new ScalingViewport(Scaling.none, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public static void centerOrigin(Sprite sprite, SpriteBatch batch) {
        // Offsets by half the size, truncated to int: a width of 101 gives -50.
        sprite.setPosition((int) (-(sprite.getWidth() / 2.0f)), (int) (-(sprite.getHeight() / 2.0f)));
        sprite.draw(batch);
    }

    /**
     * Scaled by scaleX and scaleY, then truncated. With height = 40, scaleY = 1 and y = 100, the y
     * is 80.
     */
    public static void setActorY(Actor actor, float y) {
        actor.setPosition((int) (0.0f - ((actor.width / 2.0f) * actor.scaleX)), (int) (y - (actor.height / 2.0f) * actor.scaleY));
    }

    /**
     * Ignores scale, unlike setActorY.
     */
    public static Vector2 getCenter(Actor actor) {
        Vector2 center = new Vector2();
        center.x = actor.x + (actor.width / 2.0f);
        center.y = actor.y + (actor.height / 2.0f);
        return center;
    }

    public final void togglePause() {
        this.paused = !this.paused;
    }
}
