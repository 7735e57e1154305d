// Stand-in for the engine's input event.
package com.badlogic.gdx.scenes.scene2d;

public final class f {
    public j a;
    public b_2 b;
    public boolean e = true;
}
