/*
 * Drives the real launcher by a script of steps from a system property, so a person can watch the
 * game run and keep screenshots. Each step is handled in order: screenshots draw the decor view
 * into a bitmap, taps send a down and up pair to that view, and a number advances the main looper
 * frame by frame. The decor view and the shot counter are shared across all steps.
 */
package es.syteno.shootingcarrots.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game on a Robolectric phone and follows -Dsteps: a number runs that many seconds of
 * frames, no faster than real time, X,Y taps that pixel, shot saves the screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRunner {
    @Test
    public void run() throws Exception {
        // Sends Android log output to the console so game logs show up while the script runs.
        ShadowLog.stream = System.out;
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        View screen = launcher.getWindow().getDecorView();
        int shots = 0;
        // Without the property the script runs three seconds and then takes one shot; steps are
        // split on any run of whitespace.
        for (String step : System.getProperty("steps", "3 shot").trim().split("\\s+")) {
            if (step.equals("shot")) {
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                // The pre-increment numbers files from 1, so the first shot is target/shot-1.png;
                // the target directory has to exist or FileOutputStream throws.
                File file = new File("target/shot-" + ++shots + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is ignored for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + file.getAbsolutePath());
            } else if (step.contains(",")) {
                String[] point = step.split(",");
                long now = SystemClock.uptimeMillis();
                // Both events share one timestamp, so the view sees an instant press and release
                // at that pixel.
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                            Float.parseFloat(point[0]), Float.parseFloat(point[1]), 0));
                }
                System.out.println("tapped " + step);
            } else {
                long start = System.currentTimeMillis();
                // Each frame is 16 ms, so a step of 3 runs frames while frame times 16 is at most
                // 3000, which is 187 frames (2992 ms); a fractional step like 0.5 gives 31 frames.
                for (long frame = 1; frame * 16 <= Float.parseFloat(step) * 1000; frame++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                    // Sleeps only until wall-clock time reaches this frame's due time; Math.max
                    // keeps the sleep from going negative when frames fall behind, which would
                    // make Thread.sleep throw.
                    Thread.sleep(Math.max(0, start + frame * 16 - System.currentTimeMillis()));
                }
            }
        }
    }
}
