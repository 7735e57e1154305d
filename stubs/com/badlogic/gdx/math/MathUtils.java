// Stand-in for the engine's math helpers: sine and cosine of degrees.
package com.badlogic.gdx.math;

public final class MathUtils {
    public static float sinDeg(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    public static float cosDeg(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }
}
