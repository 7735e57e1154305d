// Stand-in for the engine's resolver of paths inside the app's assets.
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;

public class InternalFileHandleResolver {
    public FileHandle resolve(String path) {
        return Gdx.files.internal(path);
    }
}
