/*
 * Shows the first ad at start. If the first ad type is not "open" and the ads4 controller allows a
 * show, it shows an interstitial; otherwise it shows the "start" app-open ad through
 * AdConfigStore. A timeout job is launched in the caller's scope before anything else. Every path
 * reports to a CancelOnAdEventListener built from the caller's listener and that job. Missing or
 * disabled app-open config ends in onAdsShowFail with NO_DATA_TO_LOAD_AD or DISABLE_SHOW.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import app.ui.util.CompletedSignal
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads4.BillingManager
import com.dortalor.sdk.ik_sdk.adflow2.AdConfigStore
import com.dortalor.sdk.ik_sdk.adflow2.AdFlowCallback
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object ShowAppOpenFlow {
    /**
     * Message builders used in the lambdas given to AdController.log below.
     */
    fun logInterstitialCore(): String = "showInterstitialAdCore run"

    fun logNoDataToLoad(): String = "error NO_DATA_TO_LOAD_AD"

    fun logAppOpenCore(): String = "showAppOpenAdCore run"

    fun logDisableShow(): String = "error DISABLE_SHOW"

    suspend fun CoroutineScope.show(activity: Activity, listener: AdsListener) {
        // Launched before any check, so the timeout also runs on the early-failure paths below, as
        // a child of the receiver scope.
        val job = launch { ShowFirstAdTimeoutTask.run(this, listener) }
        val cancelListener = CancelOnAdEventListener(delegate = listener, job = job)
        // If canShowAd(false) is false, control falls through to the app-open path even when the
        // type is not "open".
        if (CompletedSignal.firstAdsType != "open") {
            if (com.dortalor.sdk.ik_sdk.ads4.AdController.canShowAd(false)) {
                com.dortalor.sdk.ik_sdk.ads4.AdController.showAd(
                    activity = activity,
                    id = "start",
                    inlineLoader = BillingManager(cancelListener),
                    showLoading = true,
                    adConfig = null
                )
                AdController.log("runningShowFirstAd") { logInterstitialCore() }
                return
            }
        }
        // A null repository value and a missing "start" detail both count as no data.
        val detail = AdController.repositoryFlow.value?.findProdOpenDetail("start")
        if (detail == null) {
            cancelListener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdController.log("runningShowFirstAd") { logNoDataToLoad() }
            return
        }
        // enable is compared with true, so null counts as disabled.
        if (detail.enable != true) {
            cancelListener.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            AdController.log("runningShowFirstAd") { logDisableShow() }
            return
        }
        AdConfigStore.showAd(activity, "start", AdFlowCallback(cancelListener))
        AdController.log("runningShowFirstAd") { logAppOpenCore() }
    }
}
