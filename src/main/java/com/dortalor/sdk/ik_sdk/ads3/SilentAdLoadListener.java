/*
 * Load listener that does nothing on success and only checks that the error is not null on
 * failure.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.Checks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class SilentAdLoadListener implements AdLoadListener2 {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        Checks.checkNotNullParameter(error, "error");
    }
}
