package com.dortalor.sdk.ik_sdk.adapters

import android.util.Log
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import kotlinx.coroutines.CoroutineScope

/**
 * A FairBid ad loader: its network, the ad format it loads ([adPlacement], which its revenue
 * events carry) and the load of one FairBid placement (LoadContinuation is that load's frame).
 */
abstract class AdLoader(@JvmField val adPlacement: String) {
    @JvmField
    val adNetwork: String = AdNetwork.AD_FAIR_BID.value

    fun log(message: String) {
        Log.d("IKSdk", "${adPlacement}_fairbid $message")
    }

    /** Sets this format's FairBid listener for [unit] and requests [adUnitId]; [listener] hears whether it became available. */
    internal abstract suspend fun request(scope: CoroutineScope, unit: IKAdUnitDto, adUnitId: String, adPriority: Int, listener: AdLoadResultListener)

    companion object {
        /** Requests the FairBid placement [adUnitId] of [unit] through [owner]. */
        @JvmStatic
        suspend fun loadAd(owner: AdLoader, scope: CoroutineScope, unit: IKAdUnitDto, adUnitId: String, adPriority: Int, isPreload: Boolean, listener: AdLoadResultListener) {
            owner.log("loadCoreAd start $adUnitId priority=$adPriority preload=$isPreload")
            owner.request(scope, unit, adUnitId, adPriority, listener)
        }
    }
}
