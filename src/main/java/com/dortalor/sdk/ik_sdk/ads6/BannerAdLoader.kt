package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import android.os.Bundle
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads3.AdLoadListener
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.load.LoadLogTarget
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AdMob banners under the name the widget-setting load uses (loadCoreAd: the screen's listener
 * hears the outcome, the clicks and the impressions); AdLogger is the rest of the AdMob banner loader.
 */
internal abstract class BannerAdLoader : AdShowController(AdNetwork.AD_MOB), LoadLogTarget {
    abstract var sizeType: String

    abstract suspend fun resolveAdSizeForType(context: Context, prodWidgetId: String?): AdSize?

    companion object {
        /** A banner request; a collapsible banner (the widget setting's format) asks for it with GMA's extra. */
        fun <T : AdRequest.Builder> bannerRequest(builder: T, widgetDetail: IKSdkProdWidgetDetailDto?): T = builder.apply {
            if (widgetDetail?.adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
                addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") })
            }
        }

        /**
         * Loads [adUnit] for the screen [adKey] into an AdView sized and requested as [widgetDetail]
         * says, and shows it in the screen's widget (ads3 AdLoadListener; a failed load falls back to
         * a kept banner, else the show fails); [adCallback] hears the loaded ad or the failure, then
         * the banner's clicks and impressions.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun loadCoreAd(loader: BannerAdLoader, adUnit: IKAdUnitDto, widgetDetail: IKSdkProdWidgetDetailDto?, adKey: String, adCallback: AdListener2) {
            val adUnitId = adUnit.adUnitId ?: ""
            val shower = AdLoadListener(loader, AdManager.scope, adCallback, adKey, adUnitId)
            val context = AppContextHolder.context
                ?: return shower.onAdFailed(loader.adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            val adView = AdView(context)
            adView.adUnitId = adUnitId
            adView.setAdSize(loader.resolveAdSizeForType(context, adKey) ?: AdSize.BANNER)
            val callbackHolder = PopupHolder().apply {
                value = object : AdLoadCallback2 {
                    override fun onLoaded(result: Any?) {
                        loader.log("loadCoreAd onAdLoaded")
                        val loaded = loader.createLoadedAd(adUnit.adPriority ?: 0, adView, adUnit).apply { adSizeDto = widgetDetail?.adSize }
                        shower.onAdLoaded(loader.adNetwork, loaded)
                    }

                    override fun onLoadFailed(error: IKAdError) {
                        loader.log("loadCoreAd onAdFailedToLoad, $error")
                        shower.onAdFailed(loader.adNetwork, error)
                    }
                }
            }
            adView.adListener = BannerAdEventListener(callbackHolder, adView, loader, adCallback, adKey)
            withContext(Dispatchers.Main, BannerBuilderLoadCoroutine(loader, System.currentTimeMillis(), adUnit.adPriority ?: 0,
                adUnitId, adKey, adView, bannerRequest(AdRequest.Builder(), widgetDetail), null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
