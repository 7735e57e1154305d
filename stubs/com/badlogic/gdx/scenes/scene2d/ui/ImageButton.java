// Stand-in for the engine's ImageButton: draws its up image, the checked one while checked.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ag;
import com.badlogic.gdx.graphics.g2d.y;

public class ImageButton extends Button {
    /** The images of the two states. */
    public static final class ImageButtonStyle {
        final ag imageUp;
        final ag imageChecked;

        public ImageButtonStyle(ag imageUp, ag imageChecked) {
            this.imageUp = imageUp;
            this.imageChecked = imageChecked;
        }
    }

    private final ImageButtonStyle style;

    public ImageButton(ImageButtonStyle style) {
        this.style = style;
        this.j_2 = style.imageUp.q;
        this.k = style.imageUp.r;
    }

    @Override
    public void draw(y batch) {
        ag image = this.t && this.style.imageChecked != null ? this.style.imageChecked : this.style.imageUp;
        batch.draw(image, this.h_2, this.i, this.j_2 * this.n, this.k * this.o_2, 1);
    }
}
