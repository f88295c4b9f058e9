package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/**
 * Takes a network's load answer for one ad unit: the loader that ran it, then the loaded ad or the
 * error, and the unit or screen it was for. The load listener hears the result, and it keeps a
 * loaded ad in the loader's store (SingleAdLoadListener); a caller may override each answer.
 */
open class AdLoadResultListener(
    private val source: String = "",
    private val dto: IKAdUnitDto? = null,
    private val listener: AdLoadListener? = null,
) {
    open fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
        if (loadedAd == null) {
            onAdFailed(loader, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR), placement)
            return
        }
        listener?.onAdLoaded(source, loadedAd)
    }

    open fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) {
        (loader as? AdController)?.log("load failed ${dto?.adUnitId}: $error")
        if (error != null) listener?.onAdFailedToLoad(source, error)
    }

    open fun onAdLoadFailed(loader: Any?, error: IKAdError?, placement: String?) = onAdFailed(loader, error, placement)

    fun onLoadSuccess(loader: Any?, scope: CoroutineScope?, ad: IKSdkBaseLoadedAd?, adUnitId: String?, extra: Any?) =
        onAdLoaded(loader, scope, ad, adUnitId, extra)

    /** A request went out; the network answers through its callback. */
    fun notifyResult(controller: AdController, adAlias: String) = controller.log("request sent $adAlias ${dto?.adUnitId}")

    fun onLoaded(loader: Any?, scope: CoroutineScope?, ad: IKSdkBaseLoadedAd?, adUnitId: String?, extra: Any?) =
        onAdLoaded(loader, scope, ad, adUnitId, extra)

    fun onLoadFailed(loader: Any?, error: IKAdError, adUnitId: String?) = onAdFailed(loader, error, adUnitId)

    fun onResult(loader: Any?, scope: CoroutineScope?, ad: IKSdkBaseLoadedAd?, adUnitId: String?, extra: Any?) =
        onAdLoaded(loader, scope, ad, adUnitId, extra)

    fun onError(loader: Any?, error: IKAdError, adUnitId: String?) = onAdFailed(loader, error, adUnitId)
}
