// Stand-in for the engine's Animation: frames shown for a fixed time each.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.a_2;

public class a {
    public ag[] frames;
    public float frameDuration;
    public float c_3;
    public c d = c.a;

    public a(float frameDuration, a_2 regions) {
        this.frameDuration = frameDuration;
        this.frames = (ag[]) regions.toArray(new ag[0]);
        this.c_3 = this.frames.length * frameDuration;
    }

    public final ag a(float stateTime) {
        return this.frames[b(stateTime)];
    }

    public final int b(float stateTime) {
        int index = (int) (stateTime / this.frameDuration);
        return this.d == c.c ? index % this.frames.length : Math.min(this.frames.length - 1, index);
    }
}
