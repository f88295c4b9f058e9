package com.dortalor.sdk.ik_sdk.events;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * The event tracking of a widget's ad, under the name the banner listener uses; WidgetAnalytics
 * implements it.
 */
public interface AdAnalytics {
    void trackShowed(String adNetworkName, String placement, String scriptName, int priority, String uuid);

    void trackShowFail(String adNetworkName, String placement, String scriptName, IKAdError error);

    void trackClick(String adNetworkName, String placement, String scriptName, String uuid);

    void trackClosed(String adNetworkName, String placement, String scriptName, String uuid);

    void trackImpression(String adNetworkName, String placement, String scriptName, String uuid);
}
