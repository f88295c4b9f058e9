package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/** A network's native full-screen loader, as the controller names it. */
typealias AdLoadRequest = com.dortalor.sdk.ik_sdk.load.BaseLoadController

/** Settles the controller's wait for one unit with its show outcome. */
typealias LoadAdContinuationHolder = AdShowCallbackBridge

/** The show listener that cancels the show's job when the show ends: ShowAdListenerWrapper. */
typealias RetryAdListenerJob = ShowAdListenerWrapper

/** The native full-screen config of the remote config. */
internal suspend fun AdDataRepository.getNativeFullScreenDto(): IKSdkNativeFullScreenDto? = getNativeFullScreen()

/** Shows a native full-screen ad of [screen] to [listener]. */
suspend fun NativeFullScreenController.showAd(listener: AdListener2, screen: String, itemAds: IKSdkProdWidgetDetailDto?) =
    showAdOrFail(true, listener, screen, false, itemAds)

/**
 * launchShowAd's preload: NativeFullScreenPreloadTask, which preloads the controller's config (the
 * units of every screen) for [callback].
 */
@Suppress("UNCHECKED_CAST")
suspend fun NativeFullScreenController.preloadAd(callback: AdLoadListener2?, screen: String) =
    (NativeFullScreenPreloadTask(callback, null) as suspend CoroutineScope.() -> Unit).invoke(scope)

/**
 * Loads the units of [config] (the controller's config when none is loaded yet), adapters by
 * priority, one unit at a time (BaseLoadController.loadFirst), into their networks' stores until
 * one loads; [listener] hears whether one did.
 */
suspend fun NativeFullScreenController.preloadConfig(config: IKSdkBaseDto?, listener: AdLoadListener2) {
    val adapters = (config ?: loadWithRetry())?.adapters.orEmpty().filter { it.enable }.sortedByDescending { it.adPriority }
    for (adapter in adapters) {
        val loader = loaderOf(adapter.adNetwork) ?: continue
        val loaded = CompletableDeferred<Boolean>()
        loader.loadFirst(scope, adapter.label.orEmpty(), adapter.adData.orEmpty().iterator(), object : AdListener2 {
            override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
                loaded.complete(true)
            }

            override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
                loaded.complete(false)
            }
        })
        if (loaded.await()) return listener.onAdLoaded()
    }
    listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
}

/**
 * Shows the best preloaded ad of the networks' stores to [listener] (handed on as the ad loaded,
 * which binds it) through loadAndShowAdUnits; RetryShowListener then preloads the next one.
 */
fun NativeFullScreenController.showLoadedAd(screen: String, itemAds: IKSdkProdWidgetDetailDto?, listener: AdListener2) {
    scope.launch {
        val loader = loaderOf(SuspendConsentSource.getReadyAds(SuspendConsentSource).maxByOrNull { it.adPriority }?.adNetwork)
            ?: return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), screen, "unknown")
        val shown = object : AdListener2 {
            override fun onAdShowSuccess(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
                listener.onLoadFailed(adData, scriptName, adNetworkName)

            override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) =
                listener.onAdShowFail(error, scriptName, adNetworkName)
        }
        val retries = Ref.IntRef().apply { element = 1 }
        loadAndShowAdUnits(loader, screen, RetryShowListener(shown, screen, false, retries, itemAds), itemAds, coroutineContext.job)
    }
}

/**
 * The load result of one ad unit: a loaded ad is taken from its network's store and handed to the
 * show's listener; a failure settles the unit as not shown.
 */
class ShowAdLoadListener(
    private val adLoadRequest: AdLoadRequest,
    private val scope: CoroutineScope,
    private val secondaryId: String,
    private val screen: String,
    private val holder: LoadAdContinuationHolder,
) : AdListener2 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        adLoadRequest.log("showAd loaded $secondaryId")
        adLoadRequest.showAd(scope, screen, object : AdListener2 {
            override fun onLoadFailed(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
                holder.callback.onLoadFailed(adData, scriptName, adNetworkName)

            override fun onAdShowSuccess(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
                holder.onAdShowSuccess(adData, scriptName, adNetworkName)

            override fun onAdLoadFailCompleted(error: IKAdError, scriptName: String, adNetworkName: String) =
                holder.onAdLoadFailCompleted(error, scriptName, adNetworkName)
        })
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        holder.onAdLoadFailCompleted(error, scriptName, adNetworkName)
    }
}

/** Logged when a show's retry failed. */
class RetryFailedCallback : () -> String {
    override fun invoke(): String = "loadAndShowAd_ onRetryFailed"
}

/** Logged when a show's ad loaded. */
class AdLoadedCallback : () -> String {
    override fun invoke(): String = "loadAndShowAd_ onAdLoaded"
}
