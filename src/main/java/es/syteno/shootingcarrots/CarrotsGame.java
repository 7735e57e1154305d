package es.syteno.shootingcarrots;

import com.badlogic.gdx.a.a.a.c;
import com.badlogic.gdx.h;

import es.syteno.shootingcarrots.loading.LoadingScreen;
import es.syteno.shootingcarrots.menu.MenuScreen;

public final class CarrotsGame extends com.badlogic.gdx.g {
    public com.badlogic.gdx.a.f assets;
    public Transition transitions;
    public ScoreStore scores;
    public Layout layout;
    public final Platform platform;

    public CarrotsGame(Platform platform) {
        this.platform = platform;
    }

    @Override
    public final void a() {
        h.a.c();
        this.assets = new com.badlogic.gdx.a.f();
        this.transitions = new Transition(this.assets);
        this.scores = new ScoreStore();
        // Layout keeps the last entry that fits the screen, so entries must stay in ascending
        // size.
        this.layout = new Layout(
            new c(360, 570, "570x360"),
            new c(480, 760, "760x480"),
            new c(640, 1012, "1012x640"),
            new c(860, 1360, "1360x860"),
            new c(1200, 1900, "1900x1200"),
            new c(1600, 2530, "2530x1600")
        );

        Transition transition = this.transitions;
        ScoreStore store = this.scores;
        // A missing SOUND key is stored as false before it is read.
        if (!store.preferences.c("SOUND")) {
            store.setSoundEnabled(false);
        }
        transition.busy = store.preferences.a("SOUND");

        this.platform.setAdsEnabled(true);

        a(new LoadingScreen(this));
    }

    @Override
    public final void a(int width, int height) {
        // The ratio is height over width: 480x800 logs 1.6667.
        h.a.c("Info", "resize game window size " + width + " " + height + " aspect ratio " + (((float) height) / width));
        d().a(width, height);
    }

    @Override
    public final void c() {
        this.assets.d();
        this.assets.c();
    }

    /**
     * Reports the screen name to the platform before switching.
     */
    public final void showMenu() {
        this.platform.openScreen("MenuScreen");
        a(new MenuScreen(this));
    }
}
