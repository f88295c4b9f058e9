package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.BaseLoadController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.ads.core.AdObjectProvider

/**
 * AppLovin MAX's native controller: loads through MaxNativeAd (its MaxNativeAdLoader, results
 * through NativeLoadCallback) and keeps the loaded ads until one is shown (showCachedAdCoroutine);
 * a shown ad's clicks reach its show listener (AdNetworkListener).
 */
class AdController internal constructor(private val nativeLoader: MaxNativeAd = MaxNativeAd()) : BaseLoadController(AdNetwork.AD_MAX, nativeLoader) {
    init {
        nativeLoader.handler = this
    }

    /** The network name this controller's show events carry. */
    @JvmField
    val placementName: String = adNetwork.value

    val adFormat: String = IKAdFormat.NATIVE_FULL.value

    fun createAd(index: Int, ad: NativeMaxAdWrapper, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        nativeLoader.createLoadedAd(index, ad, adUnit)

    /** The best ready ad, taken out of the store (the argument is the caller's wait budget, unused here). */
    fun awaitAd(waitSteps: Int): IKSdkBaseLoadedAd? = getLoadedAds(true, 1).firstOrNull()

    override fun showAd(scope: CoroutineScope, screen: String, listener: AdListener2) {
        scope.launch { showCachedAdCoroutine(screen, listener) }
    }

    /** Shows the cached [ad] at [screen] through ShowAdCoroutine; [listener] hears it shown or failed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun showCached(ad: IKSdkBaseLoadedAd, scriptName: String, screen: String, listener: AdListener2) {
        val showListener = listener as? AdShowListener ?: object : AdShowListener {
            override fun onLoadFailed(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
                listener.onLoadFailed(adData, scriptName, adNetworkName)

            override fun onAdShowSuccess(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
                listener.onAdShowSuccess(adData, scriptName, adNetworkName)

            override fun onAdClicked(scriptName: String, adNetworkName: String) = listener.onAdClicked(scriptName, adNetworkName)

            override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) =
                listener.onAdShowFail(error, scriptName, adNetworkName)
        }
        withContext(Dispatchers.Main, ShowAdCoroutine(this, AdObjectProvider { ad }, showListener, screen, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Hands [ad] to [listener] as shown at [placementId]; its clicks reach [listener] too. */
    fun show(ad: IKSdkBaseLoadedAd, scriptName: String, placementId: String, listener: AdShowListener) {
        ad.listener = AdNetworkListener(listener, placementId, this)
        listener.onLoadFailed(ad, placementId, placementName)
        listener.onAdShowSuccess(ad, placementId, placementName)
    }
}
