package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.OpenBackUpAdCallback
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.BaseLoadController
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisor
import kotlinx.coroutines.CoroutineScope

/**
 * The native ads controller (widget natives load through ad_callbacks.NativeWidgetController); its
 * config, loaders, shows and preloads are the native full-screen controller's.
 */
object SuspendConsentSource {
    @JvmField
    val instance: SuspendConsentSource = this

    /** The native full-screen controller's config. */
    val adConfig: IKSdkBaseDto? get() = NativeFullScreenController.adConfig

    /** The native full-screen controller's network loaders. */
    @JvmField
    val admobControllerLazy: Lazy<BaseLoadController?> = lazy { NativeFullScreenController.admobController }

    @JvmField
    val managerControllerLazy: Lazy<BaseLoadController?> = lazy { NativeFullScreenController.managerController }

    @JvmField
    val maxControllerLazy: Lazy<BaseLoadController?> = lazy { NativeFullScreenController.maxController }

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

    /** Adds the priorities of [network]'s ready ads (up to [limit]) to [list]. */
    @JvmStatic
    suspend fun loadAdList(list: ArrayList<SDKAdPriorityDto>, network: AdNetwork, limit: Int) =
        collectLoadedAds(false, list, network, limit)

    /** The priorities of the ready ads of AdMob, Ad Manager and MAX, up to 8 each (fetchPriorityList). */
    @JvmStatic
    suspend fun getReadyAds(source: SuspendConsentSource): ArrayList<SDKAdPriorityDto> =
        NativeFullScreenController.fetchPriorityList(false)

    /** Whether a native full-screen ad is ready (checkAnyAdAvailable). */
    @JvmStatic
    suspend fun loadValue(validOnly: Boolean): Boolean = checkAnyAdAvailable(validOnly)

    /** The native full-screen controller's show. */
    fun showAdWithListener(screen: String, itemAds: IKSdkProdWidgetDetailDto, adListener: AdListener2, dismissByBackBtn: Boolean, actionLifecycle: Boolean) =
        NativeFullScreenController.showAdWithListener(screen, itemAds, adListener, dismissByBackBtn, actionLifecycle)

    /** Starts PreloadNativeAdTask: the config's units are preloaded, [listener] hears the outcome. */
    @Suppress("UNCHECKED_CAST")
    fun preloadAd(screen: String, listener: AdLoadListener2) {
        NativeFullScreenController.scope.launchWithSupervisor(block = PreloadNativeAdTask(listener, null) as suspend CoroutineScope.() -> Unit)
    }
}
