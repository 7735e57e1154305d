// Stand-in for the engine's Sound loader.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.files.FileHandle;

public final class SoundLoader extends AssetLoader {
    public SoundLoader(com.badlogic.gdx.a.a.a.a resolver) {
        super(resolver);
    }

    @Override
    public Object load(f manager, FileHandle file) throws Exception {
        file.read().close();
        return new com.badlogic.gdx.b.c(file.path);
    }
}
