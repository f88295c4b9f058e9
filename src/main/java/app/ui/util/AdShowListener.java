package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * What a screen hears about the ad shown in its IkmWidgetAdView: shown, clicked, or not shown and why.
 */
public interface AdShowListener extends AdListener {
    default void onAdShowed() {}

    default void onAdClick() {}

    void onAdShowFail(IKAdError error);
}
