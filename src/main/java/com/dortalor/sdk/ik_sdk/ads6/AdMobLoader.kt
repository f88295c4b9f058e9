/*
 * Loads AdMob interstitials through GMA's InterstitialAd.load. There are two entry points.
 * loadCoreAd wraps the SDK's AdLoadListener in an AdLoadResultListener. load walks the adapter's
 * units through loadInterstitialUnit, highest adPriority first, and stops at the first one that
 * fills, which goes to the interstitial controller's store. Both paths end in loadAd, which hands
 * the listener to InterstitialLoadCallback inside a Ref.ObjectRef, together with a second, empty
 * ref.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.ads4.BaseInterstitialAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * AdMob interstitial loader (BaseInterstitialAd: key "inter_admob"): loads the adapter's ad units
 * until one fills and keeps the loaded ad for the interstitial controller.
 */
class AdMobLoader : BaseInterstitialAd(AdNetwork.AD_MOB) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope, dto: IKAdUnitDto, adAlias: String, reqIdLog: String, adIndex: Int, isPreload: Boolean, listener: AdLoadListener,
    ) = loadAd(scope, dto, adAlias, reqIdLog, adIndex, isPreload, AdLoadResultListener(getNetworkName(), dto, listener))

    /**
     * Each unit is loaded under the alias "inter" with its adPriority (0 when null) as the index.
     * The adUnitId passed by loadInterstitialUnit is not used, because loadAd reads the id from
     * the dto again.
     */
    suspend fun load(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener2) {
        loadInterstitialUnit(adapter, callback) { unit, _, listener ->
            loadAd(scope, unit, "inter", "load", unit.adPriority ?: 0, false, listener)
        }
    }

    /** Loads one AdMob interstitial unit; [listener] hears the loaded ad or the error. */
    suspend fun loadAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadResultListener,
    ) {
        // A null ad unit id becomes an empty string before the GMA call.
        val adUnitId = dto.adUnitId.orEmpty()
        // The context comes from AppContextHolder, and the result arrives later through
        // InterstitialLoadCallback, so this call returns before the load finishes.
        InterstitialAd.load(
            AppContextHolder.context, adUnitId, AdRequest.Builder().build(),
            InterstitialLoadCallback(this, Ref.ObjectRef<AdLoadResultListener>().apply { element = listener }, adUnitId, Ref.ObjectRef(), adIndex, dto, scope),
        )
    }

    companion object {
        /**
         * A static bridge that lets code outside the class write to this loader's log.
         */
        @JvmStatic
        fun logMessage(loader: AdMobLoader, message: String) {
            loader.log(message)
        }
    }
}
