package com.welnoren.chatgpt_openai.feature.splash

import androidx.lifecycle.ViewModel
import app.ui.util.CompletedSignal
import app.ui.util.RemoteConfigSaver
import kotlinx.coroutines.launch

/** The splash screen's view model: it copies the remote config into the preferences and refills the daily quotas. */
class SplashViewModel : ViewModel() {
    fun saveRemoteConfig() {
        // The app-wide scope: the copy goes on after the splash has handed on to the main screen.
        CompletedSignal.mUiScope.launch { RemoteConfigSaver(this@SplashViewModel).save() }
    }
}
