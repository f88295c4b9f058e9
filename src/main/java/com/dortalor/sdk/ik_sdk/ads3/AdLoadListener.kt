/*
 * Routes an ad load result to the show controller: a loaded ad, even a null one, goes straight to
 * owner.showLoadedAd, while a failure starts a coroutine that tries a cached ad instead.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdLoadListener(
    private val owner: AdShowController,
    private val scope: CoroutineScope,
    private val callback: AdListener2,
    private val placement: String,
    private val adUnitId: String
) : AdLoadCallback {
    override fun onAdLoaded(adNetwork: String, loadedAd: IKSdkBaseLoadedAd?) {
        owner.showLoadedAd(loadedAd, callback, placement, adUnitId)
    }

    override fun onAdFailed(adNetwork: String, error: IKAdError) {
        // The fresh SupervisorJob becomes this coroutine's parent, so cancelling the scope's job
        // does not cancel the cached-ad attempt.
        scope.launch(SupervisorJob()) {
            CachedAdShower(owner, adUnitId, placement, callback, error).show()
        }
    }
}
