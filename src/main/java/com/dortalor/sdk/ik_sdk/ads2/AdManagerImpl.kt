/*
 * Loads and shows Ad Manager rewarded interstitial ads. loadCoreAd delegates to loadAd, which
 * wraps the caller's listener in an AdLoadResultListener and builds a
 * RewardedInterstitialLoadCallback. loadAd then starts a RewardedInterstitialLoadCoroutine inside
 * loadWithContext. showAd stores the given ad with saveLoadedAd and starts a
 * RewardedInterstitialShowJob. The companion's static methods let outside callers log, read the
 * network name and set the private showing flag.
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
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlinx.coroutines.CoroutineScope

/**
 * Ad Manager loader of rewarded interstitial ads (GMA RewardedInterstitialAd).
 */
class AdManagerImpl : AdController(AdNetwork.AD_MANAGER) {
    /**
     * Written only through the companion's setShowingAd.
     */
    private var showingAd = false
    /**
     * Recomputed from getNetworkName() on each read.
     */
    val adTag: String
        get() = getNetworkName()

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
        // A null unit id becomes an empty string, with surrounding whitespace trimmed.
        val unitId = dto.adUnitId?.trim().orEmpty()
        val resultListener = PopupHolder().apply { value = AdLoadResultListener(getNetworkName(), dto, listener) }
        // The callback gets the unit's priority, or 0 when none is set.
        val callback = RewardedInterstitialLoadCallback(this, resultListener, unitId, PopupHolder(), dto.adPriority ?: 0, dto, scope)
        loadWithContext(listener) { context ->
            RewardedInterstitialLoadCoroutine(
                this, System.currentTimeMillis(), adIndex, unitId, adAlias, context, AdManagerAdRequest.Builder().build(), callback, null,
            )
        }
    }

    /** The best ready ad, taken out of the store (AdController.getReadyAd). */
    suspend fun findReadyAd(count: Int): IKSdkBaseLoadedAd? = getReadyAd(count)

    /**
     * Each paid event is only logged, as the unit id, the value in micros and the currency code.
     */
    fun createPaidEventListener(ad: RewardedInterstitialAd?, adUnitId: String): OnPaidEventListener =
        OnPaidEventListener { value -> log("paid $adUnitId ${value.valueMicros} ${value.currencyCode}") }

    override suspend fun showAd(activity: Activity?, screen: String, ad: IKSdkBaseLoadedAd, listener: AdShowListener) {
        // Without an activity nothing is saved or shown, and the listener hears CONTEXT_NOT_VALID
        // under script name "show_".
        if (activity == null) {
            listener.onAdShowFail(getNetworkName(), screen, "show_", IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // The show job takes the best ready ad itself.
        saveLoadedAd(ad)
        RewardedInterstitialShowJob(this, listener, screen, activity).show()
    }

    companion object {
        @JvmStatic
        fun writeLog(manager: AdManagerImpl, message: String) = manager.logMessage(message)

        @JvmStatic
        fun getAdNetwork(manager: AdManagerImpl): String = manager.getNetworkName()

        @JvmStatic
        fun setShowingAd(manager: AdManagerImpl, showing: Boolean) {
            // The flag is private, so this static setter is its only writer.
            manager.showingAd = showing
        }
    }
}
