package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the ad units that have a priority one by one in priority order,
 * skipping units whose priority already has a loaded ad, and reports success
 * on the first unit that loads.
 */
internal class SequentialPriorityLoader(
    private val ads: List<IKAdUnitDto>,
    private val loader: AdController,
    private val listener: AdLoadListener2,
    private val scope: CoroutineScope,
    private val placement: String,
    private val timeout: Int,
    private val allowFallback: Boolean,
) {

    suspend fun load() {
        // Same selection as the parallel loader, ordered by PriorityComparator2.
        val streamAds = ads
            .filter { it.adPriority != null }
            .sortedWith(PriorityComparator2())
            .filter { adUnit ->
                loader.findLoadedAd(loader.loadedAds, loader.loadedAdsMutex) { ad ->
                    ad.adPriority == adUnit.adPriority
                } == null
            }

        if (streamAds.isEmpty()) {
            loader.log("FS: empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // Stops at the first unit that loads, so lower-priority units are tried only after earlier
        // ones fail.
        for (adUnit in streamAds) {
            val success = loader.tryLoadAd(scope, placement, adUnit, timeout, allowFallback)
            if (success) {
                listener.onAdLoaded()
                return
            }
        }
        // Reached only when every remaining unit failed.
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
    }
}
