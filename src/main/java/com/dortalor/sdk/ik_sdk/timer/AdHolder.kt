package com.dortalor.sdk.ik_sdk.timer

import android.view.View
import app.ui.util.ChatHolder

/**
 * The loading countdown of a full-screen ad's screen: its root view, the seconds-left value the
 * screen observes, the running countdown, and the release when the ad is gone.
 */
interface AdHolder {
    val rootView: View?

    val listener: ChatHolder<Int>?

    var countdownTimer: LoadingCountdownTimer?

    fun release()
}
