package com.welnoren.chatgpt_openai.feature.splash

import androidx.lifecycle.ViewModel
import app.ui.util.AnalyticsTracker
import app.ui.util.RemoteConfigSaver

/** The splash's model: loads the remote config and copies the app's values into preferences. */
class SplashViewModel() : ViewModel() {
    constructor(tracker: AnalyticsTracker) : this()

    var isRemoteConfigLoaded = false

    suspend fun loadRemoteConfig() {
        RemoteConfigSaver(this).save()
    }
}
