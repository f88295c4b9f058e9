/*
 * Relays the show events of an "open" ad into shared show state, analytics, the caller's listener
 * and follow-up loads. Every event tracks an "open" event, and blank network and script names are
 * sent as empty strings. A show or a failed show cancels the job that holder points to at that
 * moment. A failure or a dismissal clears the show state and requests a reload for the screen. A
 * failure also launches a custom ad as a fallback.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.coroutines.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.tracking.AdTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * holder is read through holder.element at each event, so the job cancelled is whichever one the
 * caller has stored there by that time.
 */
internal class AdShowCallback(
    private val holder: Ref.ObjectRef<Job?>,
    private val adCallback: AdCallback,
    private val activity: Activity,
): AdShowListener() {

    override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, position: Int, adUUID: String) {
        // The show state is set before the caller's listener hears about it, so code run from
        // onAdShowed already sees it as true.
        AdConfigStore.setShowState(true)

        AdConfigStore.log("showAds") { "$screen, onAdReady" }
        BaseAdController.cancelJob(holder.element)
        adCallback.listener.onAdShowed(position)
        // ifBlank only swaps whitespace-only values, so "  " is sent as "" and "admob" is sent
        // unchanged.
        AdTracker.trackAdShow(
            "open",
            "showed",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no",
        )
    }

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdTracker.trackAdShow(
            "open",
            "impression",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no",
        )
        AdConfigStore.log("showAds") { "$screen, onAdImpression" }
    }

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdTracker.trackAdShow(
            "open",
            "clicked",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no",
        )
    }

    /**
     * The tracked failure sends error_code in place of ad_custom_id because no ad UUID reaches
     * this callback.
     */
    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        val adRef = AdConfigStore
        adRef.setShowState(false)

        AdConfigStore.log("showAds") { "$screen, onAdShowFailed $error" }
        BaseAdController.cancelJob(holder.element)

        AdTracker.trackAdShow(
            "open",
            "show_failed",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "error_code" to error.code.toString(),
        )

        // This is launched into AdConfigStore's scope on the main dispatcher, so the reload below
        // is requested without waiting for the custom ad.
        adRef.scope.launchWithSupervisorJob(Dispatchers.Main) {
            AdConfigStore.showCustomAd(activity, screen, error, adCallback)
        }

        // The "start" screen reloads under "inapp", so "start" becomes "inapp" while "home" stays
        // "home".
        val re = if (screen == "start") "inapp" else screen
        AdConfigStore.log("showAds") { "$screen, onAdShowFailed start showCustom" }
        adRef.loadAd(re, ReloadAfterShowFailListener())
    }

    override fun onAdDismiss(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        val adRef = AdConfigStore
        adRef.setShowState(false)

        BaseAdController.cancelJob(holder.element)
        AdTracker.trackAdShow(
            "open",
            "closed",
            screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "recall_ad" to "no",
        )
        // The caller's listener is told only after the show state is cleared and the close is
        // tracked.
        adCallback.listener.onAdDismiss()

        AdConfigStore.log("showAds") { "$screen, onAdDismissed" }

        // The same "start" to "inapp" mapping as on failure, with a listener for reloads after
        // dismissal.
        val screenTemp = if (screen == "start") "inapp" else screen
        adRef.loadAd(screenTemp, ReloadAfterDismissListener())
    }
}
