/*
 * Relays preload results for the banner backup ad to a BannerPreloadListener, then logs each
 * outcome under the BannerController tag.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.BannerLogMessage;


import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;
import com.dortalor.sdk.ik_sdk.preload.BannerPreloadListener;

public final class BannerListenerForwarder implements AdLoadListener2 {
    public final BannerPreloadListener callback;

    public static final String loadedMessage() {
        return "preloadAd_ onAdLoaded";
    }

    /**
     * Builds the failure text as the prefix followed by the error's string form.
     */
    public static final String loadFailMessage(IKAdError iKAdError) {
        return Intrinsics.stringPlus("preloadAd_ onAdLoadFail_ ", iKAdError);
    }

    public BannerListenerForwarder(BannerPreloadListener bannerPreloadListener) {
        this.callback = bannerPreloadListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        this.callback.onAdLoaded();
        AdLogger.log("BannerController", new BannerLogMessage(11));
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error is rejected here, so neither the callback nor the logger sees it.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.callback.onAdLoadFail(iKAdError);
        AdLogger.log("BannerController", new ErrorLogMessage(iKAdError, 8));
    }
}
