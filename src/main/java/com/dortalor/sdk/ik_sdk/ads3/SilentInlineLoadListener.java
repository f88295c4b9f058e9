/*
 * Empty load listener that InlineWidgetAdListener hands to the background load it starts once an
 * ad has loaded.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.runtime.core.Checks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class SilentInlineLoadListener implements AdLoadListener2 {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        Checks.checkNotNullParameter(error, "error");
    }
}
