package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ads.MaxNativeAd
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.ads6.AdMobController
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.nativefull.LoadAdPriorityTask
import com.dortalor.sdk.ik_sdk.nativefull.SuspendConsentSource
import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.dortalor.sdk.ik_sdk.ads4.AdUnitSortComparator

/**
 * Native ads in widgets: a native ad the native controller (SuspendConsentSource) keeps ready is
 * shown first, through LoadAdPriorityTask and NativeAdListener2; otherwise the networks of the remote
 * config's native setting are tried in show then ad priority order, and the first ad loaded goes to
 * the widget's NativeAdListener, which binds it into the app's layout and shows it in the widget
 * (AdHolder.showLoadedAd).
 */
internal object NativeWidgetController {
    private val adMobController = AdMobController()
    private val maxController = MaxNativeAd()

    private fun controllerOf(network: String?): AdShowController? = when (network) {
        AdNetwork.AD_MOB.value -> adMobController
        AdNetwork.AD_MAX.value -> maxController
        else -> null
    }

    /** Shows a native ad of [placement] in the holder's widget, bound into [layout]; not to a premium user. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchNative(layout: IkmWidgetAdLayout, placement: String, holder: AdHolder) {
        if (AdsRemovalChecker().check()) {
            holder.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM), placement, "")
            return
        }
        // A screen opened before the remote config's first load waits for the native setting.
        withTimeoutOrNull(10_000L) {
            while (AdDataRepository.getNative() == null) delay(250L)
        }
        val adapters = AdDataRepository.getNative()?.adapters.orEmpty()
            .filter { it.enable && !it.adData.isNullOrEmpty() }
            .sortedWith(AdUnitSortComparator())
        holder.layout = layout
        val widgetDetail = AdDataRepository.findProdWidgetDetail(placement)
        // A native ad the native controller keeps shows first: the network of the best one
        // (getReadyAds) hands it to the widget's NativeAdListener2 (LoadAdPriorityTask).
        val ready = SuspendConsentSource.getReadyAds(SuspendConsentSource).maxByOrNull { it.adPriority }
        if (ready != null) {
            val readyListener = NativeAdListener2(holder, placement, NativeFullShowCallback(holder, placement), widgetDetail)
            withContext(Dispatchers.Main, LoadAdPriorityTask(PriorityResult(holder.scope, ready), placement, readyListener, readyListener, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        // The widget's native listener hears the load, then the ad's clicks and impressions, and shows the ad.
        val listener = NativeAdListener(holder, placement, holder.showListener, widgetDetail)
        for (config in adapters) {
            val controller = controllerOf(config.adNetwork) ?: continue
            val loaded = AdManager.load(controller, config, placement, holder, listener) ?: continue
            com.dortalor.sdk.ik_sdk.nativefull.AdManager.removeLoadedAd(loaded)
            return
        }
        val error = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        holder.onAdLoadFail(error, placement, "")
        holder.onAdShowFail(error, placement, "")
    }
}
