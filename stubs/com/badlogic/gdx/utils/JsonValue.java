// Stand-in for the engine's JSON value: an object, array, number or string read by JsonReader.
package com.badlogic.gdx.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonValue {
    private final Object value;
    private final List<JsonValue> children = new ArrayList<>();
    public int size;

    JsonValue(Object value) {
        this.value = value;
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                this.children.add(new JsonValue(array.opt(i)));
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                this.children.add(new JsonValue(object.opt(keys.next())));
            }
        }
        this.size = this.children.size();
    }

    public JsonValue get(String name) {
        Object child = ((JSONObject) this.value).opt(name);
        return child == null ? null : new JsonValue(child);
    }

    /**
     * A missing name gives null, where libGDX throws IllegalArgumentException.
     */
    public String getString(String name) {
        return ((JSONObject) this.value).optString(name, null);
    }

    /**
     * Only numbers convert; a string throws ClassCastException, where libGDX parses it.
     */
    public float asFloat() {
        return ((Number) this.value).floatValue();
    }

    public JsonIterator iterator() {
        return new JsonIterator(this.children.iterator());
    }

    /** An iterator over a value's children. */
    public static final class JsonIterator {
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
}
