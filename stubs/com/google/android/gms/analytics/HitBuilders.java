// Stand-in for Google's analytics hit builders.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {
    /** A screen view hit with its parameters. */
    public static final class AppViewBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public AppViewBuilder set(String name, String value) {
            this.hit.put(name, value);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(this.hit);
        }
    }
}
