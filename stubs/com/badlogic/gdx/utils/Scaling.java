// Stand-in for the engine's Scaling; the project uses only none, which keeps the source size.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public enum Scaling {
    none;

    public Vector2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        Vector2 size = new Vector2();
        size.x = sourceWidth;
        size.y = sourceHeight;
        return size;
    }
}
