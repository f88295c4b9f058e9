package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits up to the timeout for the flag before loading; loads anyway once the timeout is reached.
suspend fun AppOpenLoadManager.reloadPollCoroutine(
    scope: CoroutineScope,
    adapter: IKAdapterDto,
    loadListener: AdLoadListener2?
) {
    // Same polling as the AdLoader variant: up to 15 checks spaced 200 ms, roughly 3000 ms in
    // total.
    var elapsed = 0L
    val interval = 200L
    val timeout = 3000L

    while (elapsed < timeout) {
        if (MaxAdUtils.isStopped) {
            loadAdapter(scope, adapter, loadListener)
            return
        }
        delay(interval)
        elapsed += interval
    }

    // Timeout path; the early return above keeps loadAdapter from running twice.
    loadAdapter(scope, adapter, loadListener)
}
