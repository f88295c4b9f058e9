package com.dortalor.sdk.ik_sdk.ads4

import app.ui.util.AdsCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener

/**
 * The show listener the first-ad flow hands to the interstitial controller; each event goes on to
 * the wrapped listener.
 */
class BillingManager(private val listener: AdsListener) : AdsCallback {
    override fun onAdsShowed() = listener.onAdsShowed()

    override fun onAdsDismiss() = listener.onAdsDismiss()

    override fun onAdsShowFail(error: IKAdError) = listener.onAdsShowFail(error)

    override fun onAdsLoadFail(code: Int, format: String) = listener.onAdsLoadFail(code, format)

    override fun onAdsError(code: Int, format: String) = listener.onAdsError(code, format)

    override fun onAdsShowTimeout() = listener.onAdsShowTimeout()
}
