// Stand-in for the engine's resolution resolver: the file in the folder of the screen's resolution, else the plain path.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.h;

public final class b extends a {
    private final a base;
    private final c[] resolutions;

    public b(a base, c... resolutions) {
        this.base = base;
        this.resolutions = resolutions;
    }

    /** The largest resolution that the screen holds, else the first. */
    private c choose() {
        c best = this.resolutions[0];
        for (c resolution : this.resolutions) {
            if (resolution.a <= h.b.a() && resolution.b <= h.b.b()) {
                best = resolution;
            }
        }
        return best;
    }

    @Override
    public FileHandle resolve(String path) {
        FileHandle file = this.base.resolve(choose().folder + "/" + path);
        return file.exists() ? file : this.base.resolve(path);
    }
}
