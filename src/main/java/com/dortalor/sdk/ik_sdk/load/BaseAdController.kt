package com.dortalor.sdk.ik_sdk.load

import android.app.Activity
import app.ui.util.PopupHolder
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
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.ads.AdAnalytics
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlinx.coroutines.CompletableDeferred
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import com.dortalor.sdk.ik_sdk.reward.AdShowFailCoroutine
import com.dortalor.sdk.ik_sdk.reward.AdsCallback
import com.dortalor.sdk.ik_sdk.reward.RewardCoroutine
import com.dortalor.sdk.ik_sdk.reward.RewardShowCallback
import kotlinx.coroutines.CoroutineScope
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

    /** The format's config as loadDto last read it. */
    val dto: IKSdkBaseDto? get() = cachedDto

    suspend fun loadDto() {
        cachedDto = loadConfig()
    }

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
    open val scope: CoroutineScope get() = controllerScope

    /** The format's config as last loaded (cachedDto; the preload tasks read it). */
    val adConfig: IKSdkBaseDto? get() = cachedDto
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

    /** Loads the units of [screen], one at a time (each network's loadFirst), into their networks' stores until one loads; true then. */
    suspend fun loadScreenAd(screen: String): Boolean {
        for (adapter in getAdaptersForScreen(screen).orEmpty()) {
            val loader = loaderOf(adapter.adNetwork) ?: continue
            val loaded = CompletableDeferred<Boolean>()
            loader.loadFirst(scope, screen, adapter.adData.orEmpty().iterator(), object : AdListener2 {
                override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
                    loaded.complete(true)
                }

                override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
                    loaded.complete(false)
                }
            })
            if (loaded.await()) return true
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

    /** Loads the config's units by priority until one loads (loadByPriority); returns null then, else the last error. */
    suspend fun loadAd(): Any? {
        var loaded = false
        var error: IKAdError? = null
        synchronized(loadWaiters) { activeLoads++ }
        try {
            loadDto()
            error = loadByPriority(this, "", controllerScope)
            loadError = error
            loaded = error == null
        } finally {
            loadEnded(loaded)
        }
        return error
    }

    /** Starts a load of the format's ad (LoadAdTask); [listener] hears the result. */
    fun load(listener: AdLoadListener2) {
        controllerScope.launch { LoadAdTask(listener, this@BaseAdController, "").run(this) }
    }

    /** Whether any of the format's networks has an ad ready (each loader's checkAd). */
    open suspend fun loadValue(validOnly: Boolean): Boolean =
        listOfNotNull(adMobManager, adManager, fallbackManager, defaultManager).any { it.checkAd(validOnly, 8) }

    /** Preloads [adapter]'s units through its network; true when one loaded. */
    suspend fun preloadAdapter(scope: CoroutineScope, adapter: IKAdapterDto): Boolean {
        val manager = managerOf(adapter.adNetwork) ?: return false
        return manager.awaitPreload(scope, adapter)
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
        return managerOf(best.adNetwork)?.getReadyAd(0)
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
        withContext(Dispatchers.Main) { manager.showAd(activity, screenName, ad, showListener(callback ?: object : AdsCallback {})) }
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

    /** The listener of a shown ad, which tells [callback] (the rewarded ad's; the rewarded interstitial has its own). */
    protected open fun showListener(callback: AdsCallback): AdShowListener = RewardShowCallback(callback, PopupHolder())

    // The callbacks registered (AdLoadCoroutine) for this format's loads running now, with their scopes.
    private val loadWaiters = ArrayList<Pair<CoroutineScope, AdLoadListener2>>()
    private var activeLoads = 0

    /** [callback] hears in [scope] whether this format's loads running now end with an ad; with none running, at once that none did. */
    fun register(scope: CoroutineScope, callback: AdLoadListener2) {
        val waiting = synchronized(loadWaiters) { (activeLoads > 0).also { if (it) loadWaiters.add(scope to callback) } }
        if (!waiting) callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
    }

    private fun loadEnded(loaded: Boolean) {
        val waiters = synchronized(loadWaiters) {
            if (--activeLoads > 0 && !loaded) emptyList() else loadWaiters.toList().also { loadWaiters.clear() }
        }
        for ((scope, callback) in waiters) scope.launch {
            if (loaded) callback.onAdLoaded() else callback.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
        }
    }

    companion object {
        /** The format's analytics as the show callbacks call it. */
        @JvmStatic
        fun createHelper(owner: BaseAdController): AdAnalytics? = owner.analytics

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

/** Logs [message] of [action] under the format's tag. */
fun BaseAdController.log(action: String, message: () -> String) = notifyScreen(action, message)
