package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** What the screen hears of its native ad. */
interface NativeAdCallback {
    fun onAdShowed()

    fun onAdClick()

    fun onAdShowFail(error: IKAdError)
}

/** What the screen hears of its native full-screen ad: NativeAdCallback under the full-screen listener's name. */
interface NativeFullAdCallback : NativeAdCallback

/** Hands the native (full-screen or kept widget) ad's show, click and failure at [placement] to the widget's listener. */
internal class NativeFullShowCallback(private val holder: AdHolder, private val placement: String) : NativeFullAdCallback {
    override fun onAdShowed() = holder.onAdShown(placement, "")

    override fun onAdClick() = holder.onAdClicked(placement, "")

    override fun onAdShowFail(error: IKAdError) = holder.onAdShowFail(error, placement, "")
}

/** The network events of a native full-screen show, as NativeFullShower names them. */
internal typealias NativeFullListener = NativeFullAdListener
