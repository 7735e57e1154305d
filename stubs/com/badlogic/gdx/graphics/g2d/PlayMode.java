// Stand-in for the engine's animation play modes.
package com.badlogic.gdx.graphics.g2d;

public enum PlayMode {
    /** Plays once and stays on the last frame. */
    NORMAL,
    /** Loops. */
    LOOP
}
