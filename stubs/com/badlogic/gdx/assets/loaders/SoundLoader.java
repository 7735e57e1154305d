// Stand-in for the engine's Sound loader.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;

public final class SoundLoader extends AssetLoader {
    public SoundLoader(com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, FileHandle file) throws Exception {
        // This only checks that the file opens, and no audio is decoded.
        file.read().close();
        return new com.badlogic.gdx.audio.Sound(file.path);
    }
}
