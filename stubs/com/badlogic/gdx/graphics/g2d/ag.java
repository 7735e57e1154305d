// Stand-in for the engine's texture region: a named place on an atlas page bitmap.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Bitmap;

public class ag {
    public int q;
    public int r;
    public Bitmap bitmap;
    public int left;
    public int top;
    public String name;
    public int index = -1;

    public ag() {
    }

    public ag(ag region) {
        this.q = region.q;
        this.r = region.r;
        this.bitmap = region.bitmap;
        this.left = region.left;
        this.top = region.top;
        this.name = region.name;
        this.index = region.index;
    }
}
