package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The widget's callback for a collapsible banner (CollapsibleBannerShow): its events and its show failure. */
interface CollapsibleBannerCallback : CollapseBannerListener {
    override fun onAdShowFail(error: IKAdError, adFormat: String, adUnitId: String) {
        onAdShowFailed(error, adFormat, adUnitId)
    }
}
