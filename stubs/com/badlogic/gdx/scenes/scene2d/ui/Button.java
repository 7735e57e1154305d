// Stand-in for the engine's Button: an actor that is checked or not, toggled by a touch.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.b_2;

public class Button extends b_2 {
    public boolean t;

    public void b(boolean checked) {
        this.t = checked;
    }
}
