// Stand-in for the engine's Color; the project reads and sets only the alpha.
package com.badlogic.gdx.graphics;

public final class Color {
    public float a = 1.0f;
}
