// Stand-in for the Android backend's configuration; the project sets nothing on it.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
