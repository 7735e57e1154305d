// Stand-in for the engine's input listener.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener {
    /** Touch down at x, y in the listener's actor's coordinates. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
