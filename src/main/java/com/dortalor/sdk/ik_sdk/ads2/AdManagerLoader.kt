/*
 * Loads Ad Manager interstitial ads. load walks an adapter's units through loadInterstitialUnit
 * and calls loadAd for each with alias "inter". loadCoreAd loads a single unit after wrapping the
 * plain listener in an AdLoadResultListener. loadAd sends the request straight to
 * AdManagerInterstitialAd.load, and AdManagerInterstitialLoadCallback passes the loaded ad or the
 * error back to the held listener.
 */
package com.dortalor.sdk.ik_sdk.ads2

import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads6.loadInterstitialUnit
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.ads4.BaseInterstitialAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import kotlinx.coroutines.CoroutineScope

/**
 * Ad Manager interstitial loader (BaseInterstitialAd: key "inter_admanager"): loads the adapter's
 * ad units until one fills and keeps the loaded ad for the interstitial controller.
 */
class AdManagerLoader : BaseInterstitialAd(AdNetwork.AD_MANAGER) {
    /**
     * Adapts the base loader's entry point, wrapping the plain AdLoadListener so loadAd's callback
     * can report with the network name and unit.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope, dto: IKAdUnitDto, adAlias: String, reqIdLog: String, adIndex: Int, isPreload: Boolean, listener: AdLoadListener,
    ) = loadAd(scope, dto, adAlias, reqIdLog, adIndex, isPreload, AdLoadResultListener(getNetworkName(), dto, listener))

    suspend fun load(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener2) {
        // Each unit's index is its own adPriority, or 0 when unset, not its position in the
        // adapter.
        loadInterstitialUnit(adapter, callback) { unit, _, listener ->
            loadAd(scope, unit, "inter", "load", unit.adPriority ?: 0, false, listener)
        }
    }

    /** Loads one Ad Manager interstitial unit; [listener] hears the loaded ad or the error. */
    suspend fun loadAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadResultListener,
    ) {
        // A null unit id becomes an empty string; it is not trimmed here.
        val adUnitId = dto.adUnitId.orEmpty()
        // Loads with the app-wide context from AppContextHolder instead of loadWithContext.
        AdManagerInterstitialAd.load(
            AppContextHolder.context, adUnitId, AdManagerAdRequest.Builder().build(),
            AdManagerInterstitialLoadCallback(this, PopupHolder().apply { value = listener }, adUnitId, PopupHolder(), adIndex, dto, scope),
        )
    }

    companion object {
        @JvmStatic
        fun writeLog(loader: AdManagerLoader, message: String) {
            // Static wrapper so outside callers can write to this loader's log.
            loader.log(message)
        }
    }
}
