// Stand-in for the engine's Actor: a place, a size, listeners and actions on a stage.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class Actor {
    public String name;
    public Touchable touchable = Touchable.enabled;
    public boolean visible = true;
    public float x;
    public float y;
    public float width;
    public float height;
    public float scaleX = 1;
    public float scaleY = 1;
    Group parent;
    final List<InputListener> listeners = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * A duplicate is added again and gives true; libGDX keeps one copy and returns false.
     */
    public boolean addListener(InputListener listener) {
        return this.listeners.add(listener);
    }

    public void addAction(Action action) {
        this.actions.add(action);
    }

    public boolean remove() {
        if (this.parent == null) {
            return false;
        }
        this.parent.children.remove(this);
        this.parent = null;
        return true;
    }

    public void toFront() {
        if (this.parent != null) {
            this.parent.children.remove(this);
            this.parent.children.add(this);
        }
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    /** Runs the actions; a finished one is dropped. */
    public void act(float delta) {
        for (Action action : new ArrayList<>(this.actions)) {
            if (action.act(delta)) {
                this.actions.remove(action);
            }
        }
    }

    public void draw(SpriteBatch batch) {
    }

    /**
     * Tests parent coordinates against the box scaled from x, y; libGDX also applies rotation and
     * origin.
     */
    boolean contains(float x, float y) {
        return x >= this.x && x < this.x + this.width * this.scaleX && y >= this.y && y < this.y + this.height * this.scaleY;
    }
}
