// Stand-in for the engine's resolution: a portrait size and the folder of its files.
package com.badlogic.gdx.a.a.a;

public final class c {
    public final int a;
    public final int b;
    public final String folder;

    public c(int portraitWidth, int portraitHeight, String folder) {
        this.a = portraitWidth;
        this.b = portraitHeight;
        this.folder = folder;
    }
}
