/*
 * A LoadCallback that ignores load success and load failure alike.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.LoadCallback;

public final class NoOpLoadListener implements LoadCallback {
    @Override
    public final void onAdLoadFail(IKAdError error) {}

    @Override
    public final void onAdLoaded() {}
}
