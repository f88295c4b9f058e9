/*
 * Records a banner preload outcome in a shared AtomicBoolean and releases a CountDownLatch,
 * logging each outcome under the BannerController tag, so a thread waiting on the latch can then
 * read whether the ad loaded.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.BannerLogMessage;


import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreloadAdListener implements AdLoadListener2 {
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public static final String loadedMessage() {
        return "preloadAd_ onAdLoaded";
    }

    public static final String loadFailMessage(IKAdError iKAdError) {
        return Intrinsics.stringPlus("preloadAd_ onAdLoadFail_ ", iKAdError);
    }

    public PreloadAdListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        AdLogger.log("BannerController", new BannerLogMessage(10));
        // The flag is set before countDown, and the latch's happens-before guarantee makes this
        // value visible to the thread released from await.
        this.loaded.set(true);
        this.latch.countDown();
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLogger.log("BannerController", new ErrorLogMessage(iKAdError, 7));
        // Each callback counts down once; if the latch count is one, whichever callback comes
        // first releases the waiter.
        this.loaded.set(false);
        this.latch.countDown();
    }
}
