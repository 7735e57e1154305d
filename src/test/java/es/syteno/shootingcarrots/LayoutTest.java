/*
 * Checks how Layout picks one of four portrait resolutions for the display it is launched on, and
 * the percentage helpers that size things by the chosen area, the window or a sprite. Each test
 * gets a fresh Layout from the helper, which starts the harness first, so the display that
 * Robolectric qualifiers set decides the pick.
 */
package es.syteno.shootingcarrots;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    private static Layout layout() {
        // The harness has to run before Layout is built, because percentHelpers also reads the
        // loaded atlas from the running game.
        Harness.launch();
        return new Layout(new Resolution(360, 570, "570x360"), new Resolution(480, 760, "760x480"), new Resolution(640, 1012, "1012x640"),
                new Resolution(860, 1360, "1360x860"));
    }

    @Test
    public void onlyTheSmallestFits() {
        // The expected label puts the width first, so it is not the string passed to the
        // Resolution.
        assertEquals("360x570", layout().label);
    }

    @Test
    @Config(qualifiers = "w640dp-h1138dp-mdpi")
    public void theLastOfSeveralThatFitIsChosen() {
        Layout layout = layout();
        assertEquals("640x1012", layout.label);
        assertEquals(640, layout.descriptor.portraitWidth);
    }

    @Test
    @Config(qualifiers = "w300dp-h400dp-mdpi")
    public void noneFitsGivesTheFirst() {
        // A 300 by 400 display is smaller than every entry, and the first entry is still expected
        // rather than a failure.
        assertEquals("360x570", layout().label);
    }

    @Test
    public void percentHelpers() {
        Layout layout = layout();
        assertEquals(159, layout.widthPercent(50));
        assertEquals(240, layout.heightPercent(50));
        assertEquals(180, layout.windowWidthPercent(50));
        assertEquals(284, layout.windowHeightPercent(50));
        Sprite wide = new Sprite();
        // A Sprite with no region gives 0 whatever the percentage.
        assertEquals(0, Layout.percentWidth(wide, 50));
        Sprite region = ((com.badlogic.gdx.graphics.g2d.TextureAtlas) Harness.game().assets.get("loading.atlas",
                com.badlogic.gdx.graphics.g2d.TextureAtlas.class)).createSprite("logo");
        assertEquals(50, Layout.percentWidth(region, 25));
        assertEquals(25, Layout.percentHeight(region, 25));
    }
}
