// Stand-in for the engine's Group: the stage's root, drawing and acting for its children in order.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public final class Group extends Actor {
    public final List<Actor> children = new ArrayList<>();

    public void addActor(Actor actor) {
        actor.remove();
        this.children.add(actor);
        actor.parent = this;
    }

    /** Over a copy, since actions add and remove actors. */
    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : new ArrayList<>(this.children)) {
            child.act(delta);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        for (Actor child : this.children) {
            if (child.visible) {
                child.draw(batch);
            }
        }
    }
}
