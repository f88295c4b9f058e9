package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * A load request's worker (LoadAdTask): preloads the first adapter of the loaded config
 * (controller.dto) that may load ahead (enablePreload), else waits for the format's load running
 * now (AdLoadCoroutine); [listener] hears the result.
 */
internal class AdLoadWorker(
    private val controller: BaseAdController,
    private val screenId: String,
    private val listener: AdLoadListener2,
    private val scope: CoroutineScope,
) {
    suspend fun run() = coroutineScope {
        with(AdLoadCoroutine(controller, scope, listener, controller.dto?.adapters.orEmpty().iterator())) { run() }
    }
}

/**
 * Loads a format's ad for [screenId]: the enabled adapters of the loaded config (controller.dto),
 * highest priority first, each through its network, until one loads; null then, else the last error.
 */
internal suspend fun loadByPriority(controller: BaseAdController, screenId: String, scope: CoroutineScope): IKAdError? {
    var error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
    for (adapter in controller.dto?.adapters.orEmpty().filter { it.enable }.sortedByDescending { it.adPriority }) {
        val manager = controller.managerOf(adapter.adNetwork) ?: continue
        error = manager.awaitLoadAd(scope, adapter) ?: return null
    }
    controller.log("loadAd") { "$screenId failed $error" }
    return error
}
