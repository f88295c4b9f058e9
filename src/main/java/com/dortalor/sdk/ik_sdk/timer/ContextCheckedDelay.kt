package com.dortalor.sdk.ik_sdk.timer

import app.ui.util.LoadingDialogFragment
import kotlinx.coroutines.delay

/**
 * Returns if the target has no context; otherwise waits 2000ms and refreshes the loading dialog UI.
 */
class ContextCheckedDelay(private val target: LoadingDialogFragment) {
    suspend fun execute() {
        // The context check runs only before the delay, not after it.
        target.context ?: return
        delay(2000L)
        target.updateTextVisibility()
    }
}
