/*
 * First-ad timeout: after 3000 ms it logs, and after another 3000 ms it forces onAdsDismiss on the
 * listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal object ShowFirstAdTimeoutTask {
    fun startRunLog(): String = "start run START_SHOW_FAIL"

    // Forces a dismiss if this job is still running after both waits.
    suspend fun run(scope: CoroutineScope, listener: AdsListener) {
        delay(3000)
        AdController.log("runningShowFirstAd") { startRunLog() }
        AdController.logEvent("start_show_timeout")
        delay(3000)
        AdController.logEvent("forge_dismiss_ad")
        listener.onAdsDismiss()
        // ShowAppOpenFlow passes the timeout coroutine's own scope, so this cancels only that job.
        scope.cancel()
    }
}
