package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

/**
 * A native show's listener under the names the MAX native controller calls: onClick is
 * AdListener2's onAdClicked, onShowError its onAdShowFail.
 */
public interface AdShowListener extends AdListener2 {
    default void onClick(String scriptName, String adNetworkName) {
        onAdClicked(scriptName, adNetworkName);
    }

    default void onShowError(IKAdError error, String scriptName, String adNetworkName) {
        onAdShowFail(error, scriptName, adNetworkName);
    }
}
