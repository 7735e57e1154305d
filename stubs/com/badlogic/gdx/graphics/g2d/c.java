// Stand-in for the engine's animation play modes.
package com.badlogic.gdx.graphics.g2d;

public enum c {
    /** Plays once and stays on the last frame. */
    a,
    /** Loops. */
    c
}
