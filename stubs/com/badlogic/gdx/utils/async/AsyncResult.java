// Stand-in for the engine's result of a task run on the executor.
package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AsyncResult {
    private final Future<Object> future;

    AsyncResult(Future<Object> future) {
        this.future = future;
    }

    /** Waits for the task and gives its result; its failure is rethrown as k. */
    public Object get() {
        try {
            return this.future.get();
        } catch (InterruptedException e) {
            throw new GdxRuntimeException("Interrupted waiting for a task", e);
        } catch (ExecutionException e) {
            throw new GdxRuntimeException("Task failed", e.getCause());
        }
    }
}
