// Stand-in for the engine's Action: a step that an actor runs each frame until it is done.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    /** True once done. */
    public abstract boolean act(float delta);

    /** Sets it back to run again. */
    public void restart() {
    }
}
