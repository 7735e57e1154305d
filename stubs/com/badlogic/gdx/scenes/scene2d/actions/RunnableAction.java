// Stand-in for the engine's run action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public final class RunnableAction extends Action {
    Runnable runnable;
    private boolean ran;

    @Override
    public boolean act(float delta) {
        if (!this.ran) {
            this.ran = true;
            this.runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        this.ran = false;
    }
}
