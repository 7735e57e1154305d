// Stand-in for the engine's Image: an actor that draws a region at its size.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
    private final TextureRegion region;

    public Image(TextureRegion region) {
        this.region = region;
        this.width = region.regionWidth;
        this.height = region.regionHeight;
    }

    @Override
    public void draw(SpriteBatch batch) {
        batch.draw(this.region, this.x, this.y, this.width * this.scaleX, this.height * this.scaleY, 1);
    }
}
