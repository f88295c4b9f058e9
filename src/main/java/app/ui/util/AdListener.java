package app.ui.util;

/**
 * AdShowListener under the name the SDK's notifiers use.
 */
public interface AdListener extends AdCallback {
}
