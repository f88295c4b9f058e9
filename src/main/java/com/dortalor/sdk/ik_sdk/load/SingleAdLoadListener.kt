/*
 * Passes single-ad load events on to an AdLoadCallback. Failures are forwarded unless their code
 * is READY_CURRENT_AD. On success, the ad is saved in a coroutine started with a supervisor job,
 * and the callback is called at once.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.util.launchWithSupervisorJob
import kotlinx.coroutines.CoroutineScope

internal class SingleAdLoadListener(
    private val adLoader: AdController,
    private val callback: AdLoadCallback,
    private val scope: CoroutineScope,
) : AdLoadListener {

    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        adLoader.logError("loadSingleAd onAdFailedToLoad $error")

        if ((error.code == IKSdkErrorCode.READY_CURRENT_AD.code).not()) {
            callback.onLoadFailed(adNetwork, error)
        } else {
            // An ad that is already current counts as a finished load
            callback.onLoadFinished(adNetwork, null)
        }
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        adLoader.log("loadSingleAd onAdLoaded")

        // The callback below does not wait for this save, so onLoadFinished may run before
        // saveLoadedAd completes.
        scope.launchWithSupervisorJob {
            adLoader.saveLoadedAd(ad)
        }

        callback.onLoadFinished(adNetwork, null)
    }
}
