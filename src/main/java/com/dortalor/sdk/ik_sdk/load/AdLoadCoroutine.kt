/*
 * Runs one ad load: a background preload of the first enabled ad from adIterator runs alongside a
 * completion callback registered on the scheduler. The listener then hears success or a
 * no-ad-from-server failure.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AdLoadCoroutine(
    private val scheduler: BaseAdController,
    private val scope: CoroutineScope,
    private val listener: AdLoadListener2,
    private val adIterator: Iterator<IKSdkLoadAdInfo>
) {
    /**
     * As a CoroutineScope extension, async runs in the receiver scope, while the scope field goes
     * only to the preload and to register.
     */
    suspend fun CoroutineScope.run() {

        val result = async(Dispatchers.Default) {
            preloadFirstEnabled(adIterator, scheduler, scope)
        }

        val result2 = CompletableDeferred<Boolean>()

        val callback = LoadCompleteCallback(result2)
        scheduler.register(scope, callback)

        if (result.await()) {
            listener.onAdLoaded()
        } else {
            // Nothing was preloaded, so wait for the registered callback's outcome
            if (result2.await()) {
                listener.onAdLoaded()
            } else {
                // Reached only when the preload and the callback both report false.
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }
}
