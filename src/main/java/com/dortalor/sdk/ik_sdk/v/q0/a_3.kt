package com.dortalor.sdk.ik_sdk.v.q0

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads5.AdController
import com.dortalor.sdk.ik_sdk.ads5.ShowAppOpenFlow
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.launch

/**
 * The splash's entry into the SDK (obfuscated name kept): shows the first ad, an interstitial or
 * app-open as the first-ad type says, under its timeout; [listener] hears dismissed or failed and
 * the app goes on.
 */
object a_3 {
    @JvmStatic
    fun a(activity: Activity, screen: String, listener: AdsListener) {
        AdController.log("runningShowFirstAd") { "screen=$screen" }
        AdController.scope.launch {
            with(ShowAppOpenFlow) { show(activity, listener) }
        }
    }
}
