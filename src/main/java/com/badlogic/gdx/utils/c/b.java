package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ak;
import com.badlogic.gdx.math.am;
import com.badlogic.gdx.scenes.scene2d.b.o;

public abstract class b {
    public a_2 a;
    public float b;
    public float c;
    public int d;
    public int e;
    public int f;
    public int g;
    public final am h_2 = new am();

    /**
     * The base version ignores width and height and only reapplies the stored viewport.
     */
    public void a(int width, int height, boolean centerCamera) {
        a(centerCamera);
    }

    public final void a(Matrix4 matrix, ak area, ak scissor) {
        o.a(this.a, this.d, this.e, this.f, this.g, matrix, area, scissor);
    }

    /**
     * Camera fields j and k get the world size. With centerCamera, a 480x800 world puts a.a at
     * (240, 400).
     */
    public final void a(boolean centerCamera) {
        h.g.glViewport(this.d, this.e, this.f, this.g);
        this.a.j = this.b;
        this.a.k = this.c;
        if (centerCamera) {
            this.a.a.a(this.b / 2.0f, this.c / 2.0f, 0.0f);
        }
        this.a.a();
    }
}
