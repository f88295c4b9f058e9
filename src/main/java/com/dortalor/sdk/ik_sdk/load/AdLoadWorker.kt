package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a format's ad for [screenId]: the enabled adapters of the loaded config (controller.dto),
 * highest priority first, each through its network, until one loads; [listener] hears the result
 * (the last error when none loaded).
 */
internal class AdLoadWorker(
    private val controller: BaseAdController,
    private val screenId: String,
    private val listener: AdLoadListener2,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        var error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        for (adapter in controller.dto?.adapters.orEmpty().filter { it.enable }.sortedByDescending { it.adPriority }) {
            val manager = controller.managerOf(adapter.adNetwork) ?: continue
            error = manager.awaitLoadAd(scope, adapter) ?: return listener.onAdLoaded()
        }
        controller.log("loadAd") { "$screenId failed $error" }
        listener.onAdLoadFail(error)
    }
}
