/*
 * Chooses one asset resolution for the device and derives sizes from it. The constructor picks the
 * last listed resolution that fits the screen, then computes a scale relative to a 360-wide
 * portrait base, a window size and a game area. The instance percent methods turn a percentage of
 * that area or window into whole pixels. The static pair measure against the smaller of a sprite
 * and the screen.
 */
package es.syteno.shootingcarrots;

import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

public final class Layout {
    public final Resolution descriptor;
    private float baseScale;
    private float scale;
    public String label;
    private float windowWidth;
    private float windowHeight;
    public float areaWidth;
    public float areaHeight;

    public Layout(Resolution... resolutions) {
        // Must come first, because every size below reads descriptor.portraitWidth.
        this.descriptor = pickBestResolution(resolutions);
        System.out.println("Using graphics: " + this.descriptor.portraitHeight + " " + this.descriptor.portraitWidth);
        this.baseScale = 1.0f;
        this.scale = 1.0f;
        this.label = "";
        // scale is capped by the screen width, baseScale is not. With portraitWidth = 640 and a
        // screen width of 600, scale is 1.6667 and baseScale is 1.7778.
        if (this.descriptor.portraitWidth > Gdx.graphics.getWidth()) {
            this.scale = Gdx.graphics.getWidth() / 360.0f;
        } else {
            this.scale = this.descriptor.portraitWidth / 360.0f;
        }
        this.baseScale = this.descriptor.portraitWidth / 360.0f;
        // The window is 360 by 568 base units times scale; a scale of 2 gives 720 by 1136.
        this.windowWidth = this.scale * 360.0f;
        this.windowHeight = 568 * this.scale;
        // The game area uses the uncapped baseScale, so portraitWidth 640 with baseScale 1.7778
        // gives about 568 by 853, even on a narrower screen.
        this.areaWidth = 319.5f * this.baseScale;
        this.areaHeight = 480 * this.baseScale;
        // Width comes first, giving "640x1012" for the 640 by 1012 entry.
        this.label = this.descriptor.portraitWidth + "x" + this.descriptor.portraitHeight;

        Gdx.app.log("Info", "Game area" + areaWidth + " " + areaHeight);

        System.out.println("Game area" + areaWidth + " " + areaHeight);
        System.out.println("Window size" + windowWidth + " " + windowHeight);
    }

    /**
     * Takes a percent of the smaller of the screen width and the region width, truncated. A minimum of 200
     * at 25% gives 50.
     */
    public static int percentWidth(Sprite region, float percent) {
        return (int) ((Math.min(Gdx.graphics.getWidth(), (int) region.getWidth()) * percent) / 100.0f);
    }

    // Returns the last resolution in the list that still fits the screen
    private static Resolution pickBestResolution(Resolution... resolutions) {
        if (resolutions == null) {
            throw new IllegalArgumentException("descriptors cannot be null.");
        }
        int screenWidth = Gdx.graphics.getWidth();
        int screenHeight = Gdx.graphics.getHeight();
        // Starting from the first entry means it is returned when nothing fits; an empty array
        // fails here with an index error.
        Resolution best = resolutions[0];
        int length = resolutions.length;
        for (int index = 0; index < length; index++) {
            Resolution candidate = resolutions[index];
            int resHeight = candidate.portraitHeight;
            int resWidth = candidate.portraitWidth;
            // Fit test: portraitWidth*4/3 must not exceed screen height and portraitHeight*9/16
            // must not exceed screen width. For 360x570 that needs 480 and 320.
            int minWidth = (int) (candidate.portraitWidth * 4.0d / 3.0d);
            int minHeight = (int) (candidate.portraitHeight * 9.0d / 16.0d);
            String log = "Resolution\t" + candidate.portraitHeight + "\t" + candidate.portraitWidth + "\tMin\t" + minWidth + "\t" + minHeight + "\tMax\t" + resHeight + "\t" + resWidth;
            if (minWidth <= screenHeight && minHeight <= screenWidth) {
                Gdx.app.log("Info", log + "\tYes");
            } else {
                Gdx.app.log("Info", log + "\tNo");
                // A failed candidate keeps the previous best, so the result is the last fitting
                // entry in list order, not a size comparison.
                candidate = best;
            }
            best = candidate;
        }
        Gdx.app.log("Info", "Best resolution : " + best.portraitHeight + " " + best.portraitWidth);
        return best;
    }

    /**
     * Height counterpart of percentWidth: a minimum of 400 at 25% gives 100.
     */
    public static int percentHeight(Sprite region, float percent) {
        return (int) ((Math.min(Gdx.graphics.getHeight(), (int) region.getHeight()) * percent) / 100.0f);
    }

    public final int widthPercent(float percent) {
        // Truncates toward zero: 50% of an area width of 319.5 gives 159.
        return (int) ((percent * this.areaWidth) / 100.0d);
    }

    public final int heightPercent(float percent) {
        return (int) ((percent * this.areaHeight) / 100.0d);
    }

    public final int windowWidthPercent(float percent) {
        // Measured against the window size, which is capped by the screen width, unlike the game
        // area.
        return (int) ((percent * this.windowWidth) / 100.0d);
    }

    public final int windowHeightPercent(float percent) {
        return (int) ((percent * this.windowHeight) / 100.0d);
    }
}
