// Stand-in for the engine's font loader: a font file from the assets.
package com.badlogic.gdx.assets.loaders;

import android.graphics.Typeface;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class BitmapFontLoader extends AssetLoader {
    public BitmapFontLoader(com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, FileHandle file) {
        return new BitmapFont(Typeface.createFromAsset(file.assets, file.path), 16);
    }
}
