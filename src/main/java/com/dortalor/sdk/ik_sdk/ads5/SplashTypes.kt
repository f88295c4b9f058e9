package com.dortalor.sdk.ik_sdk.ads5

import app.ui.util.AdConfig
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import shared.sdk.common.AdLifecycleTarget

/** What the splash hears of its first ad: each event goes on to the app's listener. */
class SplashAdListener(private val listener: AdsListener) : AdsListener, AdLifecycleTarget {
    override fun onAdsShowed() = listener.onAdsShowed()

    override fun onAdsDismiss() = listener.onAdsDismiss()

    override fun onAdsShowFail(error: IKAdError) = listener.onAdsShowFail(error)

    override fun onAdsShowTimeout() = listener.onAdsShowTimeout()

    override fun onAdsLoadFail(code: Int, format: String) = listener.onAdsLoadFail(code, format)

    override fun onAdsError(code: Int, format: String) = listener.onAdsError(code, format)
}

/** The splash delay's check: this start's first-ad config is stored (FirstAdFetcher). */
class SplashDelayCheck {
    suspend fun check(): Boolean = FirstAdFetcher().fetch() != null
}

/** The step KeyedActionRunner hands to the interstitial controller's execute. */
class VerifyPurchaseCoroutine(private val action: suspend () -> Unit) {
    suspend operator fun invoke() = action()
}

/** The dismiss of an app-open ad passed on to its caller. */
internal class DismissCoroutine(private val listener: AdConfig) {
    suspend fun run() = listener.onAdsDismiss()
}
