/*
 * Shows a ready app-open ad on the given activity. It takes a ready ad from the network and, if
 * that ad or its loaded object is missing, reports a show failure to the listener. Otherwise it
 * attaches a paid-event listener and an AppOpenFullScreenCallback to the ad, and only then calls
 * show.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowListener

internal class AppOpenAdShower(
    private val network: AdMobNetwork,
    private val listener: AdShowListener,
    private val screen: String,
    private val activity: Activity
) {
    suspend fun show() {
        val adsToShow: IKSdkBaseLoadedAd? = network.getReadyAd(4)

        // A null ad, or a null loadedAd, ends here with onShowFail and a log line, and nothing is
        // shown.
        if (adsToShow == null || adsToShow.loadedAd as AppOpenAd? == null) {
            listener.onShowFail(network.adNetworkName, screen, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            network.log("not valid Ad")
            return
        }

        (adsToShow.loadedAd as AppOpenAd?)?.setOnPaidEventListener(
            network.createPaidEventListener(adsToShow.loadedAd as AppOpenAd?, screen)
        )

        network.log("showAd start show")

        (adsToShow.loadedAd as AppOpenAd?)?.setFullScreenContentCallback(
            AppOpenFullScreenCallback(network, listener, screen, adsToShow)
        )
        (adsToShow.loadedAd as AppOpenAd?)?.show(activity)
    }
}
