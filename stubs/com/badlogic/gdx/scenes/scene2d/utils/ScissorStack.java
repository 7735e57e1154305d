// Stand-in for the engine's scissor stack: an area through a transform and a camera into viewport pixels.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;

public final class ScissorStack {
    public static void calculateScissors(Camera camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
            Matrix4 transform, Rectangle area, Rectangle scissor) {
        float left = transform.projectX(area.x, area.y);
        float bottom = transform.projectY(area.x, area.y);
        float right = transform.projectX(area.x + area.width, area.y + area.height);
        float top = transform.projectY(area.x + area.width, area.y + area.height);
        float x1 = viewportX + (camera.combined.projectX(left, bottom) + 1) / 2 * viewportWidth;
        float y1 = viewportY + (camera.combined.projectY(left, bottom) + 1) / 2 * viewportHeight;
        float x2 = viewportX + (camera.combined.projectX(right, top) + 1) / 2 * viewportWidth;
        float y2 = viewportY + (camera.combined.projectY(right, top) + 1) / 2 * viewportHeight;
        // Rounds and orders the corners, so width and height are whole and non-negative; the
        // engine keeps raw fractions and signed differences.
        scissor.x = Math.round(Math.min(x1, x2));
        scissor.y = Math.round(Math.min(y1, y2));
        scissor.width = Math.round(Math.abs(x2 - x1));
        scissor.height = Math.round(Math.abs(y2 - y1));
    }
}
