/*
 * Loads FairBid interstitials. load hands the adapter to loadInterstitialUnit, whose callback
 * launches AdLoader.loadAd once per unit in the caller's scope. loadAd logs the start and calls
 * request, which registers an InterstitialAdListener with FairBid before starting the placement
 * request. createLoadedAd wraps a result for the controller.
 */
package com.dortalor.sdk.ik_sdk.adapters

import kotlin.jvm.internal.Ref
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads6.loadInterstitialUnit
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.fyber.fairbid.ads.Interstitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * FairBid interstitial loader: requests the adapter's placements until one is available and keeps
 * the loaded ad (its placement in the custom event data) for the interstitial controller.
 */
class InterstitialAdLoader : AdLoader("inter") {
    /**
     * eventData is passed both as the event data and as the loaded ad object, and the network is
     * always FairBid.
     */
    fun createLoadedAd(adPriority: Int, eventData: IKCustomEventData, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adPriority, eventData, adNetwork, eventData)

    suspend fun load(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener2) {
        // A unit with no adPriority loads at priority 0; every load here is logged as a preload.
        loadInterstitialUnit(adapter, callback) { unit, adUnitId, listener ->
            scope.launch { loadAd(this@InterstitialAdLoader, scope, unit, adUnitId, unit.adPriority ?: 0, true, listener) }
        }
    }

    override suspend fun request(scope: CoroutineScope, unit: IKAdUnitDto, adUnitId: String, adPriority: Int, listener: AdLoadResultListener) {
        // The listener is installed before the request starts. The first Ref starts empty; the
        // second carries the result listener.
        Interstitial.setInterstitialListener(
            InterstitialAdListener(this, Ref.ObjectRef<Any?>(), adPriority, unit, Ref.ObjectRef<Any?>().apply { element = listener }, scope, adUnitId),
        )
        interstitialRequestCoroutine(adUnitId)
    }
}
