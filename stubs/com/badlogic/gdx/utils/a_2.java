// Stand-in for the engine's Array.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public final class a_2<T> extends ArrayList<T> {
}
