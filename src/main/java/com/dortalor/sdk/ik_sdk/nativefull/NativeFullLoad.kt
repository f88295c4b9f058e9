package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.LoadAdCallback
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A network's native full-screen loader, as the controller names it. */
typealias AdLoadRequest = com.dortalor.sdk.ik_sdk.load.BaseLoadController

/** Settles the controller's wait for one unit with its show outcome. */
typealias LoadAdContinuationHolder = AdShowCallbackBridge

/**
 * Cancels the show's job when the show ends, as ShowAdListenerWrapper does (that file waits on the
 * log dispatchers bs5/eo5; once it builds this can become a typealias of it).
 */
class RetryAdListenerJob(
    private val delegate: AdListener2?,
    private val job: Job,
    private val screen: String,
    private val itemAds: IKSdkProdWidgetDetailDto?,
) : AdListener2 {
    override fun onAdLoadFailCompleted(error: IKAdError, scriptName: String, adNetworkName: String) {
        BaseAdController.cancelJob(job)
        NativeFullScreenController.notifyAdFailed(error, delegate)
    }

    override fun onLoadFailed(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        delegate?.onLoadFailed(adData, scriptName, adNetworkName)
    }

    override fun onAdShowSuccess(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        BaseAdController.cancelJob(job)
        delegate?.onAdShowSuccess(adData, scriptName, adNetworkName)
    }
}

/** The native full-screen config of the remote config. */
internal suspend fun AdDataRepository.getNativeFullScreenDto(): IKSdkNativeFullScreenDto? = getNativeFullScreen()

/** Shows a native full-screen ad of [screen] to [listener]. */
suspend fun NativeFullScreenController.showAd(listener: AdListener2, screen: String, itemAds: IKSdkProdWidgetDetailDto?) =
    showAdOrFail(true, listener, screen, false, itemAds)

/** Loads the units of [screen], one at a time, into their networks' stores until one loads. */
suspend fun NativeFullScreenController.preloadAd(callback: LoadAdCallback?, screen: String) {
    if (loadScreenAd(screen)) callback?.onAdLoaded(screen) else callback?.onAdLoadFailed(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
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
