/*
 * Show listener that records a successful show in a shared ResultFlag and forwards show and
 * show-failure events to a wrapped listener. Clicks are swallowed and are not forwarded.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.AdShowListener;
import app.ui.util.NullChecks;
import app.ui.util.ResultFlag;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdShowCallbackWrapper implements AdShowListener {
    public final AdShowListener listener;
    public final ResultFlag state;

    public AdShowCallbackWrapper(ResultFlag ikAdState, AdShowListener ikAdShowListener) {
        this.state = ikAdState;
        this.listener = ikAdShowListener;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShowFail(IKAdError ikAdError) {
        NullChecks.checkNotNullParameter(ikAdError, "error");
        this.listener.onAdShowFail(ikAdError);
    }

    @Override
    public final void onAdShowed() {
        // The flag is set before the wrapped listener runs, so that listener already sees true.
        this.state.value = true;
        this.listener.onAdShowed();
    }
}
