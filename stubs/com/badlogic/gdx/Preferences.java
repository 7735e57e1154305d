// Stand-in for the engine's Preferences, kept in Android's SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public final class Preferences {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public boolean contains(String key) {
        return this.preferences.contains(key);
    }

    public boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public long getLong(String key) {
        return this.preferences.getLong(key, 0);
    }

    /**
     * Returns nothing here, unlike libGDX, whose put methods return the Preferences so calls can
     * be chained.
     */
    public void putLong(String key, long value) {
        this.editor.putLong(key, value);
    }

    public void putBoolean(String key, boolean value) {
        this.editor.putBoolean(key, value);
    }

    public void flush() {
        this.editor.commit();
    }
}
