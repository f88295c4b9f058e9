/*
 * Loads one AdMob native ad unit through the GMA AdLoader and feeds the outcome into the SDK's
 * load pipeline. NativeLoadCallback receives both the loaded native ad and the load failure, and
 * it is handed a holder with the caller's listener already wrapped by relayingListener. That
 * wrapper sets each loaded ad's listener to a NativeAdEventRelay before passing the ad on. The
 * resultHolder is shared between NativeLoadCallback and the AdListener below, so click and
 * impression events can find the loaded ad's listener.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CoroutineScope

/**
 * AdMob native ads: loads one ad unit through the AdLoader; the result goes through
 * NativeLoadCallback, the ad's clicks and impressions to the loaded ad's listener (NativeAdEventRelay
 * to the load's events).
 */
internal class AdMobController : AdShowController(AdNetwork.AD_MOB) {
    override fun getAdType(): String = "native"

    /**
     * The key joins the fixed "native" type to this controller's adNetwork.
     */
    override fun getPlacementKey(): String = "native_$adNetwork"

    override suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    ) {
        // Shared with NativeLoadCallback; the click and impression handlers below read the loaded
        // ad from it.
        val resultHolder = PopupHolder()
        val callbackHolder = PopupHolder().apply { value = relayingListener(listener) { NativeAdEventRelay(events, placement, this@AdMobController) } }
        val callback = NativeLoadCallback(resultHolder, this, index, adUnit, callbackHolder, scope, placement)
        // An empty string replaces a null ad unit id, and the loader is built and the request sent
        // in one chain, so nothing here waits for the result.
        AdLoader.Builder(context, adUnit.adUnitId ?: "")
            .forNativeAd { nativeAd -> callback.onLoaded(nativeAd) }
            .withAdListener(object : AdListener() {
                // Any GMA load error is wrapped in IKAdError and sent through the same callback
                // that handles a successful load.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onLoadFailed(IKAdError(loadAdError))
                }

                // Forwards only once the holder holds an IKSdkBaseLoadedAd; before that the safe
                // cast yields null and the click is dropped.
                override fun onAdClicked() {
                    (resultHolder.value as? IKSdkBaseLoadedAd)?.listener?.onAdClicked(adNetwork)
                }

                // Like clicks, impressions are dropped until the holder holds an
                // IKSdkBaseLoadedAd.
                override fun onAdImpression() {
                    (resultHolder.value as? IKSdkBaseLoadedAd)?.listener?.onAdImpression(adNetwork)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
        // Logged after loadAd returns, which starts the request rather than finishing it.
        log("loadCoreAd start ${adUnit.adUnitId}")
    }
}
