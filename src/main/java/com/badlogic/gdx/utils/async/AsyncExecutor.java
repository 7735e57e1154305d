package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class AsyncExecutor implements Disposable {
    // Single worker thread that runs the submitted loading tasks one after another
    private final ExecutorService executor = Executors.newFixedThreadPool(1, new LoaderThreadFactory(this));

    /**
     * Refuses new work once dispose() has shut the pool down. Each task is wrapped in a
     * TaskCallable, and its Future in an AsyncResult.
     */
    public final AsyncResult submit(AsyncTask task) {
        if (this.executor.isShutdown()) {
            throw new GdxRuntimeException("Cannot run tasks on an executor that has been shutdown (disposed)");
        }
        return new AsyncResult(this.executor.submit(new TaskCallable(this, task)));
    }

    @Override
    public final void dispose() {
        this.executor.shutdown();
        try {
            // Blocks until every queued task has finished. An interrupt during the wait is
            // rethrown as GdxRuntimeException.
            this.executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new GdxRuntimeException("Couldn't shutdown loading thread", e);
        }
    }
}
