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
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.ads.AdAnalytics
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlinx.coroutines.CompletableDeferred
import com.dortalor.sdk.ik_sdk.session.AdLogger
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
    open val fairBidController: BaseLoadController? get() = null

    /** The network loader of [network] ("admob" ...), null when the format has none. */
    fun loaderOf(network: String?): BaseLoadController? = when (network) {
        AdNetwork.AD_MOB.value -> admobController
        AdNetwork.AD_MANAGER.value -> managerController
        AdNetwork.AD_MAX.value -> maxController
        AdNetwork.AD_FAIR_BID.value -> fairBidController
        else -> null
    }

    /** cachedDto under the names the collapse controllers keep their config by. */
    var adConfigDto: IKSdkBaseDto?
        get() = cachedDto
        set(value) {
            cachedDto = value
        }
    var adsDto: IKSdkBaseDto?
        get() = cachedDto
        set(value) {
            cachedDto = value
        }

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
    open suspend fun loadWithRetry(): IKSdkBaseDto? = loadCollapseAd()

    /** The same, under the name the native-collapse controller overrides (and its frame calls). */
    open suspend fun loadCollapseAd(): IKSdkBaseDto? = loadInlineAdapters()

    /** The same, under the name the inline collapse controller overrides. */
    open suspend fun loadInlineAdapters(): IKSdkBaseDto? = loadConfig()

    /** The config's enabled adapters for [screen]: those labelled with it, or all when none is. */
    suspend fun getAdaptersForScreen(screen: String): List<IKAdapterDto>? {
        val adapters = loadWithRetry()?.adapters?.filter { it.enable } ?: return null
        return adapters.filter { it.label == screen }.ifEmpty { adapters.filter { it.label == null } }
    }

    /** getAdaptersForScreen under the names the collapse controllers call. */
    suspend fun loadAdapters(screen: String): List<IKAdapterDto>? = getAdaptersForScreen(screen)

    suspend fun getDto(screen: String): List<IKAdapterDto>? = getAdaptersForScreen(screen)

    private val preloads = HashMap<String, Job>()

    /**
     * Loads the next ad of [screen] in the background into its network's store, for the screen's
     * next show: the screen's units one at a time until one loads. [listener] hears READY_CURRENT_AD
     * while an ad is kept or loading, USER_PREMIUM for a premium user.
     */
    fun registerListener(screen: String, listener: AdLoadListener2) {
        val kept = listOfNotNull(admobController, managerController, maxController, fairBidController).any { it.checkAd(false, 0) }
        if (kept || preloads[screen]?.isActive == true) return listener.onAdLoadFail(IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
        preloads[screen] = scope.launch {
            when {
                !AdPreloader.awaitPreload() -> listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
                loadScreenAd(screen) -> listener.onAdLoaded()
                else -> listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }

    /** Loads the units of [screen], one at a time, into their networks' stores until one loads; true then. */
    suspend fun loadScreenAd(screen: String): Boolean {
        for (adapter in getAdaptersForScreen(screen).orEmpty()) {
            val loader = loaderOf(adapter.adNetwork) ?: continue
            for (unit in adapter.adData.orEmpty()) {
                val loaded = CompletableDeferred<Boolean>()
                loader.loadAd(scope, screen, unit, object : AdListener2 {
                    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
                        loaded.complete(true)
                    }

                    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
                        loaded.complete(false)
                    }
                })
                if (loaded.await()) return true
            }
        }
        return false
    }

    /** registerListener under the names the collapse controllers' listeners and loaders call. */
    fun registerLoadListener(screen: String, listener: AdLoadListener2) = registerListener(screen, listener)

    fun notifyLoadCompleted(screen: String, listener: AdLoadListener2) = registerListener(screen, listener)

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
    }
}
