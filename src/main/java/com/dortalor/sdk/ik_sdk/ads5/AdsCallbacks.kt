/*
 * Routes ad lifecycle events into four PopupHolder slots whose untyped callback fields hold a
 * load-failure handler, a show-failure handler, a deferred no-arg callback and a Job. Each event
 * invokes or cancels the slot it owns, then nulls the slots it settles so a stale handler cannot
 * fire later. Dismiss and show failure also reset the shared FullScreenActivityNames.isShowing
 * flag, while load failure and dismiss pass further work to coroutines in AdController.scope.
 */
package com.dortalor.sdk.ik_sdk.ads5

import app.ui.util.AdConfig
import app.ui.util.AdConstants
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.session.FullScreenActivityNames
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class AdsCallbacks(
    private val showFailHolder: PopupHolder,
    private val loadHolder: PopupHolder,
    private val interstitialHolder: PopupHolder,
    private val jobHolder: PopupHolder,
    private val adConfig: AdConfig,
) : AdsListener {
    /**
     * The handler runs before the slots are cleared; the cast expects (Int, String) -> Unit, and
     * an empty slot is skipped.
     */
    override fun onAdsLoadFail(code: Int, format: String) {
        @Suppress("UNCHECKED_CAST")
        (loadHolder.callback as ((Int, String) -> Unit)?)?.invoke(code, format)
        loadHolder.callback = null
        showFailHolder.callback = null
        if (AdConstants.delayedCallbackEnabled) {
            // Passing SupervisorJob() detaches this coroutine from the scope's Job, so its failure
            // does not cancel the scope and cancelling the scope does not stop it.
            AdController.scope.launch(SupervisorJob()) {
                DelayedCallbackRunner.run(interstitialHolder)
            }
        }
    }

    override fun onAdsDismiss() {
        FullScreenActivityNames.isShowing = false
        showFailHolder.callback = null
        interstitialHolder.callback = null
        val dismissAdConfig = adConfig
        // Dismiss work runs detached on the main dispatcher; the Job held in jobHolder is
        // cancelled only after this launch.
        AdController.scope.launch(SupervisorJob() + Dispatchers.Main) {
            DismissCoroutine(dismissAdConfig).run()
        }
        (jobHolder.callback as Job?)?.cancel()
    }

    /**
     * The interstitial slot and jobHolder are left untouched here.
     */
    override fun onAdsShowFail(error: IKAdError) {
        @Suppress("UNCHECKED_CAST")
        (showFailHolder.callback as ((IKAdError) -> Unit)?)?.invoke(error)
        loadHolder.callback = null
        showFailHolder.callback = null
        FullScreenActivityNames.isShowing = false
    }
}
