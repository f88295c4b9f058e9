package com.dortalor.sdk.ik_sdk.ads4

import app.ui.util.AdsCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads5.FirstAdShowTracker
import com.dortalor.sdk.ik_sdk.ads5.FirstOpenAppFailTracker
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlinx.coroutines.launch

/**
 * The show listener the first-ad flow hands to the interstitial controller and the open store;
 * each event goes on to the wrapped listener, and the first ad's show or failure is tracked
 * (app_start_track).
 */
class BillingManager(private val listener: AdsListener) : AdsCallback {
    override fun onAdsShowed() {
        listener.onAdsShowed()
        val count = AdPreloader.readCount(AppContextHolder.context).toInt()
        AdManager.scope.launch { FirstAdShowTracker(AdManager.firstAdTime, count, "start").show() }
    }

    override fun onAdsDismiss() = listener.onAdsDismiss()

    override fun onAdsShowFail(error: IKAdError) {
        listener.onAdsShowFail(error)
        AdManager.scope.launch { FirstOpenAppFailTracker(AdManager.firstAdTime, error).track() }
    }

    override fun onAdsLoadFail(code: Int, format: String) = listener.onAdsLoadFail(code, format)

    override fun onAdsError(code: Int, format: String) = listener.onAdsError(code, format)

    override fun onAdsShowTimeout() = listener.onAdsShowTimeout()
}
