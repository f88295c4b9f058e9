/*
 * Relays ad show events from an AdShowListener2 to a delegate listener, and for show and dismiss
 * also starts an ad-unit handler on AdController's scope.
 */
package com.dortalor.sdk.ik_sdk.ads4

import app.ui.util.AdUnit
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob

class AdEventForwarder(
    private val listener: AdShowListenerDelegate,
    private val adUnit: AdUnit,
) : AdShowListener2 {
    override fun onAdShowed(adType: Int) {
        listener.onAdsShowed()

        AdController.scope.launchWithSupervisorJob(AdsShowedHandler(adUnit))
    }

    override suspend fun onAdShowedSuspend(adType: Int) {
        // no-op
    }

    override fun onAdDismiss() {
        listener.onAdsDismiss()

        AdController.scope.launchWithSupervisorJob(AdsDismissHandler(adUnit))
    }

    /**
     * Failures go only to the delegate; no handler is launched.
     */
    override fun onAdShowFail(error: IKAdError) {
        listener.onAdsShowFail(error)
    }
}
