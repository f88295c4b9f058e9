/*
 * Loads one Ad Manager banner unit into a new AdManagerAdView. The view's size comes from
 * resolveAdSize for the placement, and the request comes from the placement's widget setting
 * through bannerRequest. Load results pass from BannerAdListener through the held
 * AdManagerLoadCallback to the caller's listener. Each subclass picks adFormat, which also sets
 * the ad type and the placement key.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.content.Context
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope

/**
 * Ad Manager banners: sizes the AdManagerAdView for the screen's widget setting and loads one ad
 * unit into it through BannerAdListener and AdManagerLoadCallback.
 */
abstract class AdLoader2 : BannerLoader() {
    /**
     * Set by each subclass and read by both getAdType and getPlacementKey, so adFormat "banner"
     * gives the key "banner_" followed by adNetwork.
     */
    abstract var adFormat: String

    override fun getAdType(): String = adFormat

    override fun getPlacementKey(): String = "${adFormat}_$adNetwork"

    override suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    ) {
        val adView = AdManagerAdView(context)
        adView.adUnitId = adUnit.adUnitId ?: ""
        // When resolveAdSize returns null, the view falls back to the standard BANNER size.
        adView.setAdSize(resolveAdSize(context, placement) ?: AdSize.BANNER)
        val listenerHolder = PopupHolder().apply { value = listener }
        // A placement with no widget setting leaves detail null, so adSize is null and
        // bannerRequest gets null.
        val detail = AdDataRepository.findProdWidgetDetail(placement)
        val adSize = detail?.adSize
        val request = bannerRequest(detail)
        val callbackHolder = PopupHolder().apply {
            // Built inside the holder's apply, so this@AdLoader2 is needed to pass the loader
            // rather than the holder.
            value = AdManagerLoadCallback(this@AdLoader2, PopupHolder(), index, adUnit, listenerHolder, scope, placement, adSize)
        }
        adView.adListener = BannerAdListener(callbackHolder, adView, this, events, adUnit.adUnitId ?: "")
        log("loadCoreAd start ${adUnit.adUnitId}")
        adView.loadAd(request.build())
    }
}
