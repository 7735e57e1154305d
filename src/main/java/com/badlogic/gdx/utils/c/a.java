package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.utils.bc;

public final class a extends b {
    private bc i;

    public a(bc scaling, float worldWidth, float worldHeight) {
        this(scaling, worldWidth, worldHeight, new m());
    }

    public a(bc scaling, float worldWidth, float worldHeight, a_2 camera) {
        this.i = scaling;
        this.b = worldWidth;
        this.c = worldHeight;
        this.a = camera;
    }

    @Override
    public final void a(int screenWidth, int screenHeight, boolean centerCamera) {
        // Sizes are rounded to whole pixels before centering. Integer division leaves an odd spare
        // pixel on the far side: screen 801 with width 600 gives d = 100.
        al size = this.i.a(this.b, this.c, screenWidth, screenHeight);
        int width = Math.round(size.d);
        int height = Math.round(size.e);
        // Center the scaled area inside the screen
        this.d = (screenWidth - width) / 2;
        this.e = (screenHeight - height) / 2;
        this.f = width;
        this.g = height;
        // Applies the fields assigned above, so they must be set before this call.
        a(centerCamera);
    }
}
