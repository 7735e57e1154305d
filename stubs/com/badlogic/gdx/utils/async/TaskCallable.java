// Stand-in for the engine's Callable that runs a loading task on the executor's worker.
package com.badlogic.gdx.utils.async;

import java.util.concurrent.Callable;

final class TaskCallable implements Callable<Object> {
    private final AsyncTask task;

    TaskCallable(AsyncExecutor executor, AsyncTask task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return this.task.call();
    }
}
