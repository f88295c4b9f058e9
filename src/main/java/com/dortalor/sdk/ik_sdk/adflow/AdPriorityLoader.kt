/*
 * Picks one ad network for a native collapse placement and loads through it. loadAndShow ranks
 * NativeCollapseController's per-network results and maps the winner's network name to a loader.
 * It starts the load alongside a one-second timer job and reports completion only after that job
 * ends. With no result or no loader, it falls back to runShowAds.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AdPriorityLoader(
    private val preferCache: Boolean,
    private val placement: AdCallback,
    private val placementId: String,
    private val isRewarded: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) {
    /**
     * Declared as a member extension, so a caller needs both this loader and a CoroutineScope in
     * context; the launch below runs in that scope.
     */
    suspend fun CoroutineScope.loadAndShow() {
        // Largest showPriority wins and adPriority breaks ties, so higher numbers rank first; an
        // empty result gives null.
        val highestPriority = NativeCollapseController.instance.loadAdsFromAllNetworks(preferCache)
            .maxWithOrNull(compareBy(SDKAdPriorityDto::showPriority, SDKAdPriorityDto::adPriority))
        if (highestPriority == null) {
            // null => no network could load an ad
            NativeCollapseController.instance.runShowAds(preferCache, placement, placementId, isRewarded, widgetDetail)
            return
        }
        // Only these three names map to a loader; any other name, fair bid included, takes the
        // fallback below.
        val lazyLoader = when (highestPriority.adNetwork) {
            AdNetwork.AD_MOB.value -> NativeCollapseController.admobAd
            AdNetwork.AD_MANAGER.value -> NativeCollapseController.managerAd
            AdNetwork.AD_MAX.value -> NativeCollapseController.maxAd
            else -> null
        }
        if (lazyLoader == null) {
            NativeCollapseController.instance.runShowAds(preferCache, placement, placementId, isRewarded, widgetDetail)
            return
        }
        val supervisor = launch {
            delay(1_000)
        }
        NativeCollapseController.instance.loadAdUnit(lazyLoader, placementId, placement, widgetDetail, supervisor)
        // join returns once the timer child ends, after 1,000 ms or earlier if the job is
        // cancelled, so notifyLoadCompleted cannot run before then.
        supervisor.join()
        NativeCollapseController.instance.notifyLoadCompleted(placementId, NoOpLoadListenerSecond())
    }
}
