// Stand-in for the engine's Android backend: an Activity that runs the game in one view.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.s;

public class AndroidApplication extends Activity {
    private AndroidGraphics graphics;

    public View initializeForView(g game, AndroidApplicationConfiguration config) {
        this.graphics = new AndroidGraphics(this, game);
        h.a = this;
        h.b = this.graphics;
        h.d = this.graphics;
        h.g = this.graphics;
        h.e = new AndroidFiles(getAssets());
        h.f = new AndroidNet(this);
        return this.graphics;
    }

    public final void c(String tag, String message) {
        Log.i(tag, message);
    }

    public final s a(String name) {
        return new s(getSharedPreferences(name, MODE_PRIVATE));
    }

    public final b_2 d() {
        return b_2.a;
    }

    public final int c() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.graphics != null) {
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
