package com.dortalor.sdk.ik_sdk.v.q0

import android.app.Activity
import app.ui.util.PopupHolder
import com.dortalor.sdk.ik_sdk.ads5.AdController
import com.dortalor.sdk.ik_sdk.ads5.SplashAdListener
import com.dortalor.sdk.ik_sdk.ads5.SplashDelayLoader
import com.dortalor.sdk.ik_sdk.ads5.SplashFinishLambda
import com.dortalor.sdk.ik_sdk.ads5.SplashShowTask
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * The splash's entry into the SDK (obfuscated name kept): after the splash delay (at most 1 s for
 * this start's first-ad config, then its type) shows the first ad, an interstitial or app-open as
 * the first-ad type says, under its timeout; [listener] hears dismissed or failed and the app goes
 * on. Should the delay outlast the splash's wait, the first ad shows then, once.
 */
object a_3 {
    private const val SPLASH_WAIT_MS = 3000L

    @JvmStatic
    fun a(activity: Activity, screen: String, listener: AdsListener) {
        AdController.log("runningShowFirstAd") { "screen=$screen" }
        val holder = PopupHolder()
        val shown = AtomicBoolean()
        val splashListener = SplashAdListener(listener)
        AdController.scope.launch {
            @Suppress("UNCHECKED_CAST")
            val wait = launch {
                AdController.awaitWithTimeout(0L, SPLASH_WAIT_MS, SplashFinishLambda(shown, activity, splashListener, null) as suspend () -> Any?)
            }
            SplashDelayLoader(holder).load()
            wait.cancel()
            if (shown.compareAndSet(false, true)) SplashShowTask(holder, activity, splashListener).run()
        }
    }
}
