// Stand-in for the engine's Group: the stage's root, drawing and acting for its children in order.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.y;

import java.util.ArrayList;
import java.util.List;

public final class Group extends b_2 {
    public final List<b_2> children = new ArrayList<>();

    public void addActor(b_2 actor) {
        actor.a();
        this.children.add(actor);
        actor.parent = this;
    }

    /** Over a copy, since actions add and remove actors. */
    @Override
    public void act(float delta) {
        super.act(delta);
        for (b_2 child : new ArrayList<>(this.children)) {
            child.act(delta);
        }
    }

    @Override
    public void draw(y batch) {
        for (b_2 child : this.children) {
            if (child.f) {
                child.draw(batch);
            }
        }
    }
}
