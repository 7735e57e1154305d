// Stand-in for the engine's static services; the Android backend sets the fields.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidNet;

public final class Gdx {
    public static AndroidApplication app;
    public static AndroidGraphics graphics;
    public static AndroidGraphics input;
    public static AndroidFiles files;
    public static AndroidNet net;
    public static AndroidGraphics gl;
}
