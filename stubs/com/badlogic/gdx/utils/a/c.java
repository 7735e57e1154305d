// Stand-in for the engine's Callable that runs a loading task on the executor's worker.
package com.badlogic.gdx.utils.a;

import java.util.concurrent.Callable;

final class c implements Callable<Object> {
    private final e task;

    c(a executor, e task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return this.task.call();
    }
}
