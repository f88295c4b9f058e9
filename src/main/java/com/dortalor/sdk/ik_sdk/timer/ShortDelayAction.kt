package com.dortalor.sdk.ik_sdk.timer

import app.ui.util.LoadingDialogFragment
import kotlinx.coroutines.delay

/**
 * Waits 500ms then updates the bound LoadingDialogFragment's text visibility.
 */
class ShortDelayAction(private val target: LoadingDialogFragment) {
    suspend fun execute() {
        // No context check here, so the update runs even after detach.
        delay(500L)
        target.updateTextVisibility()
    }
}
