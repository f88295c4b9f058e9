package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One network's loader of native full-screen ads: loads an ad unit through the network's native
 * loader and keeps the loaded ads until one is shown.
 */
abstract class BaseLoadController(val adNetwork: AdNetwork, private val loader: AdShowController) {
    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    fun log(message: String) = loader.log(message)

    /** The loaded ads, highest priority first (count 0: all); remove takes them out of the store. */
    fun getLoadedAds(remove: Boolean, count: Int): List<IKSdkBaseLoadedAd> = synchronized(loadedAds) {
        val ads = loadedAds.sortedByDescending { it.adPriority }.let { if (count > 0) it.take(count) else it }
        if (remove) loadedAds.removeAll(ads)
        ads
    }

    fun checkAd(remove: Boolean, count: Int): Boolean = getLoadedAds(remove, count).isNotEmpty()

    /** Loads [adUnitDto] for [screen]; [listener] hears onAdLoaded or onAdLoadFail once. */
    fun loadAd(scope: CoroutineScope, screen: String, adUnitDto: IKAdUnitDto?, listener: AdListener2) {
        val context = AppContextHolder.context
        if (adUnitDto == null || context == null) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD), screen, adNetwork.value)
            return
        }
        scope.launch(Dispatchers.Main) {
            loader.loadAdView(context, scope, 0, adUnitDto, screen, listener, object : AdLoadResultListener() {
                override fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
                    if (loadedAd == null) return onAdFailed(loader, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR), placement)
                    loadedAd.adNetwork = adNetwork.value
                    synchronized(loadedAds) { loadedAds.add(loadedAd) }
                    listener.onAdLoaded(loadedAd, screen, adNetwork.value)
                }

                override fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) {
                    log("load failed ${adUnitDto.adUnitId}: $error")
                    listener.onAdLoadFail(error ?: IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR), screen, adNetwork.value)
                }
            })
        }
    }

    /** Hands the best loaded ad, taken out of the store, to [listener]; or tells it none is ready. */
    fun showAd(scope: CoroutineScope, screen: String, listener: AdListener2) {
        val ad = getLoadedAds(true, 1).firstOrNull()
        if (ad == null) {
            listener.onAdLoadFailCompleted(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), screen, adNetwork.value)
            return
        }
        listener.onLoadFailed(ad, screen, adNetwork.value)
        listener.onAdShowSuccess(ad, screen, adNetwork.value)
    }
}
