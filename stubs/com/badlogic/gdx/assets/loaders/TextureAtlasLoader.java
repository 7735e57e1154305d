// Stand-in for the engine's atlas loader: a page image and lines "name index x y width height".
package com.badlogic.gdx.assets.loaders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.InputStream;

/**
 * Reads one page, named on the first line, then lines of six space-separated fields, while
 * libGDX's atlas format has keyed entries and can hold several pages.
 */
public final class TextureAtlasLoader extends AssetLoader {
    public TextureAtlasLoader(com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, FileHandle file) throws Exception {
        String[] lines = file.readString().trim().split("\n");
        Bitmap page;
        try (InputStream in = file.sibling(lines[0].trim()).read()) {
            page = BitmapFactory.decodeStream(in);
        }
        TextureAtlas atlas = new TextureAtlas();
        for (int i = 1; i < lines.length; i++) {
            String[] fields = lines[i].trim().split(" ");
            TextureRegion region = new TextureRegion();
            region.bitmap = page;
            region.name = fields[0];
            region.index = Integer.parseInt(fields[1]);
            region.left = Integer.parseInt(fields[2]);
            region.top = Integer.parseInt(fields[3]);
            region.regionWidth = Integer.parseInt(fields[4]);
            region.regionHeight = Integer.parseInt(fields[5]);
            atlas.regions.add(region);
        }
        return atlas;
    }
}
