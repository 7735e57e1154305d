/*
 * Picks which of the launcher's two analytics trackers to fetch.
 */
package es.syteno.shootingcarrots.android;

public enum TrackerType {
	APP_TRACKER, GLOBAL_TRACKER;
}
