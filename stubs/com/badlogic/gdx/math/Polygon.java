// Stand-in for the engine's Polygon: local and world vertices with position, origin, rotation and scale.
package com.badlogic.gdx.math;

public final class Polygon {
    public float[] localVertices;
    public float[] worldVertices;
    public float x;
    public float y;
    public float originX;
    public float originY;
    public float rotation;
    public float scaleX = 1;
    public float scaleY = 1;
    public boolean dirty = true;

    public Polygon(float[] vertices) {
        this.localVertices = vertices;
    }
}
