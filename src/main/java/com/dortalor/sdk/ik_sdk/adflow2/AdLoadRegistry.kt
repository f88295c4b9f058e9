package com.dortalor.sdk.ik_sdk.adflow2

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.listener.AdsListener

/** The resume ad's entry: shows the ad of a placement when the app comes back. */
object AdLoadRegistry {
    fun showAd(activity: Activity, screen: String, listener: AdsListener) {
        AdController.showAd(activity, screen, listener, false, null)
    }

    // Nothing is preloaded ahead: the controller loads when it shows.
    fun checkAll() {}
}
