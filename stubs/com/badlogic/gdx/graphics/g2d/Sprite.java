// Stand-in for the engine's Sprite: a region with a position, a size and an alpha.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class Sprite extends TextureRegion {
    private float posX;
    private float posY;
    private float width;
    private float height;
    private final Color color = new Color();

    public Sprite() {
    }

    public Sprite(TextureRegion region) {
        super(region);
        this.width = region.regionWidth;
        this.height = region.regionHeight;
    }

    public Sprite(Sprite sprite) {
        this((TextureRegion) sprite);
        this.posX = sprite.posX;
        this.posY = sprite.posY;
        this.width = sprite.width;
        this.height = sprite.height;
        this.color.a = sprite.color.a;
    }

    public void setPosition(float x, float y) {
        this.posX = x;
        this.posY = y;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public float getY() {
        return this.posY;
    }

    public void setY(float y) {
        this.posY = y;
    }

    public Color getColor() {
        return this.color;
    }

    public void setAlpha(float alpha) {
        this.color.a = alpha;
    }

    /**
     * Draws with position, size and alpha only, while libGDX sprites also apply rotation, scale
     * and a full colour tint.
     */
    public void draw(SpriteBatch batch) {
        batch.draw(this, this.posX, this.posY, this.width, this.height, this.color.a);
    }
}
