// Stand-in for the engine's JSON value: an object, array, number or string read by s.
package com.badlogic.gdx.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class t {
    private final Object value;
    private final List<t> children = new ArrayList<>();
    public int j;

    t(Object value) {
        this.value = value;
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                this.children.add(new t(array.opt(i)));
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                this.children.add(new t(object.opt(keys.next())));
            }
        }
        this.j = this.children.size();
    }

    public t a(String name) {
        Object child = ((JSONObject) this.value).opt(name);
        return child == null ? null : new t(child);
    }

    public String c(String name) {
        return ((JSONObject) this.value).optString(name, null);
    }

    public float b() {
        return ((Number) this.value).floatValue();
    }

    public v n() {
        return new v(this.children.iterator());
    }
}
