// Stand-in for the engine's resolver of paths inside the app's assets.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.h;

public class a {
    public FileHandle resolve(String path) {
        return h.e.b(path);
    }
}
