/*
 * Runs splashLaunchBlock whenever the activity is started, cancelling it on stop, until the
 * activity is destroyed.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun runSplashStartJob(activity: SplashActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { splashLaunchBlock(activity) }
}
