// Stand-in for the engine's skin loader: x.json styles over the regions of x.atlas and sized fonts.
package com.badlogic.gdx.assets.loaders;

import android.graphics.Color;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxRuntimeException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads only the BitmapFont, LabelStyle and ImageButtonStyle sections, under those short names,
 * unlike libGDX's skin JSON, which covers many more style classes.
 */
public final class SkinLoader extends AssetLoader {
    public SkinLoader(com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver resolver) {
        super(resolver);
    }

    private static String atlasPath(FileHandle file) {
        return file.path.substring(0, file.path.lastIndexOf('.')) + ".atlas";
    }

    private static JSONObject section(JSONObject skin, String name) {
        JSONObject section = skin.optJSONObject(name);
        return section == null ? new JSONObject() : section;
    }

    @Override
    public List<Dependency> dependencies(FileHandle file) {
        List<Dependency> needed = new ArrayList<>();
        needed.add(new Dependency(atlasPath(file), TextureAtlas.class));
        try {
            JSONObject fonts = section(new JSONObject(file.readString()), "BitmapFont");
            for (Iterator<String> names = fonts.keys(); names.hasNext(); ) {
                Dependency font = new Dependency(fonts.getJSONObject(names.next()).getString("file"), BitmapFont.class);
                if (!needed.contains(font)) {
                    needed.add(font);
                }
            }
        } catch (JSONException e) {
            throw new GdxRuntimeException("Error parsing file: " + file.path, e);
        }
        return needed;
    }

    @Override
    public Object load(AssetManager manager, FileHandle file) throws Exception {
        JSONObject json = new JSONObject(file.readString());
        TextureAtlas atlas = manager.get(atlasPath(file), TextureAtlas.class);
        Skin skin = new Skin();
        Map<String, BitmapFont> fonts = new HashMap<>();
        JSONObject section = section(json, "BitmapFont");
        for (Iterator<String> names = section.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject font = section.getJSONObject(name);
            fonts.put(name, new BitmapFont(manager.get(font.getString("file"), BitmapFont.class).typeface, (float) font.getDouble("size")));
        }
        section = section(json, "LabelStyle");
        for (Iterator<String> names = section.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject style = section.getJSONObject(name);
            // A colour is an Android colour string read by Color.parseColor, not a Color entry or
            // name as in libGDX skins.
            skin.add(name, new Label.LabelStyle(fonts.get(style.getString("font")), Color.parseColor(style.getString("color"))));
        }
        section = section(json, "ImageButtonStyle");
        for (Iterator<String> names = section.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject style = section.getJSONObject(name);
            String checked = style.optString("imageChecked", null);
            skin.add(name, new ImageButton.ImageButtonStyle(atlas.createSprite(style.getString("imageUp")), checked == null ? null : atlas.createSprite(checked)));
        }
        return skin;
    }
}
