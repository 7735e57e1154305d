// Stand-in for the engine's iterator over a JSON value's children.
package com.badlogic.gdx.utils;

import java.util.Iterator;

public final class v {
    private final Iterator<t> children;

    v(Iterator<t> children) {
        this.children = children;
    }

    public boolean hasNext() {
        return this.children.hasNext();
    }

    public t a() {
        return this.children.next();
    }
}
