package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import android.view.View
import android.view.ViewGroup
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession
import com.dortalor.sdk.ik_sdk.adflow.showCollapse
import com.dortalor.sdk.ik_sdk.ads2.BannerAdSizeProvider
import com.dortalor.sdk.ik_sdk.ads6.BannerAdSizeResolver
import com.dortalor.sdk.ik_sdk.banner.FairBidBannerAd
import com.dortalor.sdk.ik_sdk.banner.MaxBannerAd
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.preload.BannerPreloadListener
import com.dortalor.sdk.ik_sdk.preload.InlineBannerPreloadListener
import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import app.runtime.core.RetryBudget
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import com.dortalor.sdk.ik_sdk.ads4.AdUnitSortComparator

/**
 * The banner facade: a screen's IkmWidgetAdView asks it for the banner of a placement. A normal
 * banner's networks are ranked by show then ad priority (AdPriorityShower); the first network's ad
 * units are tried in order, and a failed load falls back to the setting's other units, then to the
 * backup banner unit. Inline and collapsible banners show through InlineAdManager.
 */
internal object AdManager {
    @JvmField
    val instance = this
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val adMobSizeResolver = BannerAdSizeResolver()
    val adManagerSizeProvider = BannerAdSizeProvider()
    val maxAdapter = MaxBannerAd()
    val fairBidLoader = FairBidBannerAd()
    private val listeners = HashMap<String, AdLoadListener2>()
    /** Per screen: the banner loaded in the background for its next show, and that load. */
    private val preloaded = HashMap<String, IKSdkBaseLoadedAd>()
    private val loading = HashMap<String, Job>()
    private val screens = HashMap<String, Pair<AdSession, IKSdkProdWidgetDetailDto>>()
    private val retryBudgets = HashMap<String, RetryBudget>()

    /** The banner setting last read (step). */
    var sdkConfig: IKSdkBaseDto? = null

    /**
     * The backup banner unit of the remote config's default config with the network controller it
     * loads through, read before a backup load (PreloadBackupAdCoroutine, the fallback).
     */
    @JvmField
    var backupAdUnit: Pair<AdShowController, IKAdapterDto>? = null

