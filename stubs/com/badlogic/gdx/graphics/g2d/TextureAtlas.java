// Stand-in for the engine's TextureAtlas: named regions on page bitmaps.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class TextureAtlas {
    public final List<TextureRegion> regions = new ArrayList<>();

    private TextureRegion find(String name) {
        for (TextureRegion region : this.regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        // A missing name throws here, while libGDX's createSprite returns null for it.
        throw new GdxRuntimeException("No region " + name);
    }

    public Sprite createSprite(String name) {
        return new Sprite(find(name));
    }

    public Array<TextureRegion> findRegions(String name) {
        Array<TextureRegion> found = new Array<>();
        for (TextureRegion region : this.regions) {
            if (region.name.equals(name)) {
                found.add(region);
            }
        }
        found.sort(Comparator.comparingInt(region -> region.index));
        return found;
    }
}
