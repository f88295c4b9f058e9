package com.dortalor.sdk.ik_sdk.purchase

import kotlinx.coroutines.delay

/**
 * Waits for the current backoff delay then retries [request].
 * Doubles the delay after retry, capped at 900000 ms.
 *
 * @param request The [InitStateCallback] that triggered this retry, or `null`.
 */
internal suspend fun PurchaseManager.RetryBackoffTask(request: InitStateCallback?) {
    // The first retry waits the current delay, for example 1000 ms, then 2000, 4000 and so on.
    delay(retryDelayMs)
    initBilling(request)
    // The delay doubles only after initBilling returns; 600000 ms becomes 900000, not 1200000.
    retryDelayMs = (retryDelayMs * 2).coerceAtMost(900000L)
}
