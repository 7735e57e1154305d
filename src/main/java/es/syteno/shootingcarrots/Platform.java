/*
 * Calls into the host platform for a top offset, event tracking, ads and screen names.
 */
package es.syteno.shootingcarrots;

public interface Platform {
    int getTopOffset();

    void trackEvent(String category, String action, String label);

    void setAdsEnabled(boolean enabled);

    void openScreen(String name);
}
