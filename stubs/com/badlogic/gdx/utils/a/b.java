// Stand-in for the engine's loader thread factory: one daemon worker per executor.
package com.badlogic.gdx.utils.a;

import java.util.concurrent.ThreadFactory;

final class b implements ThreadFactory {
    b(a executor) {
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "AsyncExecutor");
        thread.setDaemon(true);
        return thread;
    }
}
