// Stand-in for the engine's Sprite: a region with a position, a size and an alpha.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.f;

public class x extends ag {
    private float posX;
    private float posY;
    private float width;
    private float height;
    private final f color = new f();

    public x() {
    }

    public x(ag region) {
        super(region);
        this.width = region.q;
        this.height = region.r;
    }

    public x(x sprite) {
        this((ag) sprite);
        this.posX = sprite.posX;
        this.posY = sprite.posY;
        this.width = sprite.width;
        this.height = sprite.height;
        this.color.L = sprite.color.L;
    }

    public void b(float x, float y) {
        this.posX = x;
        this.posY = y;
    }

    public float d() {
        return this.width;
    }

    public float e() {
        return this.height;
    }

    public float c() {
        return this.posY;
    }

    public void a(float y) {
        this.posY = y;
    }

    public f h() {
        return this.color;
    }

    public void b(float alpha) {
        this.color.L = alpha;
    }

    public void a(y batch) {
        batch.draw(this, this.posX, this.posY, this.width, this.height, this.color.L);
    }
}
