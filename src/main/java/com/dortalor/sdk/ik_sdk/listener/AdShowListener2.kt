package com.dortalor.sdk.ik_sdk.listener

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
}
