/*
 * Starts loading one adapter's first ad through the loader for its network, then suspends until
 * the continuation handed to FirstAdLoadCallback is resumed. The two atomic counters go to that
 * callback and are not touched here. Networks with no loader, or unknown ones, fail the callback
 * with AD_NETWORK_NULL.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

suspend fun loadFirstAdCoroutine(
    adapter: IKAdapterDto,
    scope: CoroutineScope,
    pendingCounter: AtomicInteger,
    attemptCounter: AtomicInteger,
) {
    // The continuation is given only to the callback, which is built before the launch so every
    // branch below reports through the same object.
    suspendCancellableCoroutine<Unit> { continuation ->
        AdController.trace("loadFirstAds") { logLoadFirstAd(adapter) }
        val callback = FirstAdLoadCallback(
            pendingCounter,
            continuation,
            adapter,
            attemptCounter,
        )

        scope.launch {
        when (adapter.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                AdController.adMobLoader.value.load(scope, adapter, callback)
            }

            AdNetwork.AD_MANAGER.value -> {
                AdController.adManagerLoader.value.load(scope, adapter, callback)
            }

            AdNetwork.AD_MAX.value -> {
                // Unlike AD_MOB and AD_MANAGER, these two loaders are nullable, and a missing one
                // fails the same callback instead of loading.
                AdController.appOpenLoader.value?.load(scope, adapter, callback)
                    ?: callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }

            AdNetwork.AD_FAIR_BID.value -> {
                AdController.adLogger.value?.load(scope, adapter, callback)
                    ?: callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }

            else -> {
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
        }
    }
}

private fun logLoadFirstAd(adapter: IKAdapterDto): String {
    return "loadFirstAdInner process " + adapter.adNetwork
}
