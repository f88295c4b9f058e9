/*
 * Starts an ad load for one screen after two checks: the preloader must allow loading, and the
 * controller's dto, loaded by loadDto, must list at least one adapter. If either check fails, the
 * failure is reported to the listener with its error code and then logged. Otherwise the work goes
 * to AdLoadWorker.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAdTask(
    private val listener: AdLoadListener2,
    private val controller: BaseAdController,
    private val screenId: String,
) {
    private fun premiumFailMessage(): String = "fail USER_PREMIUM"

    private fun noScreenIdFailMessage(): String = "fail NO_SCREEN_ID_AD"

    suspend fun run(scope: CoroutineScope) {
        if (!AdPreloader.canLoad()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            controller.log("loadAd") { premiumFailMessage() }
        } else {
            controller.loadDto()
            val adapters = controller.dto?.adapters
            if (adapters.isNullOrEmpty()) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                controller.log("loadAd") { noScreenIdFailMessage() }
            } else {
                // The worker runs on the IO dispatcher, and this call suspends until the worker's
                // run returns. The worker gets the caller's scope, not the withContext scope.
                withContext(Dispatchers.IO) {
                    AdLoadWorker(controller, screenId, listener, scope).run()
                }
            }
        }
    }
}
