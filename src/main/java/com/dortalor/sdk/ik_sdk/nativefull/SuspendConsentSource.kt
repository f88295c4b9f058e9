package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.OpenBackUpAdCallback
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.session.AdLogger

/** The native ads controller (widget natives load through ad_callbacks.NativeWidgetController). */
object SuspendConsentSource {
    @JvmField
    val instance: SuspendConsentSource = this

    /** Tells [listener] the native show failed with [error]. */
    @JvmStatic
    fun notifyAdFailed(error: IKAdError, listener: AdListener2?) {
        AdLogger.log("IKNativeController_") { "showAdNormal" }
        listener?.onAdShowFail(error, "", "unknown")
    }

    /** Shows a native ad of [placement] in the callback's ad slot, bound into the layout it builds. */
    fun requestAd(screen: String, placement: String, callback: OpenBackUpAdCallback) {
        AdLogger.log("IKNativeController_") { "requestAd $screen $placement" }
        val layout = callback.buildLayout()
        val container = callback.container
        if (layout == null || container == null) return callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
        container.loadAd(layout, placement, callback)
    }

    /** The native full-screen controller's collectLoadedAds. */
    @JvmStatic
    suspend fun collectLoadedAds(validOnly: Boolean, list: ArrayList<SDKAdPriorityDto>, adNetwork: AdNetwork, limit: Int) =
        NativeFullScreenController.collectLoadedAds(validOnly, list, adNetwork, limit)

    /** The native full-screen controller's checkAnyAdAvailable. */
    suspend fun checkAnyAdAvailable(validOnly: Boolean): Boolean = NativeFullScreenController.checkAnyAdAvailable(validOnly)

    /** The native full-screen controller's config. */
    suspend fun loadWithRetry(): IKSdkBaseDto? = NativeFullScreenController.loadWithRetry()

    /** The native full-screen controller's fetchPriorityList. */
    @JvmStatic
    suspend fun getCurrentState(source: SuspendConsentSource, validOnly: Boolean): ArrayList<SDKAdPriorityDto> =
        NativeFullScreenController.fetchPriorityList(validOnly)
}
