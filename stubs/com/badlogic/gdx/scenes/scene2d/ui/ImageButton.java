// Stand-in for the engine's ImageButton: draws its up image, the checked one while checked.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ImageButton extends Button {
    /** The images of the two states. */
    public static final class ImageButtonStyle {
        final TextureRegion imageUp;
        final TextureRegion imageChecked;

        public ImageButtonStyle(TextureRegion imageUp, TextureRegion imageChecked) {
            this.imageUp = imageUp;
            this.imageChecked = imageChecked;
        }
    }

    private final ImageButtonStyle style;

    public ImageButton(ImageButtonStyle style) {
        this.style = style;
        this.width = style.imageUp.regionWidth;
        this.height = style.imageUp.regionHeight;
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Chooses only up or checked; libGDX also picks the style's down, over and disabled
        // images.
        TextureRegion image = this.isChecked && this.style.imageChecked != null ? this.style.imageChecked : this.style.imageUp;
        batch.draw(image, this.x, this.y, this.width * this.scaleX, this.height * this.scaleY, 1);
    }
}
