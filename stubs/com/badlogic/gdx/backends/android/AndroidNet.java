// Stand-in for the Android backend's net: opens links with an ACTION_VIEW intent.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class AndroidNet {
    private final Activity activity;

    AndroidNet(Activity activity) {
        this.activity = activity;
    }

    public void openURI(String uri) {
        Log.i("Net", "open " + uri);
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
