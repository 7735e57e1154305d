// Stand-in for the engine's repeat action; a count of -1 repeats forever.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public final class RepeatAction extends Action {
    int count;
    Action action;
    private int executed;

    @Override
    public boolean act(float delta) {
        if (this.executed == this.count) {
            return true;
        }
        if (this.action.act(delta)) {
            // Counts runs even at -1; the engine counts only positive counts.
            this.executed++;
            if (this.executed == this.count) {
                return true;
            }
            this.action.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        this.executed = 0;
        this.action.restart();
    }
}
