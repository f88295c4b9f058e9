/*
 * Waits AdConstants.callbackDelayMs, then runs the holder's no-arg callback once and clears it.
 */
package com.dortalor.sdk.ik_sdk.ads5

import app.ui.util.AdConstants
import app.ui.util.PopupHolder
import kotlinx.coroutines.delay

internal object DelayedCallbackRunner {
    suspend fun run(holder: PopupHolder) {
        // Any failure here, cancellation included, is swallowed.
        runCatching {
            delay(AdConstants.callbackDelayMs)
            @Suppress("UNCHECKED_CAST")
            val fn = holder.callback as (() -> Unit)?
            fn?.invoke()
            holder.callback = null
        }
    }
}
