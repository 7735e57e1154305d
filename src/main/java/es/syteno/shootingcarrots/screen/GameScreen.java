/*
 * Connects a GameStage to the libGDX Screen lifecycle. Show routes touch and key input to the
 * stage. Render clears to opaque black, then draws the stage and advances it. Resize updates the
 * stage's viewport.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import es.syteno.shootingcarrots.CarrotsGame;

public final class GameScreen implements Screen {
    private final GameStage stage;

    public GameScreen(CarrotsGame carrotsGame) {
        this.stage = new GameStage(carrotsGame);
    }

    @Override
    public final void show() {
        Gdx.input.setInputProcessor(this.stage);
    }

    @Override
    public final void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Only the color buffer is cleared.
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
        this.stage.draw();
        // Acting after drawing means that changes made in this frame appear on the next frame.
        this.stage.act(delta);
    }

    @Override
    public final void resize(int width, int height) {
        // Passing false leaves the camera where it is instead of centering it.
        this.stage.viewport.update(width, height, false);
    }

    @Override
    public final void hide() {
    }
}
