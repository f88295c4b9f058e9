/*
 * Suspends the caller for one second and then returns.
 */
package com.dortalor.sdk.ik_sdk.ads3

import kotlinx.coroutines.delay

internal class DelayedRetry {
    suspend fun run() {
        delay(1000L)
    }
}
