// Stand-in for the engine's Vector2.
package com.badlogic.gdx.math;

public final class Vector2 {
    public float x;
    public float y;
}
