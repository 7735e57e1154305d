// Stand-in for the engine's Android backend: an Activity that runs the game in one view.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.ApplicationType;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class AndroidApplication extends Activity {
    private AndroidGraphics graphics;

    public View initializeForView(Game game, AndroidApplicationConfiguration config) {
        this.graphics = new AndroidGraphics(this, game);
        Gdx.app = this;
        Gdx.graphics = this.graphics;
        Gdx.input = this.graphics;
        Gdx.gl = this.graphics;
        Gdx.files = new AndroidFiles(getAssets());
        Gdx.net = new AndroidNet(this);
        return this.graphics;
    }

    public final void log(String tag, String message) {
        Log.i(tag, message);
    }

    public final Preferences getPreferences(String name) {
        return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    public final ApplicationType getType() {
        return ApplicationType.Android;
    }

    public final int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.graphics != null) {
            // This only stops the frame loop, while libGDX also calls the game's pause here and
            // its resume on return.
            this.graphics.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.graphics != null) {
            this.graphics.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.graphics != null) {
            this.graphics.dispose();
        }
        super.onDestroy();
    }
}
