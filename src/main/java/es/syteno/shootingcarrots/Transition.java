package es.syteno.shootingcarrots;

import com.badlogic.gdx.b.c;

public final class Transition {
    public final com.badlogic.gdx.a.f manager;
    public boolean busy;

    public Transition(com.badlogic.gdx.a.f manager) {
        this.manager = manager;
        this.busy = false;
    }

    /**
     * Runs onComplete at once only when busy is false. Otherwise the callback is dropped, not
     * queued.
     */
    public final void play(c onComplete) {
        if (!this.busy) {
            onComplete.a();
        }
    }
}
