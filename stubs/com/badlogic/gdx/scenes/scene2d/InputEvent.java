// Stand-in for the engine's input event.
package com.badlogic.gdx.scenes.scene2d;

public final class InputEvent {
    public Stage stage;
    public Actor targetActor;
    public boolean bubbles = true;
}
