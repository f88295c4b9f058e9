/*
 * Logs each preload outcome under the "IKNativeController_" tag and then forwards it to the
 * wrapped listener. PreloadNativeAdTask hands this listener to AdTaskHelper.preload. The static
 * helpers build log strings for the same two events.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.NativeLogMessage;


import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

public final class NativeAdLoadListener implements AdLoadListener2 {
    /**
     * This is called without a null check, unlike in NativeFullScreenLoadListener, so it must be
     * non-null by the time a callback fires.
     */
    public final AdLoadListener2 delegate;

    public static final String getAdLoadFailLog(IKAdError iKAdError) {
        return Intrinsics.stringPlus("preloadAd_ onAdLoadFail_ ", iKAdError);
    }

    public static final String getPreloadLog() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public NativeAdLoadListener(AdLoadListener2 nativeAdController) {
        this.delegate = nativeAdController;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The entry is logged before forwarding, so it is written even if the delegate throws.
        AdLogger.log("IKNativeController_", new ErrorLogMessage(error, 22));
        this.delegate.onAdLoadFail(error);
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", new NativeLogMessage(12));
        this.delegate.onAdLoaded();
    }
}
