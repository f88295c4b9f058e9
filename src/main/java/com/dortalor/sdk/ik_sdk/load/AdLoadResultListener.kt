package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/**
 * Takes a network's load answer for one ad unit: a loaded ad goes into the loader's store, then
 * the load listener hears the result.
 */
class AdLoadResultListener(
    private val source: String,
    private val dto: IKAdUnitDto?,
    private val listener: AdLoadListener?,
) {
    fun onAdLoaded(controller: AdController, scope: CoroutineScope?, ad: IKSdkBaseLoadedAd?, adUnitId: String?, extra: Any?) {
        if (ad == null) {
            onAdFailed(controller, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR), adUnitId)
            return
        }
        controller.saveLoadedAd(ad)
        listener?.onAdLoaded(source, ad)
    }

    fun onAdFailed(controller: AdController, error: IKAdError, adUnitId: String?) {
        controller.log("load failed ${dto?.adUnitId}: $error")
        listener?.onAdFailedToLoad(source, error)
    }

    fun onLoadSuccess(controller: AdController, scope: CoroutineScope?, ad: IKSdkBaseLoadedAd?, adUnitId: String?, extra: Any?) =
        onAdLoaded(controller, scope, ad, adUnitId, extra)

    /** A request went out; the network answers through its callback. */
    fun notifyResult(controller: AdController, adAlias: String) = controller.log("request sent $adAlias ${dto?.adUnitId}")

    fun onLoaded(controller: AdController, scope: CoroutineScope?, ad: IKSdkBaseLoadedAd?, adUnitId: String?, extra: Any?) =
        onAdLoaded(controller, scope, ad, adUnitId, extra)

    fun onLoadFailed(controller: AdController, error: IKAdError, adUnitId: String?) = onAdFailed(controller, error, adUnitId)
}
