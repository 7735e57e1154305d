// Stand-in for the engine's loader thread factory: one daemon worker per executor.
package com.badlogic.gdx.utils.async;

import java.util.concurrent.ThreadFactory;

final class LoaderThreadFactory implements ThreadFactory {
    LoaderThreadFactory(AsyncExecutor executor) {
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "AsyncExecutor");
        thread.setDaemon(true);
        return thread;
    }
}
