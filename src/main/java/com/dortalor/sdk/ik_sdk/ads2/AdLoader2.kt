package com.dortalor.sdk.ik_sdk.ads2

import android.content.Context
import android.os.Bundle
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope

/**
 * Ad Manager banners: sizes the AdManagerAdView for the screen's widget setting and loads one ad
 * unit into it through BannerAdListener and AdManagerLoadCallback.
 */
abstract class AdLoader2 : BannerLoader() {
    abstract var adFormat: String

    abstract suspend fun resolveAdSize(context: Context, adUnitId: String?): AdSize?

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
        adView.setAdSize(resolveAdSize(context, placement) ?: AdSize.BANNER)
        val listenerHolder = PopupHolder().apply { value = listener }
        val detail = AdDataRepository.findProdWidgetDetail(placement)
        val adSize = detail?.adSize
        val request = AdManagerAdRequest.Builder()
        // A collapsible banner is a GMA banner asked for with the "collapsible" extra.
        if (detail?.adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
            request.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") })
        }
        val callbackHolder = PopupHolder().apply {
            value = AdManagerLoadCallback(this@AdLoader2, PopupHolder(), index, adUnit, listenerHolder, scope, placement, adSize)
        }
        adView.adListener = BannerAdListener(callbackHolder, adView, this, events, adUnit.adUnitId ?: "")
        log("loadCoreAd start ${adUnit.adUnitId}")
        adView.loadAd(request.build())
    }
}
