package com.dortalor.sdk.ik_sdk.ad_callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What the screen hears of its native ad. */
interface NativeAdCallback {
    fun onAdShowed()

    fun onAdClick()

    fun onAdShowFail(error: IKAdError)
}

/** What the screen hears of its native full-screen ad: NativeAdCallback under the full-screen listener's name. */
interface NativeFullAdCallback : NativeAdCallback

/**
 * Hands the native (full-screen or kept widget) ad's show, click and failure at [placement] to the
 * widget's show callback, each posted on the widget's scope (AdShownNotifier, AdClickNotifier2,
 * AdShowFailNotifier).
 */
internal class NativeFullShowCallback(private val holder: AdHolder, private val placement: String) : NativeFullAdCallback {
    override fun onAdShowed() = post(AdShownNotifier(holder, null))

    override fun onAdClick() = post(AdClickNotifier2(holder, null))

    override fun onAdShowFail(error: IKAdError) = post(AdShowFailNotifier(holder, error, null))

    @Suppress("UNCHECKED_CAST")
    private fun post(frame: Any) {
        holder.scope.launch(block = frame as suspend CoroutineScope.() -> Unit)
    }
}

/** The network events of a native full-screen show, as NativeFullShower names them. */
internal typealias NativeFullListener = NativeFullAdListener
