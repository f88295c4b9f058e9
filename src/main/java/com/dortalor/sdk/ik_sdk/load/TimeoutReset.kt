package com.dortalor.sdk.ik_sdk.load

import kotlinx.coroutines.delay

/**
 * Resets the owner's state after one minute.
 */
internal class TimeoutReset internal constructor(
    private val owner: BaseAdController
) {

    /**
     * Only clears the loading flag; it does not cancel a load still in progress.
     */
    internal suspend fun run() {
        delay(60000L)
        owner.setLoading(false)
    }
}
