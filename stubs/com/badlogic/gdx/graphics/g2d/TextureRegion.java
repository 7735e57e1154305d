// Stand-in for the engine's texture region: a named place on an atlas page bitmap.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Bitmap;

public class TextureRegion {
    public int regionWidth;
    public int regionHeight;
    public Bitmap bitmap;
    public int left;
    public int top;
    public String name;
    public int index = -1;

    public TextureRegion() {
    }

    public TextureRegion(TextureRegion region) {
        this.regionWidth = region.regionWidth;
        this.regionHeight = region.regionHeight;
        this.bitmap = region.bitmap;
        this.left = region.left;
        this.top = region.top;
        this.name = region.name;
        this.index = region.index;
    }
}
