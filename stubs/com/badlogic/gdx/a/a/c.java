// Stand-in for the engine's font loader: a font file from the assets.
package com.badlogic.gdx.a.a;

import android.graphics.Typeface;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class c extends AssetLoader {
    public c(com.badlogic.gdx.a.a.a.a resolver) {
        super(resolver);
    }

    @Override
    public Object load(f manager, FileHandle file) {
        return new BitmapFont(Typeface.createFromAsset(file.assets, file.path), 16);
    }
}
