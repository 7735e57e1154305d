// Stand-in for the engine's Image: an actor that draws a region at its size.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ag;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class e extends b_2 {
    private final ag region;

    public e(ag region) {
        this.region = region;
        this.j_2 = region.q;
        this.k = region.r;
    }

    @Override
    public void draw(y batch) {
        batch.draw(this.region, this.h_2, this.i, this.j_2 * this.n, this.k * this.o_2, 1);
    }
}
