/*
 * Builds a SplashAdCallback with index 1 and passes it to a_3.a together with the activity and
 * "start".
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.dortalor.sdk.ik_sdk.v.q0.a_3

suspend fun loadSplashAd(activity: SplashActivity) {
    val callback = SplashAdCallback(activity, 1)
    a_3.a(activity, "start", callback)
}
