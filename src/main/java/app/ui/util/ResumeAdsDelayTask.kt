/*
 * Loads ads only while the resume flag is set, clears the flag, and sets it again seven seconds
 * later.
 */
package app.ui.util

import kotlinx.coroutines.delay

/**
 * Handles resume-ad delay logic.
 */
internal suspend fun resumeAdsDelayTask(host: AdsHost<*>) {
    if (host.mIsResumeAds) {
        host.onLoadAdsOnResume()
        host.mIsResumeAds = false
    }
    delay(7000L)
    host.mIsResumeAds = true
}
