/*
 * Maps a world size onto a rectangle of the screen. update, which subclasses override, sets that
 * rectangle and then calls apply, which sets the GL viewport and gives the camera the world size
 * and, if asked, a centered position. calculateScissors reads the same camera and screen fields,
 * so its results only match the screen after update has run.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public abstract class Viewport {
    public Camera camera;
    public float worldWidth;
    public float worldHeight;
    public int screenX;
    public int screenY;
    public int screenWidth;
    public int screenHeight;
    public final Vector3 tmp = new Vector3();

    /**
     * The base version leaves screenX, screenY, screenWidth and screenHeight unchanged and only
     * reapplies them, so width and height are ignored here.
     */
    public void update(int width, int height, boolean centerCamera) {
        apply(centerCamera);
    }

    public final void calculateScissors(Matrix4 matrix, Rectangle area, Rectangle scissor) {
        ScissorStack.calculateScissors(this.camera, this.screenX, this.screenY, this.screenWidth, this.screenHeight, matrix, area, scissor);
    }

    /**
     * The camera's viewport width and height get the world size. With centerCamera, a 480x800
     * world puts the camera's position at (240, 400).
     */
    public final void apply(boolean centerCamera) {
        Gdx.gl.glViewport(this.screenX, this.screenY, this.screenWidth, this.screenHeight);
        this.camera.viewportWidth = this.worldWidth;
        this.camera.viewportHeight = this.worldHeight;
        if (centerCamera) {
            this.camera.position.set(this.worldWidth / 2.0f, this.worldHeight / 2.0f, 0.0f);
        }
        // Comes last so the camera's matrices are rebuilt from the viewport size and position set
        // just above.
        this.camera.update();
    }
}
