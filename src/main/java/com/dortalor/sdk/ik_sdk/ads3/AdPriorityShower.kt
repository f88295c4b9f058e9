/*
 * Picks the ad network that shows a widget's ad: it ranks the priority entries for the widget's ad
 * size and maps the winner's network to an AdManager adapter. With no entry or no adapter, it
 * hands over to AdManager.showFallback. Otherwise a DelayedRetry coroutine runs alongside
 * showWithAdapter, and the listener is registered only after that coroutine ends.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdPriorityShower {
    suspend fun show(
        scope: CoroutineScope,
        widgetDetail: IKSdkProdWidgetDetailDto,
        forceLoad: Boolean,
        session: AdSession,
        placement: String,
        allowFallback: Boolean
    ) {
        val candidates = AdManager.getAdPriorities(widgetDetail.adSize, forceLoad)
        // Ordered by show priority first, then by ad priority
        val preferred = candidates.maxWithOrNull(
            compareBy<SDKAdPriorityDto> { pair -> pair.showPriority }.thenBy { it.adPriority }
        )

        if (preferred == null) {
            AdManager.showFallback(forceLoad, session, placement, allowFallback, widgetDetail)
            return
        }

        val adapter = when (preferred.adNetwork) {
            AdNetwork.AD_MOB.value -> AdManager.adMobSizeResolver
            AdNetwork.AD_MANAGER.value -> AdManager.adManagerSizeProvider
            AdNetwork.AD_MAX.value -> AdManager.maxAdapter
            AdNetwork.AD_FAIR_BID.value -> AdManager.fairBidLoader
            else -> null
        }

        if (adapter == null) {
            AdManager.showFallback(forceLoad, session, placement, allowFallback, widgetDetail)
            return
        }

        val delayJob = scope.launch {
            DelayedRetry().run()
        }
        AdManager.showWithAdapter(adapter, placement, session, widgetDetail, delayJob)
        // Suspends until DelayedRetry finishes, so SilentAdLoadListener is registered only after
        // it.
        delayJob.join()
        AdManager.registerListener(placement, SilentAdLoadListener())
    }
}
