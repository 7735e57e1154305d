// Stand-in for the engine's Intersector: overlap of two convex polygons by separating axes.
package com.badlogic.gdx.math;

public final class Intersector {
    public static boolean overlapConvexPolygons(float[] p, float[] q) {
        return !separates(p, p, q) && !separates(q, p, q);
    }

    /** True where an edge normal of edges parts the projections of p and q. */
    private static boolean separates(float[] edges, float[] p, float[] q) {
        for (int i = 0; i < edges.length; i += 2) {
            int next = (i + 2) % edges.length;
            float nx = edges[i + 1] - edges[next + 1];
            float ny = edges[next] - edges[i];
            float[] a = project(p, nx, ny);
            float[] b = project(q, nx, ny);
            if (a[1] < b[0] || b[1] < a[0]) {
                return true;
            }
        }
        return false;
    }

    private static float[] project(float[] vertices, float nx, float ny) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < vertices.length; i += 2) {
            float d = vertices[i] * nx + vertices[i + 1] * ny;
            min = Math.min(min, d);
            max = Math.max(max, d);
        }
        return new float[] {min, max};
    }
}
