/*
 * Suspending wrapper that shows the "start" ad for an activity through AdController.showAd.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import app.ui.util.AdConfig

internal object ShowAdCoroutine {
    suspend fun run(activity: Activity, adRequest: AdConfig) {
        AdController.showAd(activity, "start", adRequest)
    }
}
