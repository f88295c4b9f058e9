package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AdMob banners: sizes the AdView for the screen's widget setting and loads one ad unit into it
 * through CoreBannerListener, CoreBannerLoadCallback and CoreBannerLoadCoroutine; the loaded
 * banner's clicks and impressions reach the load's events through AdEventRelay.
 */
internal abstract class AdLogger : BannerAdLoader() {
    override fun getAdType(): String = sizeType

    override fun getPlacementKey(): String = "${sizeType}_$adNetwork"

    override suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    ) = AdLogger.loadAdView(this, scope, adUnit, placement, "load", index, false, relayingListener(listener) { AdEventRelay(events, placement, this) })

    companion object {
        /**
         * Loads [dto] for the screen [adAlias]: the outcome goes to [listener], the banner's clicks and
         * impressions to the loaded ad's listener.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun loadAdView(
            logger: AdLogger,
            scope: CoroutineScope,
            dto: IKAdUnitDto,
            adAlias: String,
            reqIdLog: String,
            adIndex: Int,
            isPreload: Boolean,
            listener: AdLoadResultListener,
        ) {
            val context = AppContextHolder.context
                ?: return listener.onAdLoadFailed(logger, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID), adAlias)
            val adUnitId = dto.adUnitId ?: ""
            val adView = AdView(context)
            adView.adUnitId = adUnitId
            adView.setAdSize(logger.resolveAdSizeForType(context, adAlias) ?: AdSize.BANNER)
            val loadedAdHolder = PopupHolder()
            val listenerHolder = PopupHolder().apply { value = listener }
            val detail = AdDataRepository.findProdWidgetDetail(adAlias)
            val callbackHolder = PopupHolder().apply {
                value = CoreBannerLoadCallback(logger, loadedAdHolder, adIndex, dto, listenerHolder, scope, adAlias, detail?.adSize)
            }
            adView.adListener = CoreBannerListener(callbackHolder, adView, logger, loadedAdHolder)
            logger.log("loadCoreAd start $adUnitId $reqIdLog")
            withContext(Dispatchers.Main, CoreBannerLoadCoroutine(logger, System.currentTimeMillis(), adIndex, adUnitId, adAlias, adView,
                bannerRequest(AdRequest.Builder(), detail).build(), null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

/**
 * [listener], with each loaded ad's listener set first to the relay [relay] makes, which carries the
 * ad's clicks and impressions to the events its load was handed (AdEventRelay, NativeAdEventRelay).
 */
internal fun relayingListener(listener: AdLoadResultListener, relay: () -> AdListener2) = object : AdLoadResultListener() {
    override fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
        loadedAd?.listener = relay()
        listener.onAdLoaded(loader, scope, loadedAd, placement, adSize)
    }

    override fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) = listener.onAdFailed(loader, error, placement)

    override fun onAdLoadFailed(loader: Any?, error: IKAdError?, placement: String?) = listener.onAdLoadFailed(loader, error, placement)
}
