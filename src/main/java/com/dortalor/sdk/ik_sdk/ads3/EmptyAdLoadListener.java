/*
 * AdLoadListener2 that ignores both outcomes and only checks that a failure's error is not null,
 * for loads whose result nobody acts on.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.Checks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class EmptyAdLoadListener implements AdLoadListener2 {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        Checks.checkNotNullParameter(error, "error");
    }
}
