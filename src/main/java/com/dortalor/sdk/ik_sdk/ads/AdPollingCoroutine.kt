package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits up to the timeout for the flag before loading; loads anyway once the timeout is reached.
suspend fun AdLoader.adPollingCoroutine(
    scope: CoroutineScope,
    adapter: IKAdapterDto,
    loadListener: AdLoadListener2?
) {
    // Polling checks the flag 15 times, at 0, 200, …, 2800 ms; after the last 200 ms wait the loop
    // ends near 3000 ms.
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

    // Reached only on timeout, so loadAdapter runs exactly once on either path.
    loadAdapter(scope, adapter, loadListener)
}
