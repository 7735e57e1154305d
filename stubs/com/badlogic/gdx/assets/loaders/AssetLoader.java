// Stand-in for the engine's asset loaders' base: resolves a path and loads the asset from it.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;

import java.util.Collections;
import java.util.List;

public abstract class AssetLoader {
    /** A queued asset, or one that another needs loaded first. */
    public record Dependency(String path, Class<?> type) {
    }

    private final com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver resolver;

    protected AssetLoader(com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver resolver) {
        this.resolver = resolver;
    }

    public FileHandle resolve(String path) {
        return this.resolver.resolve(path);
    }

    public List<Dependency> dependencies(FileHandle file) {
        return Collections.emptyList();
    }

    /** Runs on the loading executor; what it needs is loaded already. */
    public abstract Object load(AssetManager manager, FileHandle file) throws Exception;
}
