/*
 * Entry point of the game. create builds the shared asset manager, sound player, stored scores and
 * a screen layout chosen from six asset resolutions, restores the mute setting, turns ads on
 * through the Platform and starts on the loading screen. These shared objects are public fields
 * that stay null until create has run. showMenu reports the menu to the platform before switching
 * to it.
 */
package es.syteno.shootingcarrots;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import es.syteno.shootingcarrots.loading.LoadingScreen;
import es.syteno.shootingcarrots.menu.MenuScreen;

public final class CarrotsGame extends Game {
    public AssetManager assets;
    public Sounds sounds;
    public ScoreStore scores;
    public Layout layout;
    public final Platform platform;

    public CarrotsGame(Platform platform) {
        this.platform = platform;
    }

    @Override
    public final void create() {
        Gdx.app.getVersion();
        this.assets = new AssetManager();
        this.sounds = new Sounds(this.assets);
        this.scores = new ScoreStore();
        this.layout = new Layout(
            new Resolution(360, 570, "570x360"),
            new Resolution(480, 760, "760x480"),
            new Resolution(640, 1012, "1012x640"),
            new Resolution(860, 1360, "1360x860"),
            new Resolution(1200, 1900, "1900x1200"),
            new Resolution(1600, 2530, "2530x1600")
        );

        // On first run there is no SOUND key, so it is written as false before being read back
        // into sounds.muted.
        if (!this.scores.preferences.contains("SOUND")) {
            this.scores.setMuted(false);
        }
        this.sounds.muted = this.scores.preferences.getBoolean("SOUND");

        this.platform.setAdsEnabled(true);

        setScreen(new LoadingScreen(this));
    }

    @Override
    public final void resize(int width, int height) {
        Gdx.app.log("Info", "resize game window size " + width + " " + height + " aspect ratio " + (((float) height) / width));
        getScreen().resize(width, height);
    }

    @Override
    public final void dispose() {
        this.assets.clear();
        this.assets.dispose();
    }

    public final void showMenu() {
        this.platform.openScreen("MenuScreen");
        setScreen(new MenuScreen(this));
    }
}
