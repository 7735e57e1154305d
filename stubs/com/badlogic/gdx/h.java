// Stand-in for the engine's static services; the Android backend sets the fields.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidNet;

public final class h {
    public static AndroidApplication a;
    public static AndroidGraphics b;
    public static AndroidGraphics d;
    public static AndroidFiles e;
    public static AndroidNet f;
    public static AndroidGraphics g;
}
