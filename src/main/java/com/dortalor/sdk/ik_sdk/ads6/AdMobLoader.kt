package com.dortalor.sdk.ik_sdk.ads6

import android.util.Log
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * AdMob interstitial loader: loads the adapter's ad units in priority order until one fills and
 * keeps the loaded ad for the interstitial controller.
 */
class AdMobLoader {

    fun log(message: String) {
        Log.d("IKSdk", "inter_admob $message")
    }

    fun createLoadedAd(adPriority: Int, ad: InterstitialAd, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adPriority, ad, AdNetwork.AD_MOB.value)

    suspend fun load(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener2) {
        var error = IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        for (unit in adapter.adData.orEmpty().sortedByDescending { it.adPriority ?: 0 }) {
            val result = CompletableDeferred<Any>()
            val listener = object : AdLoadResultListener {
                override fun onLoadSuccess(loader: Any, scope: CoroutineScope, loadedAd: IKSdkBaseLoadedAd?, adUnitId: String, extra: Any?) {
                    result.complete(loadedAd ?: IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.LOAD_ADS_ERROR))
                }

                override fun onLoadFailed(loader: Any, error: IKAdError, adUnitId: String) {
                    result.complete(error)
                }
            }
            val adUnitId = unit.adUnitId.orEmpty()
            InterstitialAd.load(
                AppContextHolder.context, adUnitId, AdRequest.Builder().build(),
                InterstitialLoadCallback(this, Ref.ObjectRef<AdLoadResultListener>().apply { element = listener }, adUnitId, Ref.ObjectRef(), unit.adPriority ?: 0, unit, scope),
            )
            when (val outcome = result.await()) {
                is IKSdkBaseLoadedAd -> {
                    AdController.saveLoadedAd(outcome)
                    callback.onAdLoaded()
                    return
                }
                is IKAdError -> error = outcome
            }
        }
        callback.onAdLoadFail(error)
    }

    companion object {
        @JvmStatic
        fun logMessage(loader: AdMobLoader, message: String) {
            loader.log(message)
        }
    }
}
