// Stand-in for the engine's Array.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public final class Array<T> extends ArrayList<T> {
}
