// Stand-in for the engine's TextureAtlas: named regions on page bitmaps.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.k;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class z {
    public final List<ag> regions = new ArrayList<>();

    private ag find(String name) {
        for (ag region : this.regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        throw new k("No region " + name);
    }

    public x b(String name) {
        return new x(find(name));
    }

    public a_2<ag> a(String name) {
        a_2<ag> found = new a_2<>();
        for (ag region : this.regions) {
            if (region.name.equals(name)) {
                found.add(region);
            }
        }
        found.sort(Comparator.comparingInt(region -> region.index));
        return found;
    }
}
