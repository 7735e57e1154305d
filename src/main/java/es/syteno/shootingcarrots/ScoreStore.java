package es.syteno.shootingcarrots;

import com.badlogic.gdx.h;
import com.badlogic.gdx.s;

public final class ScoreStore {
    s preferences = h.a.a("preferences");

    public final long getScore() {
        // A missing SCORE key is written as 0 first, so the first read also stores the default.
        if (!this.preferences.c("SCORE")) {
            setScore(0);
        }
        return this.preferences.b("SCORE");
    }

    public final void setScore(long score) {
        h.a.c("Info", "Record set to " + score);
        this.preferences.a("SCORE", score);
        this.preferences.a();
    }

    public final void setSoundEnabled(boolean enabled) {
        this.preferences.a("SOUND", enabled);
        this.preferences.a();
    }
}
