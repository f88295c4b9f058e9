package com.dortalor.sdk.ik_sdk.adflow2

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdsListener

/** The resume ad's entry: shows the app-open ad of a placement when the app comes back. */
object AdLoadRegistry {
    fun showAd(activity: Activity, screen: String, listener: AdsListener) {
        AdConfigStore.showAd(activity, screen, listener)
    }

    // Nothing is preloaded ahead: the app-open store loads when it shows.
    fun checkAll() {}
}
