// Stand-in for the engine's resolution: a portrait size and the folder of its files.
package com.badlogic.gdx.assets.loaders.resolvers;

public final class Resolution {
    public final int portraitWidth;
    public final int portraitHeight;
    public final String folder;

    public Resolution(int portraitWidth, int portraitHeight, String folder) {
        this.portraitWidth = portraitWidth;
        this.portraitHeight = portraitHeight;
        this.folder = folder;
    }
}
