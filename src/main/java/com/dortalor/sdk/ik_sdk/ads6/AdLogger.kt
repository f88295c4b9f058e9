package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import android.os.Bundle
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope

/**
 * AdMob banners: sizes the AdView for the screen's widget setting and loads one ad unit into it
 * through CoreBannerListener and CoreBannerLoadCallback.
 */
internal abstract class AdLogger : AdShowController(AdNetwork.AD_MOB) {
    abstract var sizeType: String

    abstract suspend fun resolveAdSizeForType(context: Context, prodWidgetId: String?): AdSize?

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
    ) {
        val adView = AdView(context)
        adView.adUnitId = adUnit.adUnitId ?: ""
        adView.setAdSize(resolveAdSizeForType(context, placement) ?: AdSize.BANNER)
        val loadedAdHolder = PopupHolder()
        val listenerHolder = PopupHolder().apply { value = listener }
        val detail = AdDataRepository.findProdWidgetDetail(placement)
        val adSize = detail?.adSize
        val request = AdRequest.Builder()
        // A collapsible banner is a GMA banner asked for with the "collapsible" extra.
        if (detail?.adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
            request.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") })
        }
        val callbackHolder = PopupHolder().apply {
            value = CoreBannerLoadCallback(this@AdLogger, loadedAdHolder, index, adUnit, listenerHolder, scope, placement, adSize)
        }
        adView.adListener = CoreBannerListener(callbackHolder, adView, this, loadedAdHolder)
        log("loadCoreAd start ${adUnit.adUnitId}")
        adView.loadAd(request.build())
    }
}
