// Stand-in for the engine's Animation: frames shown for a fixed time each.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation {
    public TextureRegion[] keyFrames;
    public float frameDuration;
    public float animationDuration;
    public PlayMode playMode = PlayMode.NORMAL;

    public Animation(float frameDuration, Array regions) {
        this.frameDuration = frameDuration;
        this.keyFrames = (TextureRegion[]) regions.toArray(new TextureRegion[0]);
        this.animationDuration = this.keyFrames.length * frameDuration;
    }

    public final TextureRegion getKeyFrame(float stateTime) {
        return this.keyFrames[getKeyFrameIndex(stateTime)];
    }

    public final int getKeyFrameIndex(float stateTime) {
        int index = (int) (stateTime / this.frameDuration);
        return this.playMode == PlayMode.LOOP ? index % this.keyFrames.length : Math.min(this.keyFrames.length - 1, index);
    }

    /** The animation's play modes. */
    public enum PlayMode {
        /** Plays once and stays on the last frame. */
        NORMAL,
        /** Loops. */
        LOOP
    }
}
