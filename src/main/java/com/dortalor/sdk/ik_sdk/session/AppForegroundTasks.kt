package com.dortalor.sdk.ik_sdk.session

import kotlinx.coroutines.CoroutineScope

/** On every app start: make sure a full-screen ad is ready for the resume ad. */
class StartLoadCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResumeAdManager.checkAdsReady()
    }
}

/** When the app comes back to the foreground: the resume ad. */
class StartShowCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResumeAdManager.onAppForeground()
    }
}

/** When the app goes to the background: the full-screen ad cool-down runs out meanwhile. */
class StopCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdLogger.log("sdkLifecycle") { "onStop" }
    }
}
