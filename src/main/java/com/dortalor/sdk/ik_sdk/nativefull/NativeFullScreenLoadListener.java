/*
 * Logs each preload outcome under the "IKNativeFullScreenController_" tag and passes it to the
 * wrapped listener. Unlike NativeAdLoadListener it accepts a null delegate, in which case the
 * outcome is logged and dropped. NativeFullScreenPreloadTask wraps its stored callback in this
 * class before preloading.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.NativeLogMessage;


import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

public final class NativeFullScreenLoadListener implements AdLoadListener2 {
    /**
     * May be null; both callbacks check it before forwarding.
     */
    public final AdLoadListener2 delegate;

    public static final String getAdLoadFailLog(IKAdError iKAdError) {
        return Intrinsics.stringPlus("preloadAd_ onAdLoadFail_ ", iKAdError);
    }

    public static final String getPreloadLog() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public NativeFullScreenLoadListener(AdLoadListener2 adScreenCallback) {
        this.delegate = adScreenCallback;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeFullScreenController_", new ErrorLogMessage(error, 23));
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        AdLoadListener2 adScreenCallback = this.delegate;
        if (adScreenCallback != null) {
            adScreenCallback.onAdLoadFail(error);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeFullScreenController_", new NativeLogMessage(14));
        AdLoadListener2 adScreenCallback = this.delegate;
        if (adScreenCallback != null) {
            adScreenCallback.onAdLoaded();
        }
    }
}
