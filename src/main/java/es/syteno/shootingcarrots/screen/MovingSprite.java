/*
 * Animated sprite that drifts at a constant velocity: each animating update moves the position by
 * velocity times delta, so 50 units per second over 0.1 s moves 5 units.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.utils.Array;

public final class MovingSprite extends AnimatedSprite {
    float velocityX;
    float velocityY;

    public MovingSprite(float frameDuration, Array frames, String name) {
        super(frameDuration, frames, name);
        this.velocityX = 0.0f;
        this.velocityY = 0.0f;
    }

    @Override
    protected final void onUpdate(float deltaTime) {
        super.onUpdate(deltaTime);
        this.posX += this.velocityX * deltaTime;
        this.posY += this.velocityY * deltaTime;
    }
}
