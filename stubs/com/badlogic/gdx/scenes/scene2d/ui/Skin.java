// Stand-in for the engine's Skin: styles by type and name.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;
import java.util.Map;

public final class Skin {
    private final Map<String, Object> styles = new HashMap<>();

    public void add(String name, Object style) {
        // A null name is stored; the engine's Skin throws IllegalArgumentException.
        this.styles.put(style.getClass().getName() + ":" + name, style);
    }

    public <T> T get(String name, Class<T> type) {
        Object style = this.styles.get(type.getName() + ":" + name);
        if (style == null) {
            throw new GdxRuntimeException("No " + type.getSimpleName() + " registered with name: " + name);
        }
        return type.cast(style);
    }
}
