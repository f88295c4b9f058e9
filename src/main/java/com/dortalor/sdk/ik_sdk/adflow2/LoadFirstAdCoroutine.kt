/*
 * Turns a callback-based first-ad load for one adapter into a suspending call. The adapter's
 * network name picks the loader. The shared _remaining and failCount counters go into a
 * LoadCallback, so concurrent calls for different adapters update the same counts. An unknown
 * network or a missing Max loader is reported through that same callback with AD_NETWORK_NULL, so
 * every path goes through it.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

/**
 * The tag carries the adapter's network name so log lines from concurrent loads can be told apart.
 */
private fun logTag(adapterDto: IKAdapterDto) =
    "loadFirstAdInner process ${adapterDto.adNetwork}"

// Hands the adapter to its network loader and suspends until the load callback resumes.
internal suspend fun CoroutineScope.loadFirstAdCoroutine(_adapterDto: IKAdapterDto, _remaining: AtomicInteger, failCount: AtomicInteger) {
    AdConfigStore.logLoad("loadFirstAds") { logTag(_adapterDto) }

    // The wait is cancellable, so cancelling the calling coroutine ends the suspension even if no
    // load result arrives.
    suspendCancellableCoroutine<Unit> { continuation ->
        val callback = LoadCallback(
            _remaining,
            continuation,
            _adapterDto,
            failCount
        )

        when {
            _adapterDto.adNetwork == AdNetwork.AD_MOB.value -> {
                // Here this is the function's CoroutineScope receiver, not the continuation, so
                // each loader runs its work in the caller's scope.
                AdConfigStore.adMobNetworkLoader.loadFirstAd(this, _adapterDto, callback)
            }
            _adapterDto.adNetwork == AdNetwork.AD_MANAGER.value -> {
                AdConfigStore.adManagerNetworkLoader.loadFirstAd(this, _adapterDto, callback)
            }
            _adapterDto.adNetwork == AdNetwork.AD_MAX.value -> {
                val loader = AdConfigStore.adMaxNetworkLoader
                if (loader != null) {
                    loader.loadFirstAd(this, _adapterDto, callback)
                } else {
                    // A Max adapter without a Max loader fails at once through the callback
                    // instead of leaving the suspension waiting.
                    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                }
            }
            else -> {
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }
}
