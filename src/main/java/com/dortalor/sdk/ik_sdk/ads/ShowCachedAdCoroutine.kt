/*
 * Shows a cached native ad. It waits with awaitAd(8), and if the result holds a NativeMaxAdWrapper
 * it passes the result to showCached with an empty string argument. Otherwise it reports
 * NOT_VALID_ADS_TO_SHOW through onAdError.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdListener2

suspend fun AdController.showCachedAdCoroutine(
    screenName: String,
    showListener: AdListener2
) {
    val response = awaitAd(8)
    val nativeAd = if (response != null) response.loadedAd as NativeMaxAdWrapper? else null

    if (nativeAd != null && response != null) {
        log("showAd cache1")
        showCached(response, "", screenName, showListener)
    } else {
        showListener.onAdError(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", adFormat)
    }
}
