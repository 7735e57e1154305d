// Stand-in for the engine's sequence action: its steps one after another, a step a frame at least.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public final class SequenceAction extends Action {
    private final List<Action> steps = new ArrayList<>();
    private int index;

    public void addAction(Action step) {
        this.steps.add(step);
    }

    @Override
    public boolean act(float delta) {
        if (this.index < this.steps.size() && this.steps.get(this.index).act(delta)) {
            this.index++;
        }
        return this.index >= this.steps.size();
    }

    @Override
    public void restart() {
        this.index = 0;
        for (Action step : this.steps) {
            step.restart();
        }
    }
}
