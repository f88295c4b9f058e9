package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * AdShowListener's events under the name the SDK's notifiers use: shown, clicked, or not shown and why.
 */
public interface AdCallback {
    default void onAdShowed() {}

    default void onAdClick() {}

    void onAdShowFail(IKAdError error);
}
