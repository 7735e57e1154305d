/*
 * Test helpers that run the Android launcher under Robolectric and read game state by reflection.
 * The launch helpers start the activity and advance the main looper, and frames is the clock the
 * other helpers use so the app can process input. game and stage read private fields through
 * field, and tap turns stage coordinates into screen touches.
 */
package es.syteno.shootingcarrots;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

import es.syteno.shootingcarrots.android.AndroidLauncher;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Drives the app as the backend joins it: launch, frames, taps on the screen, the log. */
public final class Harness {
    public static AndroidLauncher launch() {
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        frames(0.05f);
        return launcher;
    }

    /** Launches and waits out the loading screen's real second. */
    public static AndroidLauncher launchToMenu() throws InterruptedException {
        AndroidLauncher launcher = launch();
        frames(0.5f);
        Thread.sleep(1050);
        frames(0.1f);
        return launcher;
    }

    public static void frames(float seconds) {
        // Milliseconds are truncated, so 0.02 seconds idles for 20 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static CarrotsGame game() {
        return field(Gdx.graphics, "game");
    }

    /** The stage that the current screen shows. */
    public static <T> T stage() {
        Object screen = game().getScreen();
        return field(screen, "stage");
    }

    public static void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp and point, so the pair reads as an instant tap.
            Gdx.app.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // Lets the looper run so the app handles the touch before the caller checks any state.
        frames(0.02f);
    }

    /** Taps the middle of an actor: the world's origin is the middle of the game view. */
    public static void tap(Actor actor) {
        // Screen y grows downward. With an 800-pixel-high view, an actor at y = 100 with height 40
        // is tapped at screen y 400 - 100 - 20 = 280.
        tap(actor.x + actor.width / 2 + Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - actor.y - actor.height / 2);
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // Starts at the runtime class, so a subclass field hides a same-named one higher up.
        // Because the cast is unchecked, a wrong T fails as ClassCastException at the caller.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
