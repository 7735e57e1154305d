// Stand-in for the engine's Screen.
package com.badlogic.gdx;

public interface t {
    void a();

    void a(float delta);

    void a(int width, int height);

    void b();
}
