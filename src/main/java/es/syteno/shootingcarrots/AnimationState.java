package es.syteno.shootingcarrots;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.ag;

public final class AnimationState {
    public final a animation;
    public float stateTime;
    public float offsetX;
    public float offsetY;
    public boolean looping;

    /**
     * Starts at time zero with no offset. The looping flag is not passed to the lookup in
     * getFrame.
     */
    public AnimationState(a animation) {
        this.animation = animation;
        this.stateTime = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.looping = true;
    }

    /**
     * Callers must advance stateTime themselves.
     */
    public final ag getFrame() {
        return this.animation.a(this.stateTime);
    }
}
