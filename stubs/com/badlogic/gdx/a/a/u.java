// Stand-in for the engine's atlas loader: a page image and lines "name index x y width height".
package com.badlogic.gdx.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ag;
import com.badlogic.gdx.graphics.g2d.z;

import java.io.InputStream;

public final class u extends AssetLoader {
    public u(com.badlogic.gdx.a.a.a.a resolver) {
        super(resolver);
    }

    @Override
    public Object load(f manager, FileHandle file) throws Exception {
        String[] lines = file.readString().trim().split("\n");
        Bitmap page;
        try (InputStream in = file.sibling(lines[0].trim()).read()) {
            page = BitmapFactory.decodeStream(in);
        }
        z atlas = new z();
        for (int i = 1; i < lines.length; i++) {
            String[] fields = lines[i].trim().split(" ");
            ag region = new ag();
            region.bitmap = page;
            region.name = fields[0];
            region.index = Integer.parseInt(fields[1]);
            region.left = Integer.parseInt(fields[2]);
            region.top = Integer.parseInt(fields[3]);
            region.q = Integer.parseInt(fields[4]);
            region.r = Integer.parseInt(fields[5]);
            atlas.regions.add(region);
        }
        return atlas;
    }
}
