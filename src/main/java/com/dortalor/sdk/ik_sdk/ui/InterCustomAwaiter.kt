/*
 * Sends an "inter_custom" ad request, then suspends until its callback completes the shared
 * deferred with the result.
 */
package com.dortalor.sdk.ik_sdk.ui

import com.dortalor.sdk.ik_sdk.ads4.AdController
import kotlinx.coroutines.CompletableDeferred

class InterCustomAwaiter(private val deferred: CompletableDeferred<Boolean>) {
    suspend fun awaitResult(): Boolean {
        AdController.instance.requestAd("inter_custom", InterCustomCallback(deferred))
        return deferred.await()
    }
}
