// Stand-in for the engine's Actions factory.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.utils.k;

public final class a {
    public static c a(float duration) {
        c delay = new c();
        delay.duration = duration;
        return delay;
    }

    public static h a(Runnable runnable) {
        h run = new h();
        run.runnable = runnable;
        return run;
    }

    public static <T extends Action> T a(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new k("Couldn't create action " + type.getName(), e);
        }
    }

    public static RepeatAction a(int count, Action action) {
        RepeatAction repeat = new RepeatAction();
        repeat.count = count;
        repeat.action = action;
        return repeat;
    }

    public static j a(Action... steps) {
        j sequence = new j();
        for (Action step : steps) {
            sequence.a(step);
        }
        return sequence;
    }
}
