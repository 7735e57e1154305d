// Stand-in for the engine's Actions factory.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.GdxRuntimeException;

public final class Actions {
    public static DelayAction delay(float duration) {
        DelayAction delay = new DelayAction();
        delay.duration = duration;
        return delay;
    }

    public static RunnableAction run(Runnable runnable) {
        RunnableAction run = new RunnableAction();
        run.runnable = runnable;
        return run;
    }

    /**
     * Makes a new instance on each call; libGDX takes one from a pool.
     */
    public static <T extends Action> T action(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new GdxRuntimeException("Couldn't create action " + type.getName(), e);
        }
    }

    public static RepeatAction repeat(int count, Action action) {
        RepeatAction repeat = new RepeatAction();
        repeat.count = count;
        repeat.action = action;
        return repeat;
    }

    public static SequenceAction sequence(Action... steps) {
        SequenceAction sequence = new SequenceAction();
        for (Action step : steps) {
            sequence.addAction(step);
        }
        return sequence;
    }
}
