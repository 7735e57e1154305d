package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

public final class ScalingViewport extends Viewport {
    private Scaling scaling;

    public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight) {
        this(scaling, worldWidth, worldHeight, new OrthographicCamera());
    }

    public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
        this.scaling = scaling;
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        this.camera = camera;
    }

    @Override
    public final void update(int screenWidth, int screenHeight, boolean centerCamera) {
        // Sizes are rounded to whole pixels before centering. Integer division leaves an odd spare
        // pixel on the far side: screen 801 with width 600 gives screenX = 100.
        Vector2 size = this.scaling.apply(this.worldWidth, this.worldHeight, screenWidth, screenHeight);
        int width = Math.round(size.x);
        int height = Math.round(size.y);
        // Center the scaled area inside the screen
        this.screenX = (screenWidth - width) / 2;
        this.screenY = (screenHeight - height) / 2;
        this.screenWidth = width;
        this.screenHeight = height;
        // Applies the fields assigned above, so they must be set before this call.
        apply(centerCamera);
    }
}
