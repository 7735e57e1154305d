// Stand-in for the engine's resolution resolver: the file in the folder of the screen's resolution, else the plain path.
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;

public final class ResolutionFileResolver extends InternalFileHandleResolver {
    private final InternalFileHandleResolver base;
    private final Resolution[] resolutions;

    public ResolutionFileResolver(InternalFileHandleResolver base, Resolution... resolutions) {
        this.base = base;
        this.resolutions = resolutions;
    }

    /** The largest resolution that the screen holds, else the first. */
    private Resolution choose() {
        Resolution best = this.resolutions[0];
        for (Resolution resolution : this.resolutions) {
            if (resolution.portraitWidth <= Gdx.graphics.getWidth() && resolution.portraitHeight <= Gdx.graphics.getHeight()) {
                best = resolution;
            }
        }
        return best;
    }

    @Override
    public FileHandle resolve(String path) {
        FileHandle file = this.base.resolve(choose().folder + "/" + path);
        return file.exists() ? file : this.base.resolve(path);
    }

    /** A portrait size and the folder of its files. */
    public static final class Resolution {
        public final int portraitWidth;
        public final int portraitHeight;
        public final String folder;

        public Resolution(int portraitWidth, int portraitHeight, String folder) {
            this.portraitWidth = portraitWidth;
            this.portraitHeight = portraitHeight;
            this.folder = folder;
        }
    }
}
