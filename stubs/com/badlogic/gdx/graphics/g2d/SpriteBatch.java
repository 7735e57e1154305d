// Stand-in for the engine's SpriteBatch: draws regions and text onto the frame's Android Canvas.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;

public final class SpriteBatch {
    private final Matrix4 projection = new Matrix4();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect source = new Rect();
    private final RectF target = new RectF();

    public void setProjectionMatrix(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, this.projection.val, 0, 16);
    }

    public void begin() {
    }

    public void end() {
    }

    /** Dispose: the Canvas-drawn batch holds no native memory, so there is nothing to release. */
    public void dispose() {
    }

    public void draw(TextureRegion region, float x, float y) {
        draw(region, x, y, region.regionWidth, region.regionHeight, 1);
    }

    /** World point to frame pixels: through the projection, into the GL viewport (y up), onto the canvas (y down). */
    private float canvasX(float x, float y) {
        return Gdx.gl.viewportX + (this.projection.projectX(x, y) + 1) / 2 * Gdx.gl.viewportWidth;
    }

    private float canvasY(float x, float y) {
        return Gdx.gl.canvas.getHeight() - Gdx.gl.viewportY - (this.projection.projectY(x, y) + 1) / 2 * Gdx.gl.viewportHeight;
    }

    public void draw(TextureRegion region, float x, float y, float width, float height, float alpha) {
        if (region.bitmap == null) {
            return;
        }
        this.source.set(region.left, region.top, region.left + region.regionWidth, region.top + region.regionHeight);
        this.target.set(canvasX(x, y), canvasY(x + width, y + height), canvasX(x + width, y + height), canvasY(x, y));
        this.paint.setAlpha(Math.round(Math.max(0, Math.min(1, alpha)) * 255));
        Gdx.gl.canvas.drawBitmap(region.bitmap, this.source, this.target, this.paint);
    }

    /** Text whose bottom left corner is at the world point. */
    public void drawText(BitmapFont font, CharSequence text, float x, float y, int color) {
        font.paint.setColor(color);
        Paint.FontMetrics metrics = font.paint.getFontMetrics();
        Gdx.gl.canvas.drawText(text.toString(), canvasX(x, y), canvasY(x, y) - metrics.descent, font.paint);
    }
}
