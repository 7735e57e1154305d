// Stand-in for the engine's Camera.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.am;

public abstract class a_2 {
    public final am a = new am();
    public final Matrix4 f = new Matrix4();
    public float j;
    public float k;

    public abstract void a();
}
