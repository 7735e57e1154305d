package es.syteno.shootingcarrots;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public final class Sounds {
    public final AssetManager manager;
    public boolean muted;

    public Sounds(AssetManager manager) {
        this.manager = manager;
        this.muted = false;
    }

    /**
     * Plays the sound at once only when muted is false. Otherwise the play is dropped, not
     * queued.
     */
    public final void play(Sound sound) {
        if (!this.muted) {
            sound.play();
        }
    }
}
