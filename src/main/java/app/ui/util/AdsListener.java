package app.ui.util;

/**
 * Another name for com.dortalor.sdk.ik_sdk.listener.AdsListener.
 */
public interface AdsListener extends com.dortalor.sdk.ik_sdk.listener.AdsListener {
}
