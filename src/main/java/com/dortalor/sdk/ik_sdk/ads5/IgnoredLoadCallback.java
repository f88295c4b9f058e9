/*
 * A LoadCallback with empty bodies for load failure and load success, so handing it over discards
 * the load outcome.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.LoadCallback;

public final class IgnoredLoadCallback implements LoadCallback {
    public IgnoredLoadCallback(NoOpLoadListener listener) {}

    @Override
    public final void onAdLoadFail(IKAdError error) {}

    @Override
    public final void onAdLoaded() {}
}
