// Stand-in for the engine's file handle: a path inside the app's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Always names a file in the app's Android assets, while libGDX handles also carry a type for
 * classpath, local, external and absolute files.
 */
public final class FileHandle {
    public final AssetManager assets;
    public final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public boolean exists() {
        try (InputStream in = this.assets.open(this.path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStream read() {
        try {
            return this.assets.open(this.path);
        } catch (IOException e) {
            throw new GdxRuntimeException("Couldn't open " + this.path, e);
        }
    }

    public String readString() {
        try (InputStream in = read()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new GdxRuntimeException("Couldn't read " + this.path, e);
        }
    }

    /** The path of a file beside this one. */
    public FileHandle sibling(String name) {
        int slash = this.path.lastIndexOf('/');
        return new FileHandle(this.assets, slash < 0 ? name : this.path.substring(0, slash + 1) + name);
    }
}
