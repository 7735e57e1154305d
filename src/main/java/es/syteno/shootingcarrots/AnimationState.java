/*
 * Pairs one Animation with a playback clock, a draw offset and a looping flag; callers advance
 * stateTime themselves, and getFrame returns the key frame for the current time.
 */
package es.syteno.shootingcarrots;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class AnimationState {
    public final Animation animation;
    public float stateTime;
    public float offsetX;
    public float offsetY;
    public boolean looping;

    public AnimationState(Animation animation) {
        this.animation = animation;
        this.stateTime = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.looping = true;
    }

    public final TextureRegion getFrame() {
        return this.animation.getKeyFrame(this.stateTime);
    }
}
