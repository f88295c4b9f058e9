package com.dortalor.sdk.ik_sdk.session

import com.dortalor.sdk.ik_sdk.adflow2.AdConfigStore
import com.dortalor.sdk.ik_sdk.ads4.AdController

/** Whether a full-screen ad of the SDK is showing now; [logger] hears each step. */
class FullScreenAdCheck(private val logger: (String) -> Unit) {
    fun check(): Boolean {
        val showing = AdController.isShowing || AdConfigStore.isShowing || FullScreenActivityNames.isShowing
        logger("isFullScreenAdShowing:controllerAdShowing=$showing")
        return showing
    }
}

// ResumeAdManager builds the check under this name.
fun FullScreenAdChecker(logger: (String) -> Unit) = FullScreenAdCheck(logger)
