// Stand-in for the engine's Game: holds the current screen and hands it the backend's calls.
package com.badlogic.gdx;

public abstract class Game {
    private Screen screen;

    public abstract void create();

    public void resize(int width, int height) {
        if (this.screen != null) {
            this.screen.resize(width, height);
        }
    }

    public void dispose() {
    }

    public final Screen getScreen() {
        return this.screen;
    }

    public final void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.hide();
        }
        this.screen = screen;
        screen.show();
        screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }
}
