/*
 * Picks one ad network from InlineAdManager's priority list and hands the ad unit to that
 * network's controller. An empty list, an unrecognised network or a null controller all end in the
 * same showBannerFallback call. Otherwise a delay job is started in the caller's scope, passed to
 * showWithController and joined, and only then is an EmptyAdLoadListener registered.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdNetworkPicker(
    private val useLocal: Boolean,
    private val config: AdSession,
    private val adUnitId: String,
    private val showFlag: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto?,
) {
    suspend fun pick(scope: CoroutineScope) {
        // The same useLocal flag goes to both getAdPriorities here and to every showBannerFallback
        // call below.
        val network = InlineAdManager.instance.getAdPriorities(useLocal)
        // Picks the highest showPriority, breaking ties by the highest adPriority; an empty list
        // gives null.
        val adPriority = network.maxWithOrNull(compareBy(::showPriorityKey, ::adPriorityKey))
        if (adPriority == null) {
            InlineAdManager.instance.showBannerFallback(useLocal, config, adUnitId, showFlag, widgetDetail)
            return
        }
        // The network string is compared with four AdNetwork values. Any other string gives null
        // here and so leads to the banner fallback.
        val loader: AdShowController? = when {
            adPriority.adNetwork == AdNetwork.AD_MOB.value -> InlineAdManager.admobController.value
            adPriority.adNetwork == AdNetwork.AD_MANAGER.value -> InlineAdManager.adManagerController.value
            adPriority.adNetwork == AdNetwork.AD_MAX.value -> InlineAdManager.maxController.value
            adPriority.adNetwork == AdNetwork.AD_FAIR_BID.value -> InlineAdManager.fairBidController.value
            else -> null
        }
        if (loader == null) {
            InlineAdManager.instance.showBannerFallback(useLocal, config, adUnitId, showFlag, widgetDetail)
            return
        }
        // The controller gets a one-second delay job, which is awaited before the listener is registered
        val job = scope.launch { DelayedRetry().run() }
        InlineAdManager.instance.showWithController(loader, adUnitId, config, widgetDetail, job)
        job.join()
        InlineAdManager.instance.registerListener(adUnitId, EmptyAdLoadListener())
    }

    companion object {
        /**
         * For entries (showPriority 2, adPriority 1) and (2, 5), the second wins; (3, 0) would
         * beat both.
         */
        private fun showPriorityKey(dto: SDKAdPriorityDto) = dto.showPriority
        private fun adPriorityKey(dto: SDKAdPriorityDto) = dto.adPriority
    }
}
