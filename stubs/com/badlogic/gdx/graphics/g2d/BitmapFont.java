// Stand-in for the engine's font: a font file from the assets at a size, measured and drawn with an Android Paint.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class BitmapFont {
    public final Typeface typeface;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BitmapFont(Typeface typeface, float size) {
        this.typeface = typeface;
        this.paint.setTypeface(typeface);
        this.paint.setTextSize(size);
    }

    public TextBounds bounds(CharSequence text) {
        TextBounds bounds = new TextBounds();
        bounds.width = this.paint.measureText(text.toString());
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        bounds.height = metrics.descent - metrics.ascent;
        return bounds;
    }

    /** The size of a text. */
    public static final class TextBounds {
        public float width;
        public float height;
    }
}
