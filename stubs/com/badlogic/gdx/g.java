// Stand-in for the engine's Game: holds the current screen and hands it the backend's calls.
package com.badlogic.gdx;

public abstract class g {
    private t screen;

    public abstract void a();

    public void a(int width, int height) {
        if (this.screen != null) {
            this.screen.a(width, height);
        }
    }

    public void c() {
    }

    public final t d() {
        return this.screen;
    }

    public final void a(t screen) {
        if (this.screen != null) {
            this.screen.b();
        }
        this.screen = screen;
        screen.a();
        screen.a(h.b.a(), h.b.b());
    }
}
