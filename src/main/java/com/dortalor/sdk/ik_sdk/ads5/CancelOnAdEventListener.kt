/*
 * Wraps an ad listener so that error, dismiss and show-failure events reach the delegate first and
 * only then cancel the coroutine job.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.Job

// Forwards each callback to the delegate, then cancels the given job.
class CancelOnAdEventListener(
    private val delegate: AdsListener,
    private val job: Job
) : AdsListener {
    override fun onAdsError(code: Int, format: String) {
        delegate.onAdsError(code, format)
        job.cancel()
    }

    override fun onAdsDismiss() {
        delegate.onAdsDismiss()
        // Dismiss alone also posts an event on the bus, sent before the job is cancelled.
        AdEventBus.post("dismiss_ad")
        job.cancel()
    }

    override fun onAdsShowFail(error: IKAdError) {
        delegate.onAdsShowFail(error)
        job.cancel()
    }
}
