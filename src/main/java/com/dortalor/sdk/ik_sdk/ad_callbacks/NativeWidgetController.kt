package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ads.MaxNativeAd
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.ads6.AdMobController
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Native ads in widgets: the networks of the remote config's native setting are tried in show then
 * ad priority order; the first ad loaded is bound into the app's layout (NativeAdViewFactory) and
 * shown in the widget (AdMob through NativeAdViewFactory, MAX through NativeAdViewFactory2).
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
            .sortedWith(compareBy<IKAdapterDto> { it.showPriority }.thenBy { it.adPriority })
        for (config in adapters) {
            val controller = controllerOf(config.adNetwork) ?: continue
            val loaded = AdManager.load(controller, config, placement, holder) ?: continue
            val context = holder.container.context
            val view = when (val ad = loaded.loadedAd) {
                is NativeMaxAdWrapper -> NativeAdViewFactory2.createAdView(context, ad, layout)
                else -> NativeAdViewFactory.createNativeAdView(context, ad as? NativeAd, layout)
            }
            if (view == null || holder.destroyed) {
                controller.destroyAdView(loaded.loadedAd)
                loaded.destroyAd()
                continue
            }
            com.dortalor.sdk.ik_sdk.nativefull.AdManager.removeLoadedAd(loaded)
            holder.releaseAd()
            holder.loadedAd = loaded
            loaded.listener = holder
            holder.container.removeAllViews()
            holder.container.addView(view)
            loaded.setDisplayAdView(true)
            holder.onAdShown(placement, controller.adNetwork)
            return
        }
        val error = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        holder.onAdLoadFail(error, placement, "")
        holder.onAdShowFail(error, placement, "")
    }
}
