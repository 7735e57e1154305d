// Stand-in for the engine's Sound; the audio device is not rebuilt, so a play is logged.
package com.badlogic.gdx.audio;

import android.util.Log;

public final class Sound {
    private final String path;

    public Sound(String path) {
        this.path = path;
    }

    public void play() {
        Log.i("Sound", "play " + this.path);
    }
}
