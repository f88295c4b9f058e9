package com.dortalor.sdk.ik_sdk.listener;

import app.ui.util.SuspendLambdaBase;
import app.ui.util.UnitValue;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * What the app hears of a rewarded ad it asked for.
 */
public interface AdsShowListener {
    default void onAdsShowed() {}

    default void onAdsRewarded() {}

    default void onAdsDismiss() {}

    default void onAdsShowFail(IKAdError error) {}

    default void onAdsShowTimeout() {}

    default Object onAdsEvent(SuspendLambdaBase continuation) {
        return UnitValue.INSTANCE;
    }
}
