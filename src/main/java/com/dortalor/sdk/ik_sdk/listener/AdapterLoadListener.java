package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Result of loading one network adapter's ad units.
 */
public interface AdapterLoadListener {
    void onAdLoaded(String adNetwork);

    void onError(String adNetwork, IKAdError error);
}
