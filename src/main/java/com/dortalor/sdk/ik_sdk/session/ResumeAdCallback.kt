package com.dortalor.sdk.ik_sdk.session

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Hears the resume ad's events: once it closes, the next one may show after the full-screen
 * cool-down; one that fails to show frees the way at once.
 */
class ResumeAdCallback : AdsListener {
    override fun onAdsDismiss() {
        ResumeAdManager.isShowingResumeAd = false
        FullScreenActivityNames.skipResume = true
        FullScreenActivityNames.delayJob = AdController.scope.launch(start = CoroutineStart.UNDISPATCHED) { CancelJobAfterDelay(this).run() }
    }

    override fun onAdsShowFail(error: IKAdError) {
        ResumeAdManager.isShowingResumeAd = false
    }
}
