package com.badlogic.gdx.utils.a;

import com.badlogic.gdx.utils.h;
import com.badlogic.gdx.utils.k;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class a implements h {
    // Single worker thread that runs the submitted loading tasks one after another
    private final ExecutorService a = Executors.newFixedThreadPool(1, new b(this));

    /**
     * Refuses new work once c() has shut the pool down. Each task is wrapped in c, and its Future
     * in d.
     */
    public final d a(e task) {
        if (this.a.isShutdown()) {
            throw new k("Cannot run tasks on an executor that has been shutdown (disposed)");
        }
        return new d(this.a.submit(new c(this, task)));
    }

    @Override
    public final void c() {
        this.a.shutdown();
        try {
            // Blocks until every queued task has finished. An interrupt during the wait is
            // rethrown as k.
            this.a.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new k("Couldn't shutdown loading thread", e);
        }
    }
}
