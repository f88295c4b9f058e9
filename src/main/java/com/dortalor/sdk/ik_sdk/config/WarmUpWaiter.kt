package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.CoroutineScope

/**
 * WarmUpWaiter — suspend cho đến khi [SdkGlobals.taskQueue] chạy xong.
 */
internal object WarmUpWaiter {
    /** Gọi SdkGlobals.taskQueue.execute() và chờ nó xong. */
    suspend fun CoroutineScope.await() {
        // Whether this suspends until queued tasks finish depends on taskQueue.execute itself.
        SdkGlobals.taskQueue.execute()
    }
}
