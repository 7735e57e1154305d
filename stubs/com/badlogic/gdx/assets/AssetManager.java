// Stand-in for the engine's AssetManager: queued loads run one at a time on the loading executor.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public final class AssetManager implements Disposable {
    private final Map<Class<?>, AssetLoader> loaders = new HashMap<>();
    private final Map<String, Object> assets = new HashMap<>();
    private final LinkedList<AssetLoader.Dependency> queue = new LinkedList<>();
    private final com.badlogic.gdx.utils.async.AsyncExecutor executor = new com.badlogic.gdx.utils.async.AsyncExecutor();

    public AssetManager() {
        // Only Sound gets a loader here, while libGDX registers atlas, font, skin and other
        // loaders by default.
        setLoader(com.badlogic.gdx.audio.Sound.class, new SoundLoader(new com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver()));
    }

    public void setLoader(Class<?> type, AssetLoader loader) {
        this.loaders.put(type, loader);
    }

    public void load(String path, Class<?> type) {
        if (!this.assets.containsKey(path)) {
            this.queue.add(new AssetLoader.Dependency(path, type));
        }
    }

    /**
     * Loads the next queued asset, after queueing ahead of it what it needs. True once nothing is
     * queued.
     */
    public boolean update() {
        if (this.queue.isEmpty()) {
            return true;
        }
        AssetLoader.Dependency next = this.queue.getFirst();
        AssetLoader loader = this.loaders.get(next.type());
        if (loader == null) {
            throw new GdxRuntimeException("No loader for type: " + next.type().getSimpleName());
        }
        FileHandle file = loader.resolve(next.path());
        boolean waiting = false;
        for (AssetLoader.Dependency dependency : loader.dependencies(file)) {
            if (!this.assets.containsKey(dependency.path())) {
                this.queue.remove(dependency);
                this.queue.addFirst(dependency);
                waiting = true;
            }
        }
        if (!waiting) {
            // This blocks until the asset has finished loading on the executor, unlike libGDX,
            // whose update can return while a load is still running.
            this.assets.put(next.path(), this.executor.submit(() -> loader.load(this, file)).get());
            this.queue.remove(next);
        }
        return this.queue.isEmpty();
    }

    public void finishLoading() {
        while (!update()) {
        }
    }

    public <T> T get(String path, Class<T> type) {
        Object asset = this.assets.get(path);
        if (asset == null) {
            throw new GdxRuntimeException("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    public void unload(String path) {
        // This only drops the entry, without the dispose or dependency unloading that libGDX does.
        this.assets.remove(path);
    }

    public void clear() {
        this.queue.clear();
        this.assets.clear();
    }

    @Override
    public void dispose() {
        clear();
        this.executor.dispose();
    }
}
