// Stand-in for the engine's JSON reader, on Android's org.json.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

import org.json.JSONException;
import org.json.JSONTokener;

public final class JsonReader {
    public JsonValue parse(FileHandle file) {
        try {
            return new JsonValue(new JSONTokener(file.readString()).nextValue());
        } catch (JSONException e) {
            // The engine throws SerializationException here instead.
            throw new GdxRuntimeException("Error parsing file: " + file.path, e);
        }
    }
}
