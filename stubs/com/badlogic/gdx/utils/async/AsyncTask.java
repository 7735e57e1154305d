// Stand-in for the engine's asynchronous task.
package com.badlogic.gdx.utils.async;

public interface AsyncTask {
    Object call() throws Exception;
}
