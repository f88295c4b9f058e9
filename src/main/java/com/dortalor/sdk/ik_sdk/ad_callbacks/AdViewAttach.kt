package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisorJob

/**
 * Attaches the ad view to the holder's container, replacing its current content,
 * then swaps the holder's ad and starts the load check
 */
internal class AdViewAttach(
    private val host: AdHolder,
    private val view: View,
    private val onError: (IKAdError) -> Unit,
    private val onShown: () -> Unit,
    private val ad: IKSdkBaseLoadedAd
) {
    fun attach() {
        // Any exception while touching the container is reported as VIEW_GROUP_NULL, and onShown,
        // the swap and the load check then never run.
        runCatching {
            // With no container, the failure is reported and the success path below does not run.
            host.adContainer!!.run {
                removeAllViewsInLayout() // hide current Ad
                addView(view) // attach new Ad
            }
        }.also { result ->
            result.exceptionOrNull()?.run {
                onError.invoke(
                    IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "7")
                )
            }
        }.onSuccess {
            onShown.invoke()
            // Each launch gets its own SupervisorJob parent, so a failing swap does not cancel the
            // load check.
            host.scope.launchWithSupervisorJob { AdSwapDelay(host, ad).swap() }
            host.scope.launchWithSupervisorJob {
                adLoadCheck(host)
            }
        }
    }
}
