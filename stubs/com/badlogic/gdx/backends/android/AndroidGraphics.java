// Stand-in for the engine's Android graphics, input and GL: the game view, its frame loop and touches.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Draws on an Android Canvas into a bitmap rather than through OpenGL, and runs frames on the main
 * thread every 16 ms through a Handler rather than on libGDX's rendering thread.
 */
public final class AndroidGraphics extends View implements Runnable {
    public static final int GL_COLOR_BUFFER_BIT = 16384;

    private final Game game;
    private final Handler frames = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean running;
    private long lastFrame;
    private Stage processor;
    private Bitmap frame;
    public Canvas canvas;
    private int clearColor;
    public int viewportX;
    public int viewportY;
    public int viewportWidth;
    public int viewportHeight;

    AndroidGraphics(Context context, Game game) {
        super(context);
        this.game = game;
    }

    public float getPpiX() {
        return getResources().getDisplayMetrics().xdpi;
    }

    public float getPpiY() {
        return getResources().getDisplayMetrics().ydpi;
    }

    public void setInputProcessor(Stage processor) {
        this.processor = processor;
    }

    public void glClearColor(float red, float green, float blue, float alpha) {
        this.clearColor = Color.argb(alpha, red, green, blue);
    }

    public void glClear(int mask) {
        // Only the colour bit has an effect, and other buffer bits are ignored.
        if ((mask & GL_COLOR_BUFFER_BIT) != 0) {
            this.canvas.drawColor(this.clearColor);
        }
    }

    public void glViewport(int x, int y, int width, int height) {
        this.viewportX = x;
        this.viewportY = y;
        this.viewportWidth = width;
        this.viewportHeight = height;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.frame);
        if (!this.created) {
            this.created = true;
            this.game.create();
            this.game.resize(width, height);
            start();
        } else {
            this.game.resize(width, height);
        }
    }

    void start() {
        if (this.created && !this.running) {
            this.running = true;
            this.lastFrame = SystemClock.uptimeMillis();
            this.frames.post(this);
        }
    }

    void stop() {
        this.running = false;
        this.frames.removeCallbacks(this);
    }

    void dispose() {
        stop();
        if (this.created) {
            this.game.dispose();
        }
    }

    /** Renders one frame into the bitmap and asks for the next. */
    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float delta = (now - this.lastFrame) / 1000.0f;
        this.lastFrame = now;
        if (this.game.getScreen() != null) {
            this.game.getScreen().render(delta);
        }
        invalidate();
        if (this.running) {
            this.frames.postDelayed(this, 16);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.frame != null) {
            canvas.drawBitmap(this.frame, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.processor != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Only down and up reach the stage, so moves and other pointers' events are dropped,
            // unlike libGDX input.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                this.processor.touchDown(x, y);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                this.processor.touchUp(x, y);
            }
        }
        return true;
    }
}
