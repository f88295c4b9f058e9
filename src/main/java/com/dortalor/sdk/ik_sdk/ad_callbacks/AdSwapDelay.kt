package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.delay

internal class AdSwapDelay(
    private val host: AdHolder,
    private val ad: IKSdkBaseLoadedAd
) {
    private suspend fun trySwapBackupAd(loadedAd: IKSdkBaseLoadedAd) {
        // The old ad is released before the 500 ms wait, so the holder never keeps two live ads;
        // the new one is stored only afterwards.
        AdHolder.releaseAd(host, host.loadedAd)
        delay(500L)
        host.loadedAd = loadedAd
    }

    /**
     * Releases the holder's current ad, waits briefly,
     * then stores the given ad in the holder
     */
    suspend fun swap() = trySwapBackupAd(ad)
}
