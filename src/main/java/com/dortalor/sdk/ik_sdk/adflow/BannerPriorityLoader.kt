/*
 * Chooses the network for an inline collapse banner and loads through it.
 * BannerCollapseInlineController first returns per-network results for the widget's ad size, and
 * the best-ranked one selects that controller's matching per-network loader. launchAdRequest then
 * runs together with a one-second timer job, and completion is reported once the timer job
 * finishes. A missing result or an unmatched network name goes straight to showAdIfValid instead.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.InlineCollapseController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BannerPriorityLoader(
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val preferCache: Boolean,
    private val placement: InlineCollapseController,
    private val placementId: String,
    private val isRewarded: Boolean,
) {
    /**
     * A member extension, so both this object and a CoroutineScope must be receivers at the call
     * site; the timer job is a child of that scope.
     */
    suspend fun CoroutineScope.loadAndShow() {
        // Ordered by showPriority, then adPriority, highest first; for example (2, 0) beats (1, 5),
        // and (1, 5) beats (1, 3).
        val highestPriority =
            BannerCollapseInlineController.instance.loadAdsAcrossNetworks(widgetDetail.adSize, preferCache)
                .maxWithOrNull(compareBy(SDKAdPriorityDto::showPriority, SDKAdPriorityDto::adPriority))
        if (highestPriority == null) {
            // null => no network could load an ad
            BannerCollapseInlineController.instance.showAdIfValid(preferCache, placement, placementId, isRewarded, widgetDetail)
            return
        }
        // Four names are matched here, fair bid among them; a name outside them leaves lazyLoader
        // null.
        val lazyLoader = when (highestPriority.adNetwork) {
            AdNetwork.AD_MOB.value -> BannerCollapseInlineController.instance.adMobController
            AdNetwork.AD_MANAGER.value -> BannerCollapseInlineController.instance.adManagerController
            AdNetwork.AD_MAX.value -> BannerCollapseInlineController.instance.maxController
            AdNetwork.AD_FAIR_BID.value -> BannerCollapseInlineController.instance.fairBidController
            else -> null
        }
        if (lazyLoader == null) {
            BannerCollapseInlineController.instance.showAdIfValid(preferCache, placement, placementId, isRewarded, widgetDetail)
            return
        }
        // The job is passed into launchAdRequest, so that call has a handle on the same timer that
        // join waits on below.
        val supervisor = launch {
            delay(1_000)
        }
        BannerCollapseInlineController.instance.launchAdRequest(lazyLoader, placementId, placement, widgetDetail, supervisor)
        // Suspends until the timer job completes, at most about one second unless it is cancelled
        // earlier.
        supervisor.join()
        BannerCollapseInlineController.instance.notifyLoadCompleted(placementId, EmptyLoadListener())
    }
}
