package app.ui.util;

/**
 * What a screen hears about the ad shown on it (shown, clicked, not shown and why), under the name
 * the interstitial screen's listener uses.
 */
public interface AdShowCallback extends AdShowListener {
}
