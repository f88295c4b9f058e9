/*
 * Relays preload results for the inline banner's backup ad to an InlineBannerPreloadListener,
 * writing a log entry under the BannerInlineController_ tag before each forwarded callback.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.BannerLogMessage;


import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;
import com.dortalor.sdk.ik_sdk.preload.InlineBannerPreloadListener;

public final class BannerInlineListener implements AdLoadListener2 {
    public final InlineBannerPreloadListener callback;

    public static final String loadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    /**
     * Appends the error's string form to the fixed prefix; a null error yields the text null.
     */
    public static final String loadFailMessage(IKAdError iKAdError) {
        return Intrinsics.stringPlus("preloadAd_ onAdLoadFail_ ", iKAdError);
    }

    public BannerInlineListener(InlineBannerPreloadListener inlineBannerPreloadListener) {
        this.callback = inlineBannerPreloadListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        AdLogger.log("BannerInlineController_", new BannerLogMessage(13));
        this.callback.onAdLoaded();
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        // Throws for a null error before anything is logged or forwarded.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLogger.log("BannerInlineController_", new ErrorLogMessage(iKAdError, 9));
        this.callback.onAdLoadFail(iKAdError);
    }
}
