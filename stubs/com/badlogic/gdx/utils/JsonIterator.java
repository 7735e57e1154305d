// Stand-in for the engine's iterator over a JSON value's children.
package com.badlogic.gdx.utils;

import java.util.Iterator;

public final class JsonIterator {
    private final Iterator<JsonValue> children;

    JsonIterator(Iterator<JsonValue> children) {
        this.children = children;
    }

    public boolean hasNext() {
        return this.children.hasNext();
    }

    public JsonValue next() {
        return this.children.next();
    }
}
