// Stand-in for the engine's Sound; the audio device is not rebuilt, so a play is logged.
package com.badlogic.gdx.b;

import android.util.Log;

public final class c {
    private final String path;

    public c(String path) {
        this.path = path;
    }

    public void a() {
        Log.i("Sound", "play " + this.path);
    }
}
