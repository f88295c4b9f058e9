/*
 * Shows a collapsible banner by trying the AD_MANAGER and AD_MOB adapters from the SDK config, in
 * the order toCollapseSortedList gives, until InlineAdManager.showAd reports success. The
 * cannot-show check reports USER_PREMIUM straight to the controller. Every other failure goes
 * through a CollapseAdListener that wraps the controller and reports NO_AD_FROM_SERVER with an
 * empty ad format and the ad unit "unknown", followed by a log line.
 */
package com.dortalor.sdk.ik_sdk.ads3

import app.ui.util.DtoMappingCallable
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.CollapsibleBannerCallback
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.IKSdkBaseLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CollapsibleBannerShow(
    private val controller: CollapsibleBannerCallback,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val placement: String,
) {
    suspend fun show() {
        if (!IKSdkBaseLoader.instance.canShowAds()) {
            controller.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM), adFormat = "", adUnitId = "unknown")
            AdLogger.log("IKBannerCollapseC") { logPremiumFail() }
            return
        }
        AdLogger.log("IKBannerCollapseC", DtoMappingCallable(widgetDetail, 8) as () -> String)
        val collapsibleListener = CollapseAdListener(controller, placement, widgetDetail)
        val adsConfig = InlineAdManager.instance.getSdkConfig()
        // Adapters for any other network are dropped, so a config that holds only MAX or FairBid
        // adapters ends in the failure below.
        val adapters = adsConfig?.adapters?.filter {
            listOf(AdNetwork.AD_MANAGER.value, AdNetwork.AD_MOB.value).contains(it.adNetwork)
        }
        if (adapters.isNullOrEmpty()) {
            collapsibleListener.onShowFailed(
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                "",
                "unknown"
            )
            AdLogger.log("IKBannerCollapseC") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }
        // Sorting runs on the Default dispatcher, and its result gets its own empty check below.
        val sorted = withContext(Dispatchers.Default) { adapters.toCollapseSortedList() }
        if (sorted.isEmpty()) {
            collapsibleListener.onShowFailed(
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                "",
                "unknown"
            )
            AdLogger.log("IKBannerCollapseC") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }
        // Try each candidate in order until one of them is shown
        var shown = false
        // Each entry is destructured as network, an ignored second field and the ad unit. Every
        // attempt gets a new ForwardingAdListener around the same collapsibleListener.
        for ((network, _, adUnit) in sorted) {
            shown = InlineAdManager.instance.showAd(
                widgetDetail,
                placement,
                network,
                adUnit,
                ForwardingAdListener(collapsibleListener),
            )
            if (shown) break
        }
        // The loop runs at least once, so reaching this branch means every candidate's showAd
        // returned false.
        if (!shown) {
            collapsibleListener.onShowFailed(
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                "",
                "unknown"
            )
            AdLogger.log("IKBannerCollapseC") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
        }
    }

    companion object {
        private fun logPremiumFail() = "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"

        @JvmStatic
        fun logEnable(widgetDetail: IKSdkProdWidgetDetailDto) = "showAdsCollapse_ enable=${widgetDetail.enable} "
    }
}
