package app.ui.util

import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/**
 * The splash's start, run while the activity is started: without network the lost-connection
 * dialog shows (its retry runs this again); else the remote config is loaded and the first ad is
 * asked for, whose callback goes on to the onboarding or the main screen.
 */
internal suspend fun splashLaunchBlock(activity: SplashActivity) {
    if (activity.isStartFlowRunning) return
    if (!activity.isNetworkAvailable()) {
        activity.showLostConnect()
        return
    }
    activity.isStartFlowRunning = true
    activity.viewModel.loadRemoteConfig()
    loadSplashAd(activity)
}
