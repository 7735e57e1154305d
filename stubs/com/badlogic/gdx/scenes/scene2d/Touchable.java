// Stand-in for the engine's Touchable.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
    enabled,
    disabled
}
