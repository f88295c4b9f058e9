package com.dortalor.sdk.ik_sdk.timer

import app.ui.util.LoadingDialogFragment
import kotlinx.coroutines.delay

/** Waits 3000 ms then refreshes the LoadingDialogFragment via updateTextVisibility. */
class DelayedRefresh(private val target: LoadingDialogFragment) {
    suspend fun execute() {
        // The update runs 3000 ms later even if the fragment has lost its context.
        delay(3000L)
        target.updateTextVisibility()
    }
}
