// Stand-in for the engine's Stage: actors drawn through a viewport's camera, and the touches on them.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.ArrayList;

public class Stage implements com.badlogic.gdx.utils.Disposable {
    public com.badlogic.gdx.utils.viewport.Viewport viewport;
    public final Group root = new Group();
    private final SpriteBatch batch = new SpriteBatch();
    private Actor touched;

    public void draw() {
        this.viewport.camera.update();
        this.batch.setProjectionMatrix(this.viewport.camera.combined);
        this.batch.begin();
        this.root.draw(this.batch);
        this.batch.end();
    }

    public void act(float delta) {
        this.root.act(delta);
    }

    /**
     * Disposes nothing; libGDX's Stage also disposes the batch it created.
     */
    @Override
    public void dispose() {
    }

    public void addActor(Actor actor) {
        this.root.addActor(actor);
    }

    public void addListener(com.badlogic.gdx.scenes.scene2d.InputListener listener) {
        this.root.addListener(listener);
    }

    /** Fires touch down on the topmost visible touchable actor there, then on its parents while the event bubbles. */
    public void touchDown(int screenX, int screenY) {
        float x = (screenX - this.viewport.screenX) / (float) this.viewport.screenWidth * this.viewport.camera.viewportWidth - this.viewport.camera.viewportWidth / 2 + this.viewport.camera.position.x;
        float y = (Gdx.graphics.getHeight() - screenY - this.viewport.screenY) / (float) this.viewport.screenHeight * this.viewport.camera.viewportHeight - this.viewport.camera.viewportHeight / 2 + this.viewport.camera.position.y;
        this.touched = this.root;
        // Only the root's direct children are tested; libGDX's hit also descends into nested
        // groups.
        for (int index = this.root.children.size() - 1; index >= 0; index--) {
            Actor actor = this.root.children.get(index);
            if (actor.visible && actor.touchable == Touchable.enabled && actor.contains(x, y)) {
                this.touched = actor;
                break;
            }
        }
        InputEvent event = new InputEvent();
        event.stage = this;
        event.targetActor = this.touched;
        for (Actor actor = this.touched; actor != null && event.bubbles; actor = actor.parent) {
            for (com.badlogic.gdx.scenes.scene2d.InputListener listener : new ArrayList<>(actor.listeners)) {
                listener.touchDown(event, x - actor.x, y - actor.y, 0, 0);
            }
        }
    }

    /** A button that got the touch down toggles. */
    public void touchUp(int screenX, int screenY) {
        // Toggles wherever the touch is lifted; a libGDX button toggles only when released over
        // it.
        if (this.touched instanceof Button) {
            ((Button) this.touched).setChecked(!((Button) this.touched).isChecked);
        }
        this.touched = null;
    }
}
