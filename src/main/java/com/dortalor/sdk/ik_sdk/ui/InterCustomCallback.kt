package com.dortalor.sdk.ik_sdk.ui

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads4.LoadResultListener
import kotlinx.coroutines.CompletableDeferred

/** Ends the custom interstitial's wait: true when the interstitial loaded, false when it failed. */
class InterCustomCallback(private val deferred: CompletableDeferred<Boolean>) : LoadResultListener {
    override fun onAdLoaded() {
        deferred.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        deferred.complete(false)
    }
}
