/*
 * Shows the splash ad for the given activity and parameters through AdController and stores the
 * returned value in the shared holder.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import app.ui.util.PopupHolder
import app.ui.util.SplashAdParams

/**
 * Show splash
 */
class SplashShowTask(private val splashHolder: PopupHolder, private val activity: Activity, private val adParams: SplashAdParams) {

    suspend fun run() {
        splashHolder.value = AdController.showSplashAd(activity, adParams)
    }
}
