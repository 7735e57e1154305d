// Stand-in for the engine's Label: text in a skin's font and colour.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class Label extends b_2 {
    /** A font and a colour. */
    public static final class LabelStyle {
        final BitmapFont font;
        final int fontColor;

        public LabelStyle(BitmapFont font, int fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }

    private final LabelStyle style;
    private CharSequence text;
    public BitmapFont.TextBounds s;

    public Label(CharSequence text, g skin, String styleName) {
        this.style = skin.a(styleName, LabelStyle.class);
        a(text);
    }

    public void a(CharSequence text) {
        this.text = text;
        this.s = this.style.font.bounds(text);
    }

    public void d_() {
        this.j_2 = this.s.b_3;
        this.k = this.s.height;
    }

    @Override
    public void draw(y batch) {
        batch.drawText(this.style.font, this.text, this.h_2, this.i, this.style.fontColor);
    }
}
