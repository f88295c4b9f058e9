package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

/**
 * The result of one network load of one ad unit, as the network's load callback hands it on.
 */
interface AdLoadResultListener {
    fun onLoadSuccess(loader: Any, scope: CoroutineScope, loadedAd: IKSdkBaseLoadedAd?, adUnitId: String, extra: Any?)

    fun onLoadFailed(loader: Any, error: IKAdError, adUnitId: String)

    // The Ad Manager callbacks report success under this name.
    fun onLoaded(loader: Any, scope: CoroutineScope, loadedAd: IKSdkBaseLoadedAd?, adUnitId: String, extra: Any?) =
        onLoadSuccess(loader, scope, loadedAd, adUnitId, extra)

    // The MAX callbacks report under these names.
    fun onResult(loader: Any, scope: CoroutineScope, loadedAd: IKSdkBaseLoadedAd?, adUnitId: String, extra: Any?) =
        onLoadSuccess(loader, scope, loadedAd, adUnitId, extra)

    fun onError(loader: Any, error: IKAdError, adUnitId: String) = onLoadFailed(loader, error, adUnitId)

    // The FairBid callbacks report under these names.
    fun onAdLoaded(loader: Any, scope: CoroutineScope, loadedAd: IKSdkBaseLoadedAd?, adUnitId: String, extra: Any?) =
        onLoadSuccess(loader, scope, loadedAd, adUnitId, extra)

    fun onAdLoadFailed(loader: Any, error: IKAdError, adUnitId: String) = onLoadFailed(loader, error, adUnitId)
}
