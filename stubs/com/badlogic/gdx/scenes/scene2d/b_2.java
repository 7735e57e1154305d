// Stand-in for the engine's Actor: a place, a size, listeners and actions on a stage.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.scenes.scene2d.a.Action;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public String d;
    public l e_3 = l.a;
    public boolean f = true;
    public float h_2;
    public float i;
    public float j_2;
    public float k;
    public float n = 1;
    public float o_2 = 1;
    Group parent;
    final List<h> listeners = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();

    public void a(float x, float y) {
        this.h_2 = x;
        this.i = y;
    }

    public boolean a(h listener) {
        return this.listeners.add(listener);
    }

    public void a(Action action) {
        this.actions.add(action);
    }

    public boolean a() {
        if (this.parent == null) {
            return false;
        }
        this.parent.children.remove(this);
        this.parent = null;
        return true;
    }

    public void f() {
        if (this.parent != null) {
            this.parent.children.remove(this);
            this.parent.children.add(this);
        }
    }

    public float l() {
        return this.j_2;
    }

    public float m() {
        return this.k;
    }

    /** Runs the actions; a finished one is dropped. */
    public void act(float delta) {
        for (Action action : new ArrayList<>(this.actions)) {
            if (action.act(delta)) {
                this.actions.remove(action);
            }
        }
    }

    public void draw(y batch) {
    }

    boolean contains(float x, float y) {
        return x >= this.h_2 && x < this.h_2 + this.j_2 * this.n && y >= this.i && y < this.i + this.k * this.o_2;
    }
}
