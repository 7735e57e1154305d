package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.Screen;
import es.syteno.shootingcarrots.CarrotsGame;

public final class SpriteScreen implements Screen {
    private final GameScreen layer;

    public SpriteScreen(CarrotsGame carrotsGame) {
        this.layer = new GameScreen(carrotsGame);
    }

    @Override
    public final void show() {
        com.badlogic.gdx.Gdx.input.setInputProcessor(this.layer);
    }

    @Override
    public final void render(float delta) {
        com.badlogic.gdx.Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // 16384 is GL_COLOR_BUFFER_BIT, so only color is cleared.
        com.badlogic.gdx.Gdx.gl.glClear(16384);
        this.layer.draw();
        this.layer.act(delta);
    }

    @Override
    public final void resize(int width, int height) {
        // Passes false, so resizing never recenters the camera.
        this.layer.viewport.update(width, height, false);
    }

    @Override
    public final void hide() {
    }
}
