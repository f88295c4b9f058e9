package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.nativefull.AdLoadHelper
import com.dortalor.sdk.ik_sdk.nativefull.AdSession
import com.dortalor.sdk.ik_sdk.nativefull.AdLoadCompletionCallback
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One network's loader of one format (native full screen, the collapsible banners): loads an ad
 * unit through the network's loader (native or banner) and keeps the loaded ads until one is shown.
 */
open class BaseLoadController(val adNetwork: AdNetwork, private val loader: AdShowController) : AdSession {
    /** The format this loader serves ("banner_collapse_c2" ...), as its controller names it. */
    var adFormatName: String = ""
    var adFormatKey: String by this::adFormatName

    fun log(message: String) = loader.log(message)

    /** The loaded ads its loader keeps, highest priority first (count 0: all); remove takes them out. Destroyed ads leave the store. */
    fun getLoadedAds(remove: Boolean, count: Int): List<IKSdkBaseLoadedAd> = loader.getLoadedAds(remove, count)

    fun keepLoadedAd(ad: IKSdkBaseLoadedAd) = loader.saveLoadedAd(ad)

    fun checkAd(remove: Boolean, count: Int): Boolean = getLoadedAds(remove, count).isNotEmpty()

    /** Loads [adUnitDto] for [screen]; [listener] hears onAdLoaded or onAdLoadFail once. */
    fun loadAd(scope: CoroutineScope, screen: String, adUnitDto: IKAdUnitDto?, listener: AdListener2) {
        val context = AppContextHolder.context
        if (adUnitDto == null || context == null) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD), screen, adNetwork.value)
            return
        }
        val loadScope = scope
        scope.launch(Dispatchers.Main) {
            loader.loadAdView(context, scope, 0, adUnitDto, screen, listener, object : AdLoadResultListener() {
                override fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
                    if (loadedAd == null) return onAdFailed(loader, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR), placement)
                    loadedAd.adNetwork = adNetwork.value
                    // Kept for a later show, whose holder hears its events.
                    loadedAd.removeListener()
                    loadScope.launch(Dispatchers.Main.immediate) {
                        AdLoadHelper.loadAd(this@BaseLoadController, loadedAd)
                        listener.onAdLoaded(loadedAd, screen, adNetwork.value)
                    }
                }

                override fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) {
                    log("load failed ${adUnitDto.adUnitId}: $error")
                    listener.onAdLoadFail(error ?: IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR), screen, adNetwork.value)
                }
            })
        }
    }

    /**
     * Hands this network's best kept ad to [listener] (showAd); with none kept, its units of [config]
     * (its adapters for [screen], or unlabelled) load first until one does, or [listener] hears
     * every load failed.
     */
    override fun loadAd(config: IKSdkBaseDto?, screen: String, scope: CoroutineScope, listener: AdListener2) {
        if (checkAd(false, 1)) return showAd(scope, screen, listener)
        val adapters = config?.adapters.orEmpty().filter { it.enable && it.adNetwork == adNetwork.value && (it.label == null || it.label == screen) }
        loadFirst(scope, screen, adapters.flatMap { it.adData.orEmpty() }.iterator(), object : AdListener2 {
            override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) = showAd(scope, screen, listener)

            override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) =
                listener.onAdLoadFailCompleted(error, scriptName, adNetworkName)
        })
    }

    /** Loads [units] one at a time until one loads; [listener] hears that ad, or the last error. */
    fun loadFirst(scope: CoroutineScope, screen: String, units: Iterator<IKAdUnitDto>, listener: AdListener2, error: IKAdError = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)) {
        if (!units.hasNext()) return listener.onAdLoadFail(error, screen, adNetwork.value)
        loadAd(scope, screen, units.next(), object : AdListener2 {
            override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
                listener.onAdLoaded(adData, scriptName, adNetworkName)

            override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) =
                loadFirst(scope, screen, units, listener, error)
        })
    }

    /**
     * Loads [adUnitDto] for [screen], then shows the best loaded ad to [listener] as showAd does; a
     * failed load is a failed show ([extraScreen] names the request in the log).
     */
    fun loadAndShow(scope: CoroutineScope, screen: String, extraScreen: String, adUnitDto: IKAdUnitDto?, listener: AdListener2) {
        loadAd(scope, screen, adUnitDto, AdLoadCompletionCallback(this, scope, extraScreen, screen, listener))
    }

    /** Hands the best loaded ad, taken out of the store, to [listener]; or tells it none is ready. */
    open fun showAd(scope: CoroutineScope, screen: String, listener: AdListener2) {
        val ad = getLoadedAds(true, 1).firstOrNull()
        if (ad == null) {
            listener.onAdLoadFailCompleted(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), screen, adNetwork.value)
            return
        }
        listener.onLoadFailed(ad, screen, adNetwork.value)
        listener.onAdShowSuccess(ad, screen, adNetwork.value)
    }
}
