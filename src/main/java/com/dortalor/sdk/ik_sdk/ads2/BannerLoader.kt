package com.dortalor.sdk.ik_sdk.ads2

import android.content.Context
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads3.AdLoadListener
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.ads6.BannerAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * The Ad Manager banner class under the name BannerAdListener and the widget-setting load
 * (loadCoreAd) use; AdLoader2 is the rest of it.
 */
abstract class BannerLoader : AdShowController(AdNetwork.AD_MANAGER) {
    abstract suspend fun resolveAdSize(context: Context, screen: String?): AdSize?

    companion object {
        /** The Ad Manager banner request, collapsible as the widget setting says (BannerAdLoader.bannerRequest). */
        fun bannerRequest(widgetDetail: IKSdkProdWidgetDetailDto?): AdManagerAdRequest.Builder =
            BannerAdLoader.bannerRequest(AdManagerAdRequest.Builder(), widgetDetail)

        /**
         * Loads [dto] for the screen [adKey] into an AdManagerAdView sized and requested as
         * [widgetDetail] says, and shows it in the screen's widget (ads3 AdLoadListener; a failed
         * load falls back to a kept banner, else the show fails); [adCallback] hears the loaded ad
         * (whose closed and completed events it hears through AdEventForwarder) or the failure, then
         * the banner's clicks and impressions.
         */
        @JvmStatic
        suspend fun loadCoreAd(loader: BannerLoader, dto: IKAdUnitDto, widgetDetail: IKSdkProdWidgetDetailDto?, adKey: String, adCallback: AdListener2) {
            val adUnitId = dto.adUnitId ?: ""
            val shower = AdLoadListener(loader, AdManager.scope, adCallback, adKey, adUnitId)
            val context = AppContextHolder.context
                ?: return shower.onAdFailed(loader.adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            val adView = AdManagerAdView(context)
            adView.adUnitId = adUnitId
            adView.setAdSize(loader.resolveAdSize(context, adKey) ?: AdSize.BANNER)
            val callbackHolder = PopupHolder().apply {
                value = object : AdLoadCallback2 {
                    override fun onAdLoaded(result: Any?) {
                        loader.log("loadCoreAd onAdLoaded")
                        val loaded = loader.createLoadedAd(dto.adPriority ?: 0, adView, dto).apply { adSizeDto = widgetDetail?.adSize }
                        loaded.listener = AdEventForwarder(adCallback, adKey, loader as AdLoader2)
                        shower.onAdLoaded(loader.adNetwork, loaded)
                    }

                    override fun onAdLoadFailed(error: IKAdError) {
                        loader.log("loadCoreAd onAdFailedToLoad, $error")
                        shower.onAdFailed(loader.adNetwork, error)
                    }
                }
            }
            adView.adListener = BannerAdListener(callbackHolder, adView, loader, adCallback, adKey)
            loader.log("loadCoreAd start $adUnitId")
            adView.loadAd(bannerRequest(widgetDetail).build())
        }
    }
}
