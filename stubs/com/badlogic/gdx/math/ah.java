// Stand-in for the engine's Polygon: local and world vertices with position, origin, rotation and scale.
package com.badlogic.gdx.math;

public final class ah {
    public float[] a;
    public float[] b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h = 1;
    public float i = 1;
    public boolean j = true;

    public ah(float[] vertices) {
        this.a = vertices;
    }
}
