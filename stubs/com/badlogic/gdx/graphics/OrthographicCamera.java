// Stand-in for the engine's orthographic camera.
package com.badlogic.gdx.graphics;

public final class OrthographicCamera extends Camera {
    /** Maps the j by k box centred on the position to -1..1 on both axes. */
    @Override
    public void update() {
        this.combined.setToOrtho(this.position.x - this.viewportWidth / 2, this.position.x + this.viewportWidth / 2, this.position.y - this.viewportHeight / 2, this.position.y + this.viewportHeight / 2);
    }
}
