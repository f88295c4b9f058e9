package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Result of loading the ads of one format or placement.
 */
public interface AdLoadListener2 {
    void onAdLoaded();

    void onAdLoadFail(IKAdError error);
}
