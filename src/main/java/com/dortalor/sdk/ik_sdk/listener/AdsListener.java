package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * What the app hears of a full-screen ad it asked for (the first ad, the splash ad ...).
 */
public interface AdsListener {
    default void onAdsShowed() {}

    default void onAdsDismiss() {}

    default void onAdsShowFail(IKAdError error) {}

    default void onAdsShowTimeout() {}

    default void onAdsLoadFail(int code, String format) {}

    default void onAdsError(int code, String format) {}
}
