package es.syteno.shootingcarrots;

import com.badlogic.gdx.audio.Sound;

public final class Transition {
    public final com.badlogic.gdx.assets.AssetManager manager;
    public boolean busy;

    public Transition(com.badlogic.gdx.assets.AssetManager manager) {
        this.manager = manager;
        this.busy = false;
    }

    /**
     * Runs onComplete at once only when busy is false. Otherwise the callback is dropped, not
     * queued.
     */
    public final void play(Sound onComplete) {
        if (!this.busy) {
            onComplete.play();
        }
    }
}
