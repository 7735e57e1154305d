// Stand-in for the engine's delay action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public final class DelayAction extends Action {
    float duration;
    private float time;

    @Override
    public boolean act(float delta) {
        this.time += delta;
        return this.time >= this.duration;
    }

    @Override
    public void restart() {
        this.time = 0;
    }
}
