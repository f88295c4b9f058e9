package com.dortalor.sdk.ik_sdk.listener

import app.ui.util.ContinuationImpl
import app.ui.util.SuspendLambdaBase
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Show events of a full-screen ad; adType tells which format was shown.
 */
interface AdShowListener2 {
    fun onAdShowed(adType: Int) {}

    suspend fun onAdShowedSuspend(adType: Int) {
        onAdShowed(adType)
    }

    fun onAdDismiss() {}

    fun onAdShowFail(error: IKAdError) {}

    /** onAdShowed under the names the interstitial's listeners use. */
    fun onAdDismiss(adType: Int) = onAdShowed(adType)

    fun forwardIndex(adType: Int) = onAdDismiss(adType)

    /** onAdShowedSuspend under the names the interstitial's listeners use. */
    fun onAdEvent(adType: Int, continuation: ContinuationImpl): Any? {
        onAdDismiss(adType)
        return Unit
    }

    fun forwardIndexWithContinuation(adType: Int, continuation: SuspendLambdaBase): Any? {
        forwardIndex(adType)
        return Unit
    }
}
