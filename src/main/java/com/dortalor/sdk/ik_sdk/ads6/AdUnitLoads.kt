package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the adapter's ad units one after another, highest adPriority first, through [startLoad]
 * until one fills; returns the loaded ad, or the last unit's error.
 */
suspend fun loadFirstFilledUnit(
    adapter: IKAdapterDto,
    startLoad: suspend (unit: IKAdUnitDto, adUnitId: String, listener: AdLoadResultListener) -> Unit,
): Any {
    var error: Any = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
    for (unit in adapter.adData.orEmpty().sortedByDescending { it.adPriority ?: 0 }) {
        val result = CompletableDeferred<Any>()
        val listener = object : AdLoadResultListener() {
            override fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
                result.complete(loadedAd ?: IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            }

            override fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) {
                result.complete(error ?: IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            }
        }
        startLoad(unit, unit.adUnitId.orEmpty(), listener)
        error = result.await()
        if (error is IKSdkBaseLoadedAd) return error
    }
    return error
}

/**
 * Loads as [loadFirstFilledUnit] does for an interstitial network: the loaded ad goes to the
 * interstitial controller's store, and [callback] hears the outcome.
 */
suspend fun loadInterstitialUnit(
    adapter: IKAdapterDto,
    callback: AdLoadListener2?,
    startLoad: suspend (unit: IKAdUnitDto, adUnitId: String, listener: AdLoadResultListener) -> Unit,
) {
    val outcome = loadFirstFilledUnit(adapter, startLoad)
    if (outcome is IKSdkBaseLoadedAd) {
        AdController.saveLoadedAd(outcome)
        callback?.onAdLoaded()
    } else {
        callback?.onAdLoadFail(outcome as IKAdError)
    }
}
