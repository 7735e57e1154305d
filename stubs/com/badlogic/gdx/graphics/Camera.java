// Stand-in for the engine's Camera.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Lacks the direction, up, near and far fields of libGDX's Camera.
 */
public abstract class Camera {
    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4();
    public float viewportWidth;
    public float viewportHeight;

    public abstract void update();
}
