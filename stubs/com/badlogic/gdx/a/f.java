// Stand-in for the engine's AssetManager: queued loads run one at a time on the loading executor.
package com.badlogic.gdx.a;

import com.badlogic.gdx.a.a.AssetLoader;
import com.badlogic.gdx.a.a.SoundLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.h;
import com.badlogic.gdx.utils.k;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public final class f implements h {
    private final Map<Class<?>, AssetLoader> loaders = new HashMap<>();
    private final Map<String, Object> assets = new HashMap<>();
    private final LinkedList<AssetLoader.Dependency> queue = new LinkedList<>();
    private final com.badlogic.gdx.utils.a.a executor = new com.badlogic.gdx.utils.a.a();

    public f() {
        a(com.badlogic.gdx.b.c.class, new SoundLoader(new com.badlogic.gdx.a.a.a.a()));
    }

    public void a(Class<?> type, AssetLoader loader) {
        this.loaders.put(type, loader);
    }

    public void b(String path, Class<?> type) {
        if (!this.assets.containsKey(path)) {
            this.queue.add(new AssetLoader.Dependency(path, type));
        }
    }

    /**
     * Loads the next queued asset, after queueing ahead of it what it needs. True once nothing is
     * queued.
     */
    public boolean a() {
        if (this.queue.isEmpty()) {
            return true;
        }
        AssetLoader.Dependency next = this.queue.getFirst();
        AssetLoader loader = this.loaders.get(next.type());
        if (loader == null) {
            throw new k("No loader for type: " + next.type().getSimpleName());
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
            this.assets.put(next.path(), this.executor.a(() -> loader.load(this, file)).get());
            this.queue.remove(next);
        }
        return this.queue.isEmpty();
    }

    public void b() {
        while (!a()) {
        }
    }

    public <T> T a(String path, Class<T> type) {
        Object asset = this.assets.get(path);
        if (asset == null) {
            throw new k("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    public void b(String path) {
        this.assets.remove(path);
    }

    public void d() {
        this.queue.clear();
        this.assets.clear();
    }

    @Override
    public void c() {
        d();
        this.executor.c();
    }
}
