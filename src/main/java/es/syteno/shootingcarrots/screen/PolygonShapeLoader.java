/*
 * Reads named collision polygons from a JSON file into sets keyed by body name, and maps a polygon
 * onto a sprite's position and region size. Call loadShapes before getShapes; a name that was
 * never loaded returns null.
 */
package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue.JsonIterator;
import com.badlogic.gdx.utils.JsonValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PolygonShapeLoader {
	/**
	 * Each body name maps to a HashSet of Polygons built from that body's polygons.
	 */
	private final Map shapes = new HashMap<>();

	/**
	 * Writes the world-space vertices into polygon.worldVertices and returns that array, which is reused when
	 * its length still matches.
	 */
	static float[] transformPolygon(Polygon polygon, AnimatedSprite sprite) {
		float x = sprite.getX();
		float y = sprite.getY();
		// The position is cut to whole units, so a sprite at x 10.7 gives 10.
		polygon.x = (int) x;
		polygon.y = (int) y;
		polygon.dirty = true;
		float aspectRatio = (float) sprite.getRegion().regionWidth
				/ sprite.getRegion().regionHeight;
		polygon.scaleX = sprite.getRegion().regionWidth;
		// The aspect ratio cancels the height, so a 64x32 region gives a ratio of 2.0, scaleX 64
		// and scaleY 32*2=64.
		polygon.scaleY = sprite.getRegion().regionHeight * aspectRatio;
		polygon.dirty = true;

		float[] vertices;
		if (!polygon.dirty)
			vertices = polygon.worldVertices;
		else {
			polygon.dirty = false;
			float[] localVertices = polygon.localVertices;
			// The output array is replaced only when the vertex count has changed.
			if (polygon.worldVertices == null
					|| polygon.worldVertices.length != localVertices.length) {
				polygon.worldVertices = new float[localVertices.length];
			}
			vertices = polygon.worldVertices;
			float positionX = polygon.x;
			float positionY = polygon.y;
			float originX = polygon.originX;
			float originY = polygon.originY;
			float scaleX = polygon.scaleX;
			float scaleY = polygon.scaleY;
			final boolean scale = scaleX != 1 || scaleY != 1;
			final float rotation = polygon.rotation;
			final float cos = MathUtils.cosDeg(rotation);
			final float sin = MathUtils.sinDeg(rotation);
			final int localVerticesLength = localVertices.length;
			// Vertices are stored as interleaved x,y pairs, so each step handles one point.
			for (int i = 0; i < localVerticesLength; i += 2) {
				float x1 = localVertices[i] - originX;
				float y1 = localVertices[i + 1] - originY;
				float x2;
				float y2;
				if (scale) {
					x1 *= scaleX;
					y1 *= scaleY;
				}
				if (rotation != 0) {
					x2 = cos * x1 - sin * y1;
					y2 = sin * x1 + cos * y1;
				} else {
					x2 = x1;
					y2 = y1;
				}
				// Local (1,0) with origin 0, scale 64, no rotation and position (10,5) gives world
				// (74,5).
				vertices[i] = x2 + positionX + originX;
				vertices[i + 1] = y2 + positionY + originY;
			}
		}
		return vertices;

	}

	public final Set getShapes(String name) {
		return (Set) shapes.get(name);
	}

	public final void loadShapes(String file) {
		// The file must have a "rigidBodies" array whose entries have a "name" and a "polygons"
		// array of point arrays with x and y.
		JsonIterator rigidBodies = new JsonReader()
				.parse(Gdx.files.internal(file)).get("rigidBodies")
				.iterator();
		while (rigidBodies.hasNext()) {
			JsonValue rigidBody = rigidBodies.next();
			String name = rigidBody.getString("name");
			JsonIterator polygons = rigidBody
					.get("polygons").iterator();
			while (polygons.hasNext()) {
				JsonValue polygon = polygons.next();
				JsonIterator points = polygon.iterator();
				// Each point takes two slots, so a polygon of 3 points gives 6 floats.
				float[] vertices = new float[polygon.size * 2];
				int i = 0;
				while (points.hasNext()) {
					JsonValue point = points.next();
					float x = point.get("x").asFloat();
					float y = point.get("y").asFloat();
					vertices[i++] = x;
					vertices[i++] = y;
				}
				// Bodies that share a name add their polygons to the same set.
				Set shapeSet = (Set) shapes.get(name);
				if (shapeSet == null) {
					shapeSet = new HashSet();
					shapes.put(name, shapeSet);
				}
				shapeSet.add(new Polygon(vertices));
			}
		}
	}
}
