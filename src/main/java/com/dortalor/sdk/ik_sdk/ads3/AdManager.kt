package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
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
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import app.runtime.core.RetryBudget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The banner facade: a screen's IkmWidgetAdView asks it for the banner of a placement. The ad
 * networks of the remote config's banner setting are ranked by show then ad priority
 * (AdPriorityShower); the first network's ad units are tried in order, and a failed load falls
 * back to the next networks, then to the backup banner unit.
 */
internal object AdManager {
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

    /**
     * Shows the banner of [placement] in the session's view, unless the user is premium. The
     * screen's widget setting names the kind: a normal banner (ranked by AdPriorityShower), an
     * inline banner or a collapsible one, each from its own remote config setting.
     */
    suspend fun fetchBanner(placement: String, session: AdSession) {
        if (AdsRemovalChecker().check()) {
            session.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM), placement, "")
            return
        }
        // A screen opened before the remote config's first load waits for the banner setting.
        withTimeoutOrNull(10_000L) {
            while (AdDataRepository.getBanner() == null) delay(250L)
        }
        val detail = AdDataRepository.findProdWidgetDetail(placement)
        if (detail != null && !detail.enable) {
            session.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW), placement, "")
            return
        }
        val widgetDetail = detail ?: IKSdkProdWidgetDetailDto(screenName = placement)
        if (preloaded.containsKey(placement) || loading[placement]?.isActive == true) {
            show(placement, widgetDetail, session, true, false)
            return
        }
        screens[placement] = session to widgetDetail
        val format = widgetDetail.adFormat
        if (showCollapse(format, placement, widgetDetail, session)) return
        if (format != IKAdFormat.BANNER_INLINE.value && format != IKAdFormat.BANNER_COLLAPSE.value) {
            AdPriorityShower().show(scope, widgetDetail, false, session, placement, true)
            // The screen's next banner loads in the background, as BannerRetryListener does after each load.
            loadSilently(placement, SilentBannerLoadListener())
            return
        }
        withTimeoutOrNull(10_000L) {
            while (config(format) == null) delay(250L)
        }
        val preferred = adapters(format).minWithOrNull(compareBy<IKAdapterDto> { it.showPriority }.thenBy { it.adPriority })
        val controller = controllerOf(preferred?.adNetwork)
        if (controller == null) {
            showFallback(false, session, placement, true, widgetDetail)
        } else {
            showWithAdapter(controller, placement, session, widgetDetail, Job())
        }
        loadSilently(placement, SilentBannerLoadListener())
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

    /** Loads the next banner of [screen] for its next show; READY_CURRENT_AD while one is kept or loading. */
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
            val loaded = if (AdsRemovalChecker().check()) null else {
                adapters(itemAds.adFormat).sortedWith(compareBy<IKAdapterDto> { it.showPriority }.thenBy { it.adPriority })
                    .firstNotNullOfOrNull { config -> controllerOf(config.adNetwork)?.let { load(it, config, screen, quiet) } }
            }
            if (loaded != null) {
                preloaded[screen] = loaded
                listener.onAdLoaded()
            } else {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }

    private suspend fun config(format: String?): IKSdkBaseDto? = when (format) {
        IKAdFormat.BANNER_INLINE.value -> AdDataRepository.getBannerInline()
        IKAdFormat.BANNER_COLLAPSE.value -> AdDataRepository.getBannerCollapse()
        else -> AdDataRepository.getBanner()
    }

    /** The enabled networks of the setting of [format]; a collapsible banner is GMA's alone. */
    private suspend fun adapters(format: String? = IKAdFormat.BANNER.value): List<IKAdapterDto> =
        config(format)?.adapters.orEmpty().filter {
            it.enable && !it.adData.isNullOrEmpty() &&
                (format != IKAdFormat.BANNER_COLLAPSE.value || it.adNetwork == AdNetwork.AD_MOB.value || it.adNetwork == AdNetwork.AD_MANAGER.value)
        }

    suspend fun getAdPriorities(adSize: IKAdSizeDto?, forceLoad: Boolean): List<SDKAdPriorityDto> =
        adapters().map { SDKAdPriorityDto(it.adNetwork, it.adPriority, it.showPriority) }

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

    /** Loads through [adapter]'s network and shows the ad; a failure falls back to the others. */
    suspend fun showWithAdapter(
        adapter: AdShowController,
        placement: String,
        session: AdSession,
        widgetDetail: IKSdkProdWidgetDetailDto,
        delayJob: Job,
    ) {
        val config = adapters(widgetDetail.adFormat).firstOrNull { it.adNetwork == adapter.adNetwork }
        val loaded = config?.let { load(adapter, it, placement, session) }
        if (loaded != null) {
            show(loaded, placement, session)
        } else {
            showFallback(false, session, placement, true, widgetDetail, adapter.adNetwork)
        }
    }

    /**
     * Tries the networks other than [failedNetwork] in priority order, then the backup banner unit;
     * when none loads the session hears the load and show failure.
     */
    suspend fun showFallback(
        forceLoad: Boolean,
        session: AdSession,
        placement: String,
        allowFallback: Boolean,
        widgetDetail: IKSdkProdWidgetDetailDto,
        failedNetwork: String? = null,
    ) {
        if (allowFallback) {
            val others = adapters(widgetDetail.adFormat).filter { it.adNetwork != failedNetwork }
                .sortedWith(compareBy<IKAdapterDto> { it.showPriority }.thenBy { it.adPriority })
            for (config in others) {
                val controller = controllerOf(config.adNetwork) ?: continue
                val loaded = load(controller, config, placement, session) ?: continue
                show(loaded, placement, session)
                return
            }
            val backup = withContext(Dispatchers.IO) {
                runCatching {
                    val backups = AdDataRepository.getCommonAdsDao()?.getBackupDto()?.adConfigs
                    backups?.get(widgetDetail.adFormat ?: IKAdFormat.BANNER.value) ?: backups?.get(IKAdFormat.BANNER.value)
                }.getOrNull()
            }
            val controller = controllerOf(backup?.adNetwork)
            if (backup != null && controller != null) {
                val loaded = load(controller, backup, placement, session)
                if (loaded != null) {
                    loaded.setBackup(true)
                    show(loaded, placement, session)
                    return
                }
            }
        }
        val error = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
        session.onAdLoadFail(error, placement, failedNetwork ?: "")
        session.onAdShowFail(error, placement, failedNetwork ?: "")
    }

    /** Loads the units of [config] in ad priority order through [controller]; the first ad loaded. */
    suspend fun load(
        controller: AdShowController,
        config: IKAdapterDto,
        placement: String,
        session: AdSession,
    ): IKSdkBaseLoadedAd? {
        val units = config.adData.orEmpty().sortedBy { it.adPriority ?: 0 }
        for ((index, unit) in units.withIndex()) {
            val loaded = suspendCancellableCoroutine<IKSdkBaseLoadedAd?> { cont ->
                val listener = object : AdLoadResultListener() {
                    override fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
                        if (cont.isActive) cont.resume(loadedAd)
                    }

                    override fun onAdLoadFailed(loader: Any?, error: IKAdError?, placement: String?) {
                        controller.log("load failed: $error")
                        if (cont.isActive) cont.resume(null)
                    }

                    override fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) {
                        onAdLoadFailed(loader, error, placement)
                    }
                }
                scope.launch { controller.loadAdView(session.container.context, scope, index, unit, placement, session, listener) }
            }
            if (loaded != null) {
                session.onAdLoaded(loaded, placement, controller.adNetwork)
                return loaded
            }
        }
        return null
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

    /** An inline banner's show failure (BannerInlineListener2) reaches its session. */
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
