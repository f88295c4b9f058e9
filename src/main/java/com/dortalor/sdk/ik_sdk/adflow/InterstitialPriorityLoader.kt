/*
 * Selects a network for a banner collapse placement, whose placement object may be null. Results
 * from BannerCollapseController are ranked, and the winner's network name picks one of four lazy
 * loader entries. The load starts next to a one-second timer job. Completion is signalled only
 * after that job ends. Without a ranked result or a matched name, runShowAds handles the placement
 * directly.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.BannerCollapseLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class InterstitialPriorityLoader(
    private val preferCache: Boolean,
    private val placement: BannerCollapseLoader?,
    private val placementId: String,
    private val isRewarded: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) {
    /**
     * As a member extension it needs a CoroutineScope receiver as well as this instance; launch
     * below uses that scope.
     */
    suspend fun CoroutineScope.loadAndShow() {
        // Ranking is highest showPriority first, with adPriority settling ties; null means the list
        // was empty.
        val highestPriority = BannerCollapseController.instance.loadAdsFromAllNetworks(preferCache)
            .maxWithOrNull(compareBy(SDKAdPriorityDto::showPriority, SDKAdPriorityDto::adPriority))
        if (highestPriority == null) {
            // null => no network could load an ad
            BannerCollapseController.instance.runShowAds(preferCache, placement, placementId, isRewarded, widgetDetail)
            return
        }
        // Only the matching branch runs, so .value is read on the selected entry alone; an unknown
        // name yields null.
        val lazyLoader = when (highestPriority.adNetwork) {
            AdNetwork.AD_MOB.value -> BannerCollapseController.instance.admobAdLazy.value
            AdNetwork.AD_MANAGER.value -> BannerCollapseController.instance.managerAdLazy.value
            AdNetwork.AD_MAX.value -> BannerCollapseController.instance.maxAdLazy.value
            AdNetwork.AD_FAIR_BID.value -> BannerCollapseController.instance.fairBidAdLazy.value
            else -> null
        }
        if (lazyLoader == null) {
            BannerCollapseController.instance.runShowAds(preferCache, placement, placementId, isRewarded, widgetDetail)
            return
        }
        // The job goes to loadAdUnit as well, and join below waits for it, for up to about one
        // second unless it is cancelled earlier.
        val supervisor = launch {
            delay(1_000)
        }
        BannerCollapseController.instance.loadAdUnit(lazyLoader, placementId, placement, widgetDetail, supervisor)
        supervisor.join()
        // Runs only after join has returned.
        BannerCollapseController.instance.notifyLoadCompleted(placementId, NoOpLoadListenerSecond())
    }
}
