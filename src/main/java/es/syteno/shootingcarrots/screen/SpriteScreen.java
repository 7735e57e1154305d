package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.t;
import es.syteno.shootingcarrots.CarrotsGame;

public final class SpriteScreen implements t {
    private final GameScreen layer;

    public SpriteScreen(CarrotsGame carrotsGame) {
        this.layer = new GameScreen(carrotsGame);
    }

    @Override
    public final void a() {
        com.badlogic.gdx.h.d.a(this.layer);
    }

    @Override
    public final void a(float delta) {
        com.badlogic.gdx.h.g.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // 16384 is GL_COLOR_BUFFER_BIT, so only color is cleared.
        com.badlogic.gdx.h.g.glClear(16384);
        this.layer.a();
        this.layer.a(delta);
    }

    @Override
    public final void a(int width, int height) {
        // Passes false, so resizing never recenters the camera.
        this.layer.b.a(width, height, false);
    }

    @Override
    public final void b() {
    }
}
