// Stand-in for the engine's asynchronous task.
package com.badlogic.gdx.utils.a;

public interface e {
    Object call() throws Exception;
}
