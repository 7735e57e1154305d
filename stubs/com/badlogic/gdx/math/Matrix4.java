// Stand-in for the engine's 4x4 matrix: only the 2D affine part that cameras, batches and scissors use.
package com.badlogic.gdx.math;

public final class Matrix4 {
    /** Row-major: x' = val[0] x + val[1] y + val[3], y' = val[4] x + val[5] y + val[7]. */
    public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public Matrix4 setToOrtho(float left, float right, float bottom, float top) {
        this.val[0] = 2 / (right - left);
        this.val[3] = -(right + left) / (right - left);
        this.val[5] = 2 / (top - bottom);
        this.val[7] = -(top + bottom) / (top - bottom);
        return this;
    }

    public float projectX(float x, float y) {
        return this.val[0] * x + this.val[1] * y + this.val[3];
    }

    public float projectY(float x, float y) {
        return this.val[4] * x + this.val[5] * y + this.val[7];
    }
}
