package com.dortalor.sdk.ik_sdk.ads6

import android.util.Log
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.load.LoadLogTarget
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * AdMob app-open loader: loads the adapter's ad units until one fills; returns the loaded ad or
 * the network's error.
 */
class AdMobNetwork : LoadLogTarget {

    override fun log(message: String) {
        Log.d("IKSdk", "open_admob $message")
    }

    fun createLoadedAd(adPriority: Int, ad: AppOpenAd, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adPriority, ad, AdNetwork.AD_MOB.value)

    suspend fun load(scope: CoroutineScope, adapter: IKAdapterDto): Any =
        loadFirstFilledUnit(adapter) { unit, adUnitId, listener ->
            AppOpenAd.load(
                AppContextHolder.context, adUnitId, AdRequest.Builder().build(),
                AppOpenLoadCallback(this, Ref.ObjectRef<AdLoadResultListener>().apply { element = listener }, adUnitId, Ref.ObjectRef(), unit.adPriority ?: 0, unit, scope),
            )
        }

    companion object {
        @JvmStatic
        fun logMessage(network: AdMobNetwork, message: String) {
            network.log(message)
        }
    }
}
