// Stand-in for the engine's orthographic camera.
package com.badlogic.gdx.graphics;

public final class m extends a_2 {
    /** Maps the j by k box centred on the position to -1..1 on both axes. */
    @Override
    public void a() {
        this.f.setToOrtho(this.a.x - this.j / 2, this.a.x + this.j / 2, this.a.y - this.k / 2, this.a.y + this.k / 2);
    }
}
