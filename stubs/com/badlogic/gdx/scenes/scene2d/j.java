// Stand-in for the engine's Stage: actors drawn through a viewport's camera, and the touches on them.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.h;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.ArrayList;

public class j implements com.badlogic.gdx.utils.h {
    public com.badlogic.gdx.utils.c.b b;
    public final Group root = new Group();
    private final y batch = new y();
    private b_2 touched;

    public void a() {
        this.b.a.a();
        this.batch.a(this.b.a.f);
        this.batch.a();
        this.root.draw(this.batch);
        this.batch.b();
    }

    public void a(float delta) {
        this.root.act(delta);
    }

    @Override
    public void c() {
    }

    public void addActor(b_2 actor) {
        this.root.addActor(actor);
    }

    public void addListener(com.badlogic.gdx.scenes.scene2d.h listener) {
        this.root.a(listener);
    }

    /** Fires touch down on the topmost visible touchable actor there, then on its parents while the event bubbles. */
    public void touchDown(int screenX, int screenY) {
        float x = (screenX - this.b.d) / (float) this.b.f * this.b.a.j - this.b.a.j / 2 + this.b.a.a.x;
        float y = (h.b.b() - screenY - this.b.e) / (float) this.b.g * this.b.a.k - this.b.a.k / 2 + this.b.a.a.y;
        this.touched = this.root;
        for (int index = this.root.children.size() - 1; index >= 0; index--) {
            b_2 actor = this.root.children.get(index);
            if (actor.f && actor.e_3 == l.a && actor.contains(x, y)) {
                this.touched = actor;
                break;
            }
        }
        f event = new f();
        event.a = this;
        event.b = this.touched;
        for (b_2 actor = this.touched; actor != null && event.e; actor = actor.parent) {
            for (com.badlogic.gdx.scenes.scene2d.h listener : new ArrayList<>(actor.listeners)) {
                listener.a(event, x - actor.h_2, y - actor.i, 0, 0);
            }
        }
    }

    /** A button that got the touch down toggles. */
    public void touchUp(int screenX, int screenY) {
        if (this.touched instanceof Button) {
            ((Button) this.touched).b(!((Button) this.touched).t);
        }
        this.touched = null;
    }
}
