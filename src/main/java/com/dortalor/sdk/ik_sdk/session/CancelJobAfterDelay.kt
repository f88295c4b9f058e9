/*
 * Cancels FullScreenActivityNames.delayJob, ignoring any error, then after 30 seconds clears
 * skipResume so onAppForeground no longer returns early on it.
 */
package com.dortalor.sdk.ik_sdk.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CancelJobAfterDelay(private val scope: CoroutineScope) {

    suspend fun run() {
        try {
            FullScreenActivityNames.delayJob.cancel()
        } catch (e: Throwable) {
        }

        delay(30_000)
        FullScreenActivityNames.skipResume = false
    }
}
