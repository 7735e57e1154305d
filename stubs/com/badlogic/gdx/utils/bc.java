// Stand-in for the engine's Scaling; the project uses only none, which keeps the source size.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.al;

public enum bc {
    none;

    public al a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        al size = new al();
        size.d = sourceWidth;
        size.e = sourceHeight;
        return size;
    }
}
