// Stand-in for the engine's Label: text in a skin's font and colour.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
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
    public BitmapFont.TextBounds bounds;

    public Label(CharSequence text, Skin skin, String styleName) {
        this.style = skin.get(styleName, LabelStyle.class);
        setText(text);
    }

    public void setText(CharSequence text) {
        this.text = text;
        this.bounds = this.style.font.bounds(text);
    }

    public void pack() {
        this.width = this.bounds.width;
        this.height = this.bounds.height;
    }

    /**
     * Draws in the style's colour alone; the engine's Label tints it by the actor's colour and
     * parent alpha.
     */
    @Override
    public void draw(SpriteBatch batch) {
        batch.drawText(this.style.font, this.text, this.x, this.y, this.style.fontColor);
    }
}
