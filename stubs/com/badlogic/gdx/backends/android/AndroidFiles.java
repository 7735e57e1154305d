// Stand-in for the Android backend's files: handles on paths inside the app's assets.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public final class AndroidFiles {
    private final AssetManager assets;

    AndroidFiles(AssetManager assets) {
        this.assets = assets;
    }

    public FileHandle internal(String path) {
        return new FileHandle(this.assets, path);
    }
}
