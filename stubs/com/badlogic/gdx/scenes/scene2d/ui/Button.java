// Stand-in for the engine's Button: an actor that is checked or not, toggled by a touch.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Button extends Actor {
    public boolean isChecked;

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
