/*
 * Loads and shows AdMob rewarded interstitial ads. loadAd trims the unit id, wraps the caller's
 * listener in an AdLoadResultListener held in a Ref.ObjectRef, and builds a RewardedLoadCallback;
 * loadWithContext then runs a RewardedLoadRoutine with the context it supplies. showAd takes the
 * RewardedInterstitialAd out of the SDK's loaded ad, attaches RewardedShowCallback for full-screen
 * events, and reports the reward through the show's reward callback. The companion gives code
 * outside the class access to logging, the network name and the showingAd flag.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * AdMob loader of rewarded interstitial ads (GMA RewardedInterstitialAd).
 */
class AdMobManagerImpl : AdController(AdNetwork.AD_MOB) {
    /**
     * Written only through setShowingAd in the companion.
     */
    private var showingAd = false

    override fun getAdType(): String = "reward_inter"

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
        // Surrounding whitespace is trimmed and a null id becomes empty.
        val unitId = dto.adUnitId?.trim().orEmpty()
        val resultListener = Ref.ObjectRef<AdLoadResultListener>().apply { element = AdLoadResultListener(getNetworkName(), dto, listener) }
        // The callback gets the unit's adPriority (0 when null), while the routine below gets
        // adIndex, so the two values can differ.
        val callback = RewardedLoadCallback(this, resultListener, unitId, Ref.ObjectRef(), dto.adPriority ?: 0, dto, scope)
        // The raw listener goes to loadWithContext as well; the routine is built only from the
        // context that loadWithContext passes in.
        loadWithContext(listener) { context ->
            RewardedLoadRoutine(this, System.currentTimeMillis(), adIndex, unitId, adAlias, context, AdRequest.Builder().build(), callback, null)
        }
    }

    override suspend fun showAd(activity: Activity?, screen: String, ad: IKSdkBaseLoadedAd, listener: AdShowListener) {
        // A null loaded ad falls through to the check below, but a loaded ad of another type makes
        // this cast throw.
        val rewardedAd = ad.loadedAd as RewardedInterstitialAd?
        if (rewardedAd == null) {
            // With nothing to show, the failure is reported under the script name "show_" with
            // NOT_VALID_ADS_TO_SHOW, and no show is attempted.
            listener.onAdShowFail(getNetworkName(), screen, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // The content callback is set before show, so the ad's full-screen events have a receiver
        // from the start.
        rewardedAd.fullScreenContentCallback = RewardedShowCallback(this, listener, screen, ad)
        // The reward is reported with the ad's uuid, which ties each reward to the ad that was
        // shown.
        rewardedAd.show(activity) { listener.onAdRewarded(getNetworkName(), screen, "show_", ad.uuid) }
    }

    companion object {
        @JvmStatic
        fun logMessage(manager: AdMobManagerImpl, message: String) = manager.logMessage(message)

        @JvmStatic
        fun getAdNetwork(manager: AdMobManagerImpl): String = manager.getNetworkName()

        @JvmStatic
        fun setShowingAd(manager: AdMobManagerImpl, showing: Boolean) {
            manager.showingAd = showing
        }
    }
}
