/*
 * Loads inline banner ads for a placement once three checks pass: ads may be shown, an application
 * context exists, and the SDK config has adapters. Each failed check logs a message, reports its
 * own IKSdkErrorCode to the callback and returns before anything is loaded.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.IKSdkBaseLoader
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerInlineLoader(
    private val listener: AdLoadCallback,
    private val placement: String,
) {
    suspend fun load() {
        if (!IKSdkBaseLoader.instance.canShowAds()) {
            AdLogger.log("BannerInlineController_", ::logPremiumFail)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // The weak reference is read at once, so ctx is null when AppContextHolder.context is
        // null.
        val ctx = WeakReference(AppContextHolder.context).get()
        if (ctx == null) {
            AdLogger.log("BannerInlineController_", ::logContextInvalid)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        AdManager.instance.awaitConfig()
        val data = AdManager.instance.sdkConfig
        // A null config, null adapters and an empty adapter list all fail here. The config is read
        // only after awaitConfig returns.
        if (data?.adapters.isNullOrEmpty()) {
            AdLogger.log("BannerInlineController_", ::logNoData)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // load suspends until loadBannerAds finishes on the IO dispatcher.
        withContext(Dispatchers.IO) { loadBannerAds(placement, listener, ctx) }
    }

    companion object {
        private fun logPremiumFail() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"
        private fun logContextInvalid() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"
        private fun logNoData() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }
}
