// Stand-in for the engine's Vector2.
package com.badlogic.gdx.math;

public final class al {
    public float d;
    public float e;
}