    /**
     * Shows the banner of [placement] in the session's view, unless the user is premium. The
     * screen's widget setting names the kind: a normal banner (ranked by AdPriorityShower), an
     * inline banner (AdNetworkPicker) or a collapsible one (CollapsibleBannerShow), each from its
     * own remote config setting.
     */
    suspend fun fetchBanner(placement: String, session: AdSession) {
        if (AdsRemovalChecker().check()) {
            session.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM), placement, "")
            return
        }
        awaitConfig()
        val detail = AdDataRepository.findProdWidgetDetail(placement)
        if (detail != null && !detail.enable) {
            session.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW), placement, "")
            return
        }
        val widgetDetail = detail ?: IKSdkProdWidgetDetailDto(screenName = placement)
        screens[placement] = session to widgetDetail
        if (showCollapse(widgetDetail.adFormat, placement, widgetDetail, session)) return
        when {
            widgetDetail.adFormat == IKAdFormat.BANNER_INLINE.value ->
                AdNetworkPicker(false, session, placement, true, widgetDetail).pick(InlineAdManager.scope)
            widgetDetail.adFormat == IKAdFormat.BANNER_COLLAPSE.value ->
                CollapsibleBannerShow(session, widgetDetail, placement).show()
            preloaded.containsKey(placement) || loading[placement]?.isActive == true ->
                show(placement, widgetDetail, session, true, false)
            else -> {
                AdPriorityShower().show(scope, widgetDetail, false, session, placement, true)
                // The screen's next banner loads in the background, as BannerRetryListener does after each load.
                loadSilently(placement, SilentBannerLoadListener())
            }
        }
    }

    /**
     * Shows the banner loaded in the background for [screen]. With [canRetry] its events pass a
     * BannerRetryListener, which shows again when the screen's banner is still loading
     * (READY_CURRENT_AD) and loads the next one; [isRetry] waits for that load.
     */
    fun show(screen: String, itemAds: IKSdkProdWidgetDetailDto, session: AdSession, canRetry: Boolean, isRetry: Boolean) {
        val budget = retryBudgets.getOrPut(screen) { RetryBudget().apply { remaining = 2 } }
        val listener: AdListener2 = if (canRetry) BannerRetryListener(session, screen, true, budget, itemAds) else session
        screens[screen] = session to itemAds
        scope.launch {
            if (isRetry) loading[screen]?.join()
            if (AdsRemovalChecker().check()) {
                session.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM), screen, "")
                return@launch
            }
            val cached = preloaded.remove(screen)
            if (cached != null) {
                listener.onAdLoaded(cached, screen, cached.adNetwork ?: "")
                show(cached, screen, session)
            } else {
                val code = if (loading[screen]?.isActive == true) IKSdkErrorCode.READY_CURRENT_AD else IKSdkErrorCode.NO_AD_FROM_SERVER
                listener.onAdShowFail(IKAdError(code), screen, "")
            }
        }
    }

    /**
     * Loads the next banner of [screen] for its next show; READY_CURRENT_AD while one is kept or
     * loading. When no network loads one, the backup banner unit is loaded instead
     * (PreloadBackupAdCoroutine).
     */
    fun loadSilently(screen: String, listener: AdLoadListener2) {
        val (session, itemAds) = screens[screen] ?: return listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        if (preloaded.containsKey(screen) || loading[screen]?.isActive == true) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        loading[screen] = scope.launch {
            val quiet = object : AdSession {
                override val container = session.container
            }
            if (AdsRemovalChecker().check()) return@launch listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            val loaded = adapters().sortedWith(AdUnitSortComparator())
                .firstNotNullOfOrNull { config -> controllerOf(config.adNetwork)?.let { load(it, config, screen, quiet) } }
                ?: preloadBackup(itemAds)
            if (loaded != null) {
                preloaded[screen] = loaded
                listener.onAdLoaded()
            } else {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }

    /** Loads the backup banner unit of [itemAds]'s format through PreloadBackupAdCoroutine; the banner loaded, or null. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun preloadBackup(itemAds: IKSdkProdWidgetDetailDto): IKSdkBaseLoadedAd? {
        backupAdUnit = backupUnit(itemAds.adFormat)
        val outcome = PreloadOutcome()
        scope.launch(block = PreloadBackupAdCoroutine(outcome, null) as suspend CoroutineScope.() -> Unit)
        return if (outcome.loaded.await()) backupAdUnit?.first?.fetchAd(1) else null
    }

    /** The backup unit of [format] (else the banner's) in the remote config's default config. */
    suspend fun readBackup(format: String?): IKAdapterDto? = withContext(Dispatchers.IO) {
        runCatching {
            val backups = AdDataRepository.getCommonAdsDao()?.getBackupDto()?.adConfigs
            backups?.get(format ?: IKAdFormat.BANNER.value) ?: backups?.get(IKAdFormat.BANNER.value)
        }.getOrNull()
    }

    private suspend fun backupUnit(format: String?): Pair<AdShowController, IKAdapterDto>? =
        readBackup(format)?.let { backup -> controllerOf(backup.adNetwork)?.let { it to backup } }

    /** Reads the banner setting into sdkConfig; null while the remote config has none. */
    suspend fun step(): IKSdkBaseDto? = AdDataRepository.getBanner()?.also { sdkConfig = it }

    /**
     * The banner setting: a screen opened before the remote config's first load waits up to 10 s
     * (40 reads 250 ms apart) for it; the one read before otherwise.
     */
    suspend fun retry(): IKSdkBaseDto? = poll { step() } ?: sdkConfig

    /** Waits for the banner setting (retry). */
    suspend fun awaitConfig() {
        retry()
    }

    /** [read]'s first non-null answer, read up to 40 times 250 ms apart. */
    suspend fun <T : Any> poll(read: suspend () -> T?): T? {
        for (attempt in 0 until 40) {
            read()?.let { return it }
            delay(250L)
        }
        return null
    }

    /**
     * The enabled networks of the banner setting, read at once (the one read before while the
     * remote config has none): the wait for the first load is fetchBanner's (awaitConfig).
     */
    private suspend fun adapters(): List<IKAdapterDto> =
        (step() ?: sdkConfig)?.adapters.orEmpty().filter { it.enable && !it.adData.isNullOrEmpty() }

    suspend fun getAdPriorities(adSize: IKAdSizeDto?, forceLoad: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        fetchBanner(forceLoad, adSize, priorities, AdNetwork.AD_MOB, 8)
        fetchBanner(forceLoad, adSize, priorities, AdNetwork.AD_MANAGER, 8)
        fetchBanner(forceLoad, adSize, priorities, AdNetwork.AD_MAX, 8)
        fetchBanner(forceLoad, adSize, priorities, AdNetwork.AD_FAIR_BID, 8)
        return priorities
    }

    /** getAdPriorities under the name its compiled frame calls. */
    @JvmStatic
    suspend fun load(manager: AdManager, adSize: IKAdSizeDto?, forceLoad: Boolean): ArrayList<SDKAdPriorityDto> =
        manager.getAdPriorities(adSize, forceLoad)

    /**
     * Adds the priorities of [network]'s entries in the banner setting to [priorities], at most
     * [limit]; MAX and FairBid banners come only in the normal and adaptive sizes.
     */
    @JvmStatic
    suspend fun fetchBanner(forceLoad: Boolean, adSize: IKAdSizeDto?, priorities: ArrayList<SDKAdPriorityDto>, network: AdNetwork, limit: Int) {
        val gma = network == AdNetwork.AD_MOB || network == AdNetwork.AD_MANAGER
        if (!gma && adSize?.adType != null && adSize.adType != "normal" && adSize.adType != "adaptive") return
        adapters().filter { it.adNetwork == network.value }.take(limit)
            .mapTo(priorities) { SDKAdPriorityDto(it.adNetwork, it.adPriority, it.showPriority) }
    }

    /** Whether a network of the banner setting can show a banner (the twin of InlineAdManager.loadValue). */
    suspend fun toggle(validOnly: Boolean): Boolean = getAdPriorities(null, validOnly).isNotEmpty()

    fun controllerOf(network: String?): AdShowController? = when (network) {
        AdNetwork.AD_MOB.value -> adMobSizeResolver
        AdNetwork.AD_MANAGER.value -> adManagerSizeProvider
        AdNetwork.AD_MAX.value -> maxAdapter
        AdNetwork.AD_FAIR_BID.value -> fairBidLoader
        else -> null
    }

    fun registerListener(placement: String, listener: AdLoadListener2) {
        listeners[placement] = listener
    }

    /**
     * Loads through [adapter]'s network and shows the ad (JobAdListener ends [delayJob] once it
     * loaded); a failure falls back to the others.
     */
    suspend fun showWithAdapter(
        adapter: AdShowController,
        placement: String,
        session: AdSession,
        widgetDetail: IKSdkProdWidgetDetailDto,
        delayJob: Job,
    ) {
        val config = adapters().firstOrNull { it.adNetwork == adapter.adNetwork }
        val loaded = config?.let { load(adapter, it, placement, session, JobAdListener(session, delayJob, placement, widgetDetail)) }
        if (loaded != null) {
            show(loaded, placement, session)
        } else {
            showFallback(false, session, placement, true, widgetDetail)
        }
    }

    /**
     * Loads and shows the setting's units in turn (showSuspend), then the backup banner unit; when
     * none shows the session hears the show failure.
     */
    suspend fun showFallback(
        forceLoad: Boolean,
        session: AdSession,
        placement: String,
        allowFallback: Boolean,
        widgetDetail: IKSdkProdWidgetDetailDto,
    ) {
        if (!allowFallback) {
            session.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), placement, "")
            return
        }
        val budget = RetryBudget().apply { remaining = 1 }
        showSuspend(placement, BannerRetryListener(session, placement, forceLoad, budget, widgetDetail), widgetDetail, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    /**
     * Loads and shows the setting's units one at a time (FilterAdUnitsContinuation's order) until
     * one shows, then the backup banner unit; when none shows [listener] hears [error].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun showSuspend(screen: String, listener: BannerRetryListener, itemAds: IKSdkProdWidgetDetailDto, error: IKAdError) {
        val units = withContext(
            Dispatchers.Default,
            FilterAdUnitsContinuation(ArrayList(adapters()), itemAds, null) as suspend CoroutineScope.() -> List<Triple<String, Int, IKAdUnitDto>>,
        )
        for ((network, _, unit) in units) {
            if (loadAd(screen, network, unit, ForwardingAdCallback(listener))) return
        }
        val backup = backupUnit(itemAds.adFormat)
        if (backup != null && showBackup(backup, screen, listener.bannerListener)) return
        listener.onAdShowFail(error, screen, "")
    }

    /** Loads the backup unit, waiting on a latch off the main thread (PreloadAdListener), and shows it. */
    private suspend fun showBackup(backup: Pair<AdShowController, IKAdapterDto>, screen: String, session: AdSession): Boolean {
        backupAdUnit = backup
        val loaded = withContext(Dispatchers.IO) {
            val done = AtomicBoolean()
            val latch = CountDownLatch(1)
            BaseAdController.preload(backup, PreloadAdListener(done, latch))
            latch.await(30, TimeUnit.SECONDS) && done.get()
        }
        val ad = if (loaded) backup.first.fetchAd(1) else null
        if (ad != null) show(ad, screen, session)
        return ad != null
    }

    /** Loads and shows [unit] of [network] in [screen]'s widget; true when it showed. */
    suspend fun loadAd(screen: String, network: String, unit: IKAdUnitDto, listener: ForwardingAdCallback): Boolean =
        controllerOf(network)?.let { loadAndAwait(it, screen, "", unit, listener) } ?: false

    /** Waits for [controller]'s load and show of [unit] (DeferredAdCallback); true when it showed. */
    suspend fun loadAndAwait(controller: AdShowController, screen: String, extraScreen: String, unit: IKAdUnitDto, listener: ForwardingAdCallback): Boolean =
        controller.awaitLoadAndShow(scope, screen, extraScreen, unit) { DeferredAdCallback(it, listener) }

    /** Loads the units of [config] through [controller]; [events] hears the banner loaded and its clicks. */
    suspend fun load(
        controller: AdShowController,
        config: IKAdapterDto,
        placement: String,
        session: AdSession,
        events: AdListener2 = session,
    ): IKSdkBaseLoadedAd? {
        val loaded = controller.loadFirst(session.container.context, config, placement, events) ?: return null
        events.onAdLoaded(loaded, placement, controller.adNetwork)
        return loaded
    }

    /** Puts [loaded], loaded for [placement], in the view of the screen's request. */
    fun display(loaded: IKSdkBaseLoadedAd, placement: String) {
        val session = screens[placement]?.first ?: return release(loaded)
        show(loaded, placement, session)
    }

    /** Puts the loaded banner view in the session's view and tells the session it is shown. */
    fun show(loaded: IKSdkBaseLoadedAd, placement: String, session: AdSession) {
        val view = loaded.loadedAd as? View
        val container = session.container
        if (view == null || (session as? AdHolder)?.destroyed == true) {
            release(loaded)
            session.onAdShowFail(IKAdError(IKSdkErrorCode.SHOWING_FAIL), placement, loaded.adNetwork ?: "")
            return
        }
        (session as? AdHolder)?.let { holder ->
            holder.releaseAd()
            holder.loadedAd = loaded
        }
        loaded.listener = session
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
        loaded.setDisplayAdView(true)
        session.onAdShown(placement, loaded.adNetwork ?: "")
        listeners[placement]?.onAdLoaded()
    }

    /** A banner's show failure (BannerInlineListener2, JobAdListener) reaches its session. */
    @JvmStatic
    fun reportShowFail(error: IKAdError, session: AdSession) {
        session.onAdShowFail(error, "", "")
    }

    /** Destroys the network view of [loaded]. */
    fun release(loaded: IKSdkBaseLoadedAd) {
        controllerOf(loaded.adNetwork)?.destroyAdView(loaded.loadedAd)
        loaded.destroyAd()
    }
}

/** The outcome of a backup banner's background load, for the coroutine awaiting it. */
internal class PreloadOutcome : BannerPreloadListener, InlineBannerPreloadListener {
    val loaded = CompletableDeferred<Boolean>()

    override fun onAdLoaded() {
        loaded.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        loaded.complete(false)
    }
}
