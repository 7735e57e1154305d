package es.syteno.shootingcarrots.screen;

import com.badlogic.gdx.h;
import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.utils.s;
import com.badlogic.gdx.utils.t;
import com.badlogic.gdx.utils.v;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Loads collision polygons from a JSON file and keeps them by body name.
 */
public final class PolygonShapeLoader {
	private final Map shapes = new HashMap<>();

	/**
	 * Writes the world-space vertices into polygon.b and returns that array, which is reused when
	 * its length still matches.
	 */
	static float[] transformPolygon(ah polygon, AnimatedSprite sprite) {
		float x = sprite.getX();
		float y = sprite.getY();
		// Position is cut to whole units by the int casts: x = 12.7 becomes 12.
		polygon.c = (int) x;
		polygon.d = (int) y;
		polygon.j = true;
		float ws = (float) sprite.getRegion().q
				/ sprite.getRegion().r;
		polygon.h = sprite.getRegion().q;
		polygon.i = sprite.getRegion().r * ws;
		polygon.j = true;

		float[] ax;
		if (!polygon.j)
			ax = polygon.b;
		else {
			polygon.j = false;
			float[] localVertices = polygon.a;
			if (polygon.b == null
					|| polygon.b.length != localVertices.length) {
				polygon.b = new float[localVertices.length];
			}
			ax = polygon.b;
			float positionX = polygon.c;
			float positionY = polygon.d;
			float originX = polygon.e;
			float originY = polygon.f;
			float scaleX2 = polygon.h;
			float scaleY = polygon.i;
			final boolean scale = scaleX2 != 1 || scaleY != 1;
			final float rotation = polygon.g;
			final float cos = ad.d(rotation);
			final float sin = ad.c(rotation);
			final int localVerticesLength = localVertices.length;
			// Each vertex is moved relative to the origin, scaled, rotated, then moved back and
			// shifted by the position. Example: vertex (3,4), origin (0,0), scale 2, no rotation,
			// position (10,5) gives (16,13).
			for (int i = 0; i < localVerticesLength; i += 2) {
				float x1 = localVertices[i] - originX;
				float y1 = localVertices[i + 1] - originY;
				float x2;
				float y2;
				if (scale) {
					x1 *= scaleX2;
					y1 *= scaleY;
				}
				if (rotation != 0) {
					x2 = cos * x1 - sin * y1;
					y2 = sin * x1 + cos * y1;
				} else {
					x2 = x1;
					y2 = y1;
				}
				ax[i] = x2 + positionX + originX;
				ax[i + 1] = y2 + positionY + originY;
			}
		}
		return ax;

	}

	/**
	 * Returns null for a name that loadShapes never read.
	 */
	public final Set getShapes(String name) {
		return (Set) shapes.get(name);
	}

	public final void loadShapes(String file) {
		v rigidBodies = new s()
				.a(h.e.b(file)).a("rigidBodies")
				.n();
		while (rigidBodies.hasNext()) {
			t rigidBody = rigidBodies.a();
			String name = rigidBody.c("name");
			v polygons = rigidBody
					.a("polygons").n();
			while (polygons.hasNext()) {
				t polygon = polygons.a();
				v points = polygon.n();
				// Two floats per point, stored as x then y.
				float[] vertices = new float[polygon.j * 2];
				int i = 0;
				while (points.hasNext()) {
					t point = points.a();
					float x = point.a("x").b();
					float y = point.a("y").b();
					vertices[i++] = x;
					vertices[i++] = y;
				}
				// Bodies sharing a name merge their polygons into one set.
				Set shapeSet = (Set) shapes.get(name);
				if (shapeSet == null) {
					shapeSet = new HashSet();
					shapes.put(name, shapeSet);
				}
				shapeSet.add(new ah(vertices));
			}
		}
	}
}
