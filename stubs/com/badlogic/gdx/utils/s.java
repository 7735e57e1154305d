// Stand-in for the engine's JSON reader, on Android's org.json.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

import org.json.JSONException;
import org.json.JSONTokener;

public final class s {
    public t a(FileHandle file) {
        try {
            return new t(new JSONTokener(file.readString()).nextValue());
        } catch (JSONException e) {
            throw new k("Error parsing file: " + file.path, e);
        }
    }
}
