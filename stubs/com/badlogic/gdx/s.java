// Stand-in for the engine's Preferences, kept in Android's SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public final class s {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public s(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public boolean c(String key) {
        return this.preferences.contains(key);
    }

    public boolean a(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public long b(String key) {
        return this.preferences.getLong(key, 0);
    }

    public void a(String key, long value) {
        this.editor.putLong(key, value);
    }

    public void a(String key, boolean value) {
        this.editor.putBoolean(key, value);
    }

    public void a() {
        this.editor.commit();
    }
}
