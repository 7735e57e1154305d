// Stand-in for the engine's application type.
package com.badlogic.gdx;

public enum ApplicationType {
    Android
}
