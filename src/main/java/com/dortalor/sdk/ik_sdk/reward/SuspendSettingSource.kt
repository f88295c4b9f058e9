package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.ads.AdAnalytics
import com.dortalor.sdk.ik_sdk.ads2.RewardedAdLoader
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import com.dortalor.sdk.ik_sdk.session.AdLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.util.SuspendLambdaBase

/**
 * The rewarded-ad controller: loads the units of the reward config by priority across the
 * networks, shows the best loaded ad at a screen and tells the caller's AdsCallback when it is
 * shown, rewarded, dismissed or failed. The reward reaches the caller only when the network
 * reports it earned. Premium users get no ad (USER_PREMIUM).
 */
object SuspendSettingSource {
    private const val TAG = "IKRewardController"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val analytics = RewardAdType()
    private val loaders: Map<AdNetwork, AdController> = linkedMapOf(
        AdNetwork.AD_MOB to RewardedAdLoader(AdNetwork.AD_MOB),
        AdNetwork.AD_MANAGER to RewardedAdLoader(AdNetwork.AD_MANAGER),
    )
    private var showCallback: AdsCallback? = null

    var isShowing = false

    @JvmStatic
    fun createHelper(owner: SuspendSettingSource): AdAnalytics = owner.analytics

    @JvmStatic
    fun log(action: String, message: () -> Any?) = AdLogger.log(TAG) { "$action:${message()}" }

    /** Shows a rewarded ad at screen, loading one first when none is ready. */
    fun showAd(activity: Activity?, screen: String, callback: AdsCallback?) {
        log("showAd") { "$screen start" }
        scope.launch {
            if (AdsRemovalChecker().check()) {
                deliver(AdShowFailCoroutine(callback, IKAdError(IKSdkErrorCode.USER_PREMIUM), null))
                return@launch
            }
            val ad = showAd(true)
            val loader = loaders[AdNetwork.entries.find { it.value == ad?.adNetwork }]
            if (ad == null || loader !is RewardedAdLoader) {
                deliver(AdShowFailCoroutine(callback, loadError ?: IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), null))
                return@launch
            }
            showCallback = callback
            withContext(Dispatchers.Main) { loader.showAd(activity, screen, ad, ShowListener(callback)) }
        }
    }

    private var loadError: IKAdError? = null

    /** Loads the reward config's units by priority until one loads; the last error stays in loadError. */
    suspend fun loadAd(): Any? {
        val adapters = AdDataRepository.getReward()?.adapters?.filter { it.enable }?.sortedByDescending { it.adPriority }
        loadError = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        for (adapter in adapters.orEmpty()) {
            val loader = loaders.values.find { it.getNetworkName() == adapter.adNetwork } ?: continue
            for (unit in adapter.adData.orEmpty().sortedByDescending { it.adPriority ?: 0 }) {
                val result = CompletableDeferred<IKAdError?>()
                loader.loadCoreAd(scope, unit, "reward", TAG, unit.adPriority ?: 0, false, object : AdLoadListener {
                    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                        result.complete(null)
                    }

                    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
                        result.complete(error)
                    }
                })
                loadError = result.await() ?: return null
                log("loadAd") { "${adapter.adNetwork} $loadError" }
            }
        }
        return loadError
    }

    /** Takes the best loaded ad of all networks; with loadIfNone, loads first when none is ready. */
    suspend fun showAd(loadIfNone: Boolean): IKSdkBaseLoadedAd? {
        val priorities = ArrayList<SDKAdPriorityDto>()
        for (network in loaders.keys) loadPriorities(priorities, network, 0)
        val best = priorities.maxByOrNull { it.adPriority }
        if (best == null) {
            if (!loadIfNone || loadAd() != null) return null
            return showAd(false)
        }
        return loaders[AdNetwork.entries.find { it.value == best.adNetwork }]?.getLoadedAds(true, 1)?.firstOrNull()
    }

    /** Hands the earned reward to the callback of the ad being shown. */
    suspend fun callReward(): Any? {
        deliver(RewardCoroutine(showCallback, null))
        return null
    }

    @JvmStatic
    suspend fun loadPriorities(priorities: ArrayList<SDKAdPriorityDto>, network: AdNetwork, count: Int) {
        for (ad in loaders[network]?.getLoadedAds(false, count).orEmpty()) {
            priorities.add(SDKAdPriorityDto(network.value, ad.adPriority))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(body: SuspendLambdaBase) {
        scope.launch(Dispatchers.Main, block = body as suspend CoroutineScope.() -> Unit)
    }

    private class ShowListener(private val callback: AdsCallback?) : AdShowListener() {
        override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, position: Int, adUUID: String) {
            isShowing = true
            analytics.onAdShowed(adNetworkName, screen, scriptName, adUUID)
            deliver(AdShownCoroutine(callback, null))
        }

        override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            analytics.onAdImpression(adNetworkName, screen, scriptName, adUUID)
        }

        override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            analytics.onAdClicked(adNetworkName, screen, scriptName, adUUID)
        }

        override fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            analytics.onAdRewarded(adNetworkName, screen, scriptName, adUUID)
            // Undispatched, so the reward is queued for the callback before the dismiss that follows.
            scope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { callReward() }
        }

        override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            isShowing = false
            deliver(DismissCoroutine(callback, null))
        }

        override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
            isShowing = false
            deliver(AdShowFailCoroutine(callback, error, null))
        }
    }
}
