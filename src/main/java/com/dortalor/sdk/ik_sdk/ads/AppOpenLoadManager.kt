package com.dortalor.sdk.ik_sdk.ads

import android.util.Log
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads6.loadInterstitialUnit
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * AppLovin MAX interstitial loader: loads the adapter's ad units until one fills and keeps the
 * loaded ad for the interstitial controller. A shown ad's display events go to the loaded ad's
 * listener, else to [defaultListener].
 */
class AppOpenLoadManager {
    @JvmField
    var defaultListener: AdEventListener? = null

    @JvmField
    var placementId: String = AdNetwork.AD_MAX.value

    fun log(message: String) {
        Log.d("IKSdk", "inter_max $message")
    }

    fun createAd(adPriority: Int, ad: MaxInterstitialAd, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adPriority, ad, AdNetwork.AD_MAX.value)

    /** Loads the adapter's units once the MAX SDK has started (reloadPollCoroutine). */
    suspend fun load(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener2) =
        reloadPollCoroutine(scope, adapter, callback)

    /** Loads the adapter's units by priority until one fills; [callback] hears the outcome. */
    suspend fun loadAdapter(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener2?) {
        loadInterstitialUnit(adapter, callback) { unit, _, listener ->
            load(scope, unit, placementId, "load", unit.adPriority ?: 0, false, listener)
        }
    }

    /** Loads one MAX interstitial unit; [listener] hears the loaded ad or the error. */
    suspend fun load(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadResultListener,
    ) {
        val adUnitId = dto.adUnitId.orEmpty()
        val interstitial = MaxInterstitialAd(adUnitId, AppContextHolder.context)
        interstitial.setListener(
            InterstitialAdListener(this, Ref.ObjectRef<IKSdkBaseLoadedAd>(), adIndex, interstitial, dto,
                Ref.ObjectRef<AdLoadResultListener>().apply { element = listener }, scope, adUnitId),
        )
        interstitial.loadAd()
    }

    companion object {
        @JvmStatic
        fun logFor(owner: AppOpenLoadManager, message: String) {
            owner.log(message)
        }
    }
}
