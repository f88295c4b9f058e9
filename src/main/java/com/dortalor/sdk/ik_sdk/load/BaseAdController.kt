package com.dortalor.sdk.ik_sdk.load

import android.app.Activity
import app.ui.util.SuspendLambdaBase
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.ads.AdAnalytics
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import com.dortalor.sdk.ik_sdk.reward.AdShowFailCoroutine
import com.dortalor.sdk.ik_sdk.reward.AdShownCoroutine
import com.dortalor.sdk.ik_sdk.reward.AdsCallback
import com.dortalor.sdk.ik_sdk.reward.DismissCoroutine
import com.dortalor.sdk.ik_sdk.reward.RewardCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A full-screen format's controller over its network loaders: loads the units of the format's
 * config by priority until one loads, shows the best loaded ad and tells the caller's AdsCallback
 * when it is shown, rewarded, dismissed or failed. Premium users get no ad (USER_PREMIUM).
 */
abstract class BaseAdController {
    abstract val adFormat: IKAdFormat
    open val defaultManager: AdController? get() = null
    open val adManager: AdController? get() = null
    open val fallbackManager: AdController? get() = null
    open val adMobManager: AdController? get() = null
    open val analytics: AdAnalytics? get() = null

    val controllerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var cachedDto: IKSdkBaseDto? = null

    /** The format's network loaders (native full screen). */
    open val controller: BaseLoadController? get() = null
    open val maxController: BaseLoadController? get() = null
    open val admobController: BaseLoadController? get() = null
    open val managerController: BaseLoadController? get() = null

    /** The scope the format's loads and shows run in. */
    val scope: CoroutineScope get() = controllerScope
    var isShowing = false
    private var loading = false
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
    private var loadError: IKAdError? = null
    private var showCallback: AdsCallback? = null

    /** The format's config, waiting a little for the remote config's first load. */
    open suspend fun loadWithRetry(): IKSdkBaseDto? = loadConfig()

    /** The config's enabled adapters for [screen]: those labelled with it, or all when none is. */
    suspend fun getAdaptersForScreen(screen: String): List<IKAdapterDto>? {
        val adapters = loadWithRetry()?.adapters?.filter { it.enable } ?: return null
        return adapters.filter { it.label == screen }.ifEmpty { adapters.filter { it.label == null } }
    }

    /** Logs [message] of the show at [screen]. */
    fun notifyScreen(screen: String, message: () -> String) {
        AdLogger.log("IK${adFormat.value}_") { "$screen: ${message()}" }
    }

    /** The reward-inter controller's config. */
    open suspend fun fetchRewardInter(): IKSdkRewardInterDto? = null

    /** The format's config; by default the one fetchRewardInter reads. */
    open suspend fun loadConfig(): IKSdkBaseDto? = fetchRewardInter()

    fun managerOf(network: String?): AdController? =
        listOfNotNull(adMobManager, adManager, fallbackManager, defaultManager).find { it.getNetworkName() == network }

    /** Loads the config's units by priority until one loads; returns null then, else the last error. */
    suspend fun loadAd(): Any? {
        val adapters = loadConfig()?.adapters?.filter { it.enable }?.sortedByDescending { it.adPriority }
        loadError = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        for (adapter in adapters.orEmpty()) {
            val manager = managerOf(adapter.adNetwork) ?: continue
            loadError = manager.awaitLoadAd(controllerScope, adapter) ?: return null
        }
        return loadError
    }

    /** Loads [adapter]'s units through its network; true when one loaded. */
    suspend fun preloadAdapter(scope: CoroutineScope, adapter: IKAdapterDto): Boolean {
        val manager = managerOf(adapter.adNetwork) ?: return false
        return manager.awaitLoadAd(scope, adapter) == null
    }

    /** Takes the best loaded ad of all networks; with loadIfNone, loads first when none is ready. */
    suspend fun showAd(loadIfNone: Boolean): IKSdkBaseLoadedAd? {
        val priorities = ArrayList<SDKAdPriorityDto>()
        for (manager in listOfNotNull(adMobManager, adManager, fallbackManager, defaultManager)) {
            manager.getLoadedAds(false, 0).forEach { priorities.add(SDKAdPriorityDto(manager.getNetworkName(), it.adPriority, it.showPriority)) }
        }
        val best = priorities.maxByOrNull { it.adPriority }
        if (best == null) {
            if (!loadIfNone || loadAd() != null) return null
            return showAd(false)
        }
        return managerOf(best.adNetwork)?.getLoadedAds(true, 1)?.firstOrNull()
    }

    /** Shows the best loaded ad at screenName, loading one first when none is ready. */
    suspend fun showLoadedAd(activity: Activity?, callback: AdsCallback?, screenName: String) {
        if (AdsRemovalChecker().check()) {
            deliver(AdShowFailCoroutine(callback, IKAdError(IKSdkErrorCode.USER_PREMIUM), null))
            return
        }
        showAdOf(activity, callback, screenName, showAd(true))
    }

    /** Shows ad (taken from its network's store) at screenName. */
    suspend fun showAdOf(activity: Activity?, callback: AdsCallback?, screenName: String, ad: IKSdkBaseLoadedAd?) {
        if (AdsRemovalChecker().check()) {
            deliver(AdShowFailCoroutine(callback, IKAdError(IKSdkErrorCode.USER_PREMIUM), null))
            return
        }
        val manager = managerOf(ad?.adNetwork)
        if (ad == null || manager == null) {
            deliver(AdShowFailCoroutine(callback, loadError ?: IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), null))
            return
        }
        showCallback = callback
        withContext(Dispatchers.Main) { manager.showAd(activity, screenName, ad, ShowListener(callback)) }
    }

    /** Hands the earned reward to the callback of the ad being shown. */
    suspend fun callReward(): Any? {
        deliver(RewardCoroutine(showCallback, null))
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(body: SuspendLambdaBase) {
        controllerScope.launch(Dispatchers.Main, block = body as suspend CoroutineScope.() -> Unit)
    }

    private inner class ShowListener(private val callback: AdsCallback?) : AdShowListener() {
        override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, position: Int, adUUID: String) {
            isShowing = true
            analytics?.onAdShowed(adNetworkName, screen, scriptName, adUUID)
            deliver(AdShownCoroutine(callback, null))
        }

        override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            analytics?.onAdImpression(adNetworkName, screen, scriptName, adUUID)
        }

        override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            analytics?.onAdClicked(adNetworkName, screen, scriptName, adUUID)
        }

        override fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            analytics?.onAdRewarded(adNetworkName, screen, scriptName, adUUID)
            // Undispatched, so the reward is queued for the callback before the dismiss that follows.
            controllerScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { callReward() }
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

    companion object {
        @JvmStatic
        fun cancelJob(job: Job?) {
            job?.cancel()
        }

        /**
         * Loads a banner format's backup unit through the network controller paired with it, which
         * keeps the banner; [listener] hears whether it loaded.
         */
        @JvmStatic
        fun preload(backup: Pair<AdShowController, IKAdapterDto>?, listener: AdLoadListener2) {
            if (backup == null) return listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            backup.first.preload(backup.second, listener)
        }
    }
}
