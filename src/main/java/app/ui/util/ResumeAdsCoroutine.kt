/*
 * Calls initShowAds only while mIsResumeAds is set, then sets the flag again after seven seconds.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import kotlinx.coroutines.delay

suspend fun LanguageActivity.resumeAdsCoroutine() {
    if (mIsResumeAds) {
        initShowAds()
        mIsResumeAds = false
    }
    delay(7000)
    mIsResumeAds = true
}
