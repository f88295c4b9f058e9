/*
 * Loads and shows GMA rewarded ads for the network given at construction. loadAd wraps the
 * caller's listener in an AdLoadResultListener and builds a RewardedAdLoadCallbackImpl. It then
 * starts a RewardedLoadCoroutine inside loadWithContext with an Ad Manager request. showAd casts
 * the kept ad to RewardedAd and attaches a FullScreenContentCallback that forwards each
 * full-screen event to the show listener under script name "show_". The earned reward reaches the
 * listener through the show call's reward callback.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import app.ui.util.PopupHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.reward.RewardNetworkAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope

/**
 * Loader of GMA rewarded ads (RewardedAd) for one network; the rewarded controller keeps one for
 * AdMob and one for Ad Manager.
 */
class RewardedAdLoader(adNetwork: AdNetwork) : RewardNetworkAd(adNetwork) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) = loadAd(scope, dto, adAlias, reqIdLog, adIndex, isPreload, listener)

    suspend fun loadAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    ) {
        // Held in a PopupHolder so the callback reaches the listener through the holder.
        val listenerHolder = PopupHolder().apply { value = AdLoadResultListener(getNetworkName(), dto, listener) }
        // The callback gets adAlias, and the unit's priority or 0 when unset.
        val callback = RewardedAdLoadCallbackImpl(this, listenerHolder, adAlias, PopupHolder(), dto.adPriority ?: 0, dto, scope)
        // The coroutine gets the trimmed unit id (empty when null) and the time the load started.
        loadWithContext(listener) { context ->
            RewardedLoadCoroutine(
                this, System.currentTimeMillis(), adIndex, dto.adUnitId?.trim().orEmpty(), adAlias, context,
                AdManagerAdRequest.Builder().build(), callback, null,
            )
        }
    }

    /** Shows a loaded RewardedAd at screen; listener hears its events and the earned reward. */
    override suspend fun showAd(activity: Activity?, screen: String, ad: IKSdkBaseLoadedAd, listener: AdShowListener) {
        // A null loadedAd yields null here, but a non-null value of another type makes this cast
        // throw.
        val rewardedAd = ad.loadedAd as RewardedAd?
        if (rewardedAd == null || activity == null) {
            // A missing ad and a missing activity both report NOT_VALID_ADS_TO_SHOW, before any
            // callback is attached.
            listener.onAdShowFail(getNetworkName(), screen, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // Set before show, so the showed and impression events of this show reach the listener.
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.onShowed(getNetworkName(), screen, "show_", ad.adPriority, ad.uuid)

            override fun onAdImpression() = listener.onImpression(getNetworkName(), screen, "show_", ad.uuid)

            override fun onAdClicked() = listener.onClick(getNetworkName(), screen, "show_", ad.uuid)

            override fun onAdDismissedFullScreenContent() = listener.onDismiss(getNetworkName(), screen, "show_", ad.uuid)

            // GMA's AdError is converted to IKAdError before the listener hears the failure.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) =
                listener.onShowFail(getNetworkName(), screen, "show_", IKAdError(adError))
        }
        // The reward lambda runs when the user earns the reward, separately from dismissal, and
        // does not pass on the reward item.
        rewardedAd.show(activity) { listener.onAdRewarded(getNetworkName(), screen, "show_", ad.uuid) }
    }

    companion object {
        /**
         * Static wrapper over the loader's logMessage.
         */
        @JvmStatic
        fun logMessage(loader: RewardedAdLoader, message: String) = loader.logMessage(message)
    }
}
