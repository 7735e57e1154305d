/*
 * Stores the best score and the sound setting in a preferences store named "preferences", flushing
 * after each write so values persist at once.
 */
package es.syteno.shootingcarrots;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class ScoreStore {
    Preferences preferences = Gdx.app.getPreferences("preferences");

    public final long getScore() {
        // Writes 0 on the first read so getLong always finds the key.
        if (!this.preferences.contains("SCORE")) {
            setScore(0);
        }
        return this.preferences.getLong("SCORE");
    }

    public final void setScore(long score) {
        Gdx.app.log("Info", "Record set to " + score);
        this.preferences.putLong("SCORE", score);
        this.preferences.flush();
    }

    public final void setMuted(boolean muted) {
        this.preferences.putBoolean("SOUND", muted);
        this.preferences.flush();
    }
}
