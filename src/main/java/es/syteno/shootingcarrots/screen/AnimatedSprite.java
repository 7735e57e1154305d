/*
 * An Animation that also carries its own position, playback clock and flags. update advances
 * stateTime only while animating and then calls the onUpdate hook, which subclasses override for
 * per-frame work. draw renders the key frame for stateTime at the stored position, again only
 * while animating. The active flag and the frame number are only stored and returned here, so
 * setFrame does not choose which image is drawn.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class AnimatedSprite extends Animation {
    protected float posX;
    protected float posY;
    protected int frame;
    protected boolean animating;
    protected float stateTime;
    protected final String name;
    protected boolean active;

    public AnimatedSprite(float frameDuration, Array frames, String name) {
        super(frameDuration, frames);
        this.frame = 0;
        this.animating = true;
        this.stateTime = 0.0f;
        this.name = name;
        this.active = true;
    }

    public final void setPosition(float x, float y) {
        this.posX = x;
        this.posY = y;
    }

    public final void setFrame(int frame) {
        this.frame = frame;
    }

    public final void draw(SpriteBatch spriteBatch) {
        if (this.animating) {
            spriteBatch.draw(getRegion(), this.posX, this.posY);
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /**
     * The suffix comes from getKeyFrameIndex(stateTime), so it changes as time advances.
     */
    public final String getFrameName() {
        return this.name + "_" + getKeyFrameIndex(this.stateTime);
    }

    /**
     * stateTime is advanced before onUpdate runs, and a sprite that is not animating neither ages
     * nor runs its hook.
     */
    public final void update(float deltaTime) {
        if (this.animating) {
            this.stateTime += deltaTime;
            onUpdate(deltaTime);
        }
    }

    protected void onUpdate(float deltaTime) {
    }

    public final boolean isAnimating() {
        return this.animating;
    }

    public final TextureRegion getRegion() {
        return getKeyFrame(this.stateTime);
    }

    /**
     * Restarts from the first key frame and makes isFinished false again.
     */
    public final void resetTime() {
        this.stateTime = 0.0f;
    }

    public final float getX() {
        return this.posX;
    }

    public final float getY() {
        return this.posY;
    }

    /**
     * Returns the number stored by setFrame, not the index of the key frame being shown.
     */
    public final int getFrame() {
        return this.frame;
    }

    /**
     * True only once stateTime is strictly past animationDuration.
     */
    public final boolean isFinished() {
        return this.stateTime > this.animationDuration;
    }
}
