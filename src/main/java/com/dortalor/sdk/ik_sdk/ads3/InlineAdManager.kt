package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import app.runtime.core.RetryBudget
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession
import com.dortalor.sdk.ik_sdk.ads2.BannerAdSizeProvider
import com.dortalor.sdk.ik_sdk.ads2.BannerLoader
import com.dortalor.sdk.ik_sdk.ads6.BannerAdLoader
import com.dortalor.sdk.ik_sdk.ads6.BannerAdSizeResolver
import com.dortalor.sdk.ik_sdk.banner.FairBidBannerAd
import com.dortalor.sdk.ik_sdk.banner.MaxBannerAd
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dortalor.sdk.ik_sdk.ads4.AdUnitSortComparator

/**
 * The inline banner's manager beside the normal one (AdManager): a widget with the inline format
 * shows through AdNetworkPicker, one with the collapsible format through CollapsibleBannerShow. A
 * banner its networks keep from a background load (BannerInlineLoader) shows first; otherwise the
 * setting's units are loaded and shown one at a time until one shows.
 */
internal object InlineAdManager {
    @JvmField
    val instance = this
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val admobController: Lazy<AdShowController?> = lazy { BannerAdSizeResolver() }
    val adManagerController: Lazy<AdShowController?> = lazy { BannerAdSizeProvider() }
    val maxController: Lazy<AdShowController?> = lazy { MaxBannerAd() }
    val fairBidController: Lazy<AdShowController?> = lazy { FairBidBannerAd() }

    /** The inline setting last read. */
    private var cachedDto: IKSdkBaseDto? = null

    /** The backup banner unit with its network controller, read before InlineBannerCoroutine loads it. */
    @JvmField
    var backupAdUnit: Pair<AdShowController, IKAdapterDto>? = null

    fun controllerOf(network: String?): AdShowController? = when (network) {
        AdNetwork.AD_MOB.value -> admobController.value
        AdNetwork.AD_MANAGER.value -> adManagerController.value
        AdNetwork.AD_MAX.value -> maxController.value
        AdNetwork.AD_FAIR_BID.value -> fairBidController.value
        else -> null
    }

    /** The inline setting, waiting for the remote config's first load (AdManager.poll); the one read before otherwise. */
    suspend fun retry(): IKSdkBaseDto? =
        AdManager.poll { AdDataRepository.getBannerInline() }?.also { cachedDto = it } ?: cachedDto

    /** The collapsible banner setting, waiting for the remote config's first load. */
    suspend fun getSdkConfig(): IKSdkBaseDto? = AdManager.poll { AdDataRepository.getBannerCollapse() }

    /** The priorities of the banners the networks keep, AdMob's first. */
    suspend fun getAdPriorities(validOnly: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        fetch(validOnly, priorities, AdNetwork.AD_MOB, 8)
        fetch(validOnly, priorities, AdNetwork.AD_MANAGER, 8)
        fetch(validOnly, priorities, AdNetwork.AD_MAX, 8)
        fetch(validOnly, priorities, AdNetwork.AD_FAIR_BID, 8)
        return priorities
    }

    /** getAdPriorities under the name its compiled frame calls. */
    @JvmStatic
    suspend fun load(manager: InlineAdManager, validOnly: Boolean): ArrayList<SDKAdPriorityDto> =
        manager.getAdPriorities(validOnly)

    /** Adds the priorities of up to [limit] banners [network] keeps to [priorities]. */
    @JvmStatic
    suspend fun fetch(validOnly: Boolean, priorities: ArrayList<SDKAdPriorityDto>, network: AdNetwork, limit: Int) {
        controllerOf(network.value)?.getLoadedAds(false, limit).orEmpty()
            .mapTo(priorities) { SDKAdPriorityDto(network.value, it.adPriority, it.showPriority) }
    }

    /** Whether a network keeps an inline banner; unless [validOnly], one is loaded first when none is. */
    suspend fun loadValue(validOnly: Boolean): Boolean =
        getAdPriorities(validOnly).isNotEmpty() || (!validOnly && loadAd())

    /** loadValue under the name its compiled frame calls. */
    suspend fun toggle(validOnly: Boolean): Boolean = loadValue(validOnly)

    /** Loads an inline banner for no screen in particular into its network's store; true when one loaded. */
    suspend fun loadAd(): Boolean {
        val context = AppContextHolder.context ?: return false
        return loadUnits("", context) != null
    }

    /** Loads the inline setting's units by priority into their networks' stores until one loads. */
    suspend fun loadUnits(placement: String, context: Context): IKSdkBaseLoadedAd? {
        for (adapter in adapters().sortedWith(AdUnitSortComparator())) {
            val controller = controllerOf(adapter.adNetwork) ?: continue
            val loaded = controller.loadFirst(context, adapter, placement, object : AdListener2 {}) ?: continue
            controller.saveLoadedAd(loaded)
            return loaded
        }
        return null
    }

    private suspend fun adapters(): List<IKAdapterDto> =
        retry()?.adapters.orEmpty().filter { it.enable && !it.adData.isNullOrEmpty() }

    /** Loads the next inline banner of [screen] in the background (BannerInlineLoader). */
    fun loadSilently(screen: String, listener: AdLoadListener2) {
        val callback = object : AdLoadCallback {
            override fun onAdLoaded(adNetwork: String, loadedAd: IKSdkBaseLoadedAd?) = listener.onAdLoaded()

            override fun onAdLoadFail(error: IKAdError) = listener.onAdLoadFail(error)
        }
        scope.launch { BannerInlineLoader(callback, screen).load() }
    }

    fun registerListener(placement: String, listener: AdLoadListener2) = AdManager.registerListener(placement, listener)

    /**
     * Shows [screen]'s inline banner again after a failed show (InlineWidgetAdListener): with
     * [isRetry] the units load and show once more, otherwise [listener] hears the show is not valid.
     */
    fun show(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdSession, canRetry: Boolean, isRetry: Boolean) {
        scope.launch { showBannerFallback(canRetry, listener, screen, isRetry, itemAds) }
    }

    /**
     * Loads and shows the setting's units in turn (showSuspend), their events passing an
     * InlineWidgetAdListener that shows again after a failure ([canRetry]: as a retry); without
     * [allowFallback] [listener] hears the show is not valid.
     */
    suspend fun showBannerFallback(canRetry: Boolean, listener: AdSession, screen: String, allowFallback: Boolean, itemAds: IKSdkProdWidgetDetailDto?) {
        if (!allowFallback) {
            notifyShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), listener)
            return
        }
        val detail = itemAds ?: IKSdkProdWidgetDetailDto(screenName = screen, adFormat = IKAdFormat.BANNER_INLINE.value)
        val budget = RetryBudget().apply { remaining = 1 }
        showSuspend(screen, InlineWidgetAdListener(listener, screen, canRetry, budget, detail), detail, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    /** Shows the banner [controller] keeps; BannerInlineListener2 ends [job] once it loaded or failed. */
    fun showWithController(controller: AdShowController, screen: String, listener: AdSession, itemAds: IKSdkProdWidgetDetailDto?, job: Job) {
        controller.showAd(scope, screen, BannerInlineListener2(listener, job, screen, itemAds))
    }

    /**
     * Loads and shows the inline setting's units one at a time (SortAdUnitsCoroutine's order) until
     * one shows; when none does [listener] hears [error].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun showSuspend(screen: String, listener: InlineWidgetAdListener, itemAds: IKSdkProdWidgetDetailDto, error: IKAdError) {
        val units = withContext(
            Dispatchers.Default,
            SortAdUnitsCoroutine(ArrayList(adapters()), null) as suspend CoroutineScope.() -> List<Triple<*, *, *>>,
        )
        for (unit in units) {
            if (loadAd(screen, unit.first as String, unit.third as IKAdUnitDto, ForwardingAdListener2(listener))) return
        }
        notifyShowFail(error, listener)
    }

    /** Loads and shows [unit] of [network] in [screen]'s widget; true when it loaded. */
    suspend fun loadAd(screen: String, network: String, unit: IKAdUnitDto, listener: ForwardingAdListener2): Boolean =
        controllerOf(network)?.let { loadAndAwait(it, screen, "", unit, listener) } ?: false

    /** Waits for [controller]'s load and show of [unit] (DeferredCompletingAdListener); true when it loaded. */
    suspend fun loadAndAwait(controller: AdShowController, screen: String, extraScreen: String, unit: IKAdUnitDto, listener: ForwardingAdListener2): Boolean =
        controller.awaitLoadAndShow(scope, screen, extraScreen, unit) { DeferredCompletingAdListener(it, listener) }

    /** Loads and shows a collapsible banner of [unit] in [placement]'s widget (CollapsibleBannerShow); true when it showed. */
    suspend fun showAd(widgetDetail: IKSdkProdWidgetDetailDto, placement: String, network: String, unit: IKAdUnitDto, listener: ForwardingAdListener): Boolean =
        controllerOf(network)?.let { awaitAdResult(it, widgetDetail, placement, unit, listener) } ?: false

    /**
     * Waits for [controller]'s load and show of [unit] in [screen]'s widget, asked for as
     * [widgetDetail] sets it up (loadCoreAd of the Ad Manager and AdMob banner loaders, the two
     * networks a collapsible banner comes from); DeferredAdRelay ends the wait. True when it showed.
     */
    suspend fun awaitAdResult(controller: AdShowController, widgetDetail: IKSdkProdWidgetDetailDto, screen: String, unit: IKAdUnitDto, listener: ForwardingAdListener): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        val relay = DeferredAdRelay(deferred, listener)
        when (controller) {
            is BannerLoader -> BannerLoader.loadCoreAd(controller, unit, widgetDetail, screen, relay)
            is BannerAdLoader -> BannerAdLoader.loadCoreAd(controller, unit, widgetDetail, screen, relay)
            else -> controller.loadAndShow(scope, screen, widgetDetail.screenName ?: "", unit, relay)
        }
        return deferred.await()
    }

    /** An inline or collapsible banner's show failure reaches its listener. */
    @JvmStatic
    fun notifyShowFail(error: IKAdError, listener: AdListener2?) {
        listener?.onAdShowFail(error, "", "unknown")
    }
}

/**
 * Loads the inline setting's units into their networks' stores for [placement] until one loads;
 * when none does, the backup banner unit is loaded instead (InlineBannerCoroutine). [listener]
 * hears the outcome.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadBannerAds(placement: String, listener: AdLoadCallback, context: Context) {
    val loaded = InlineAdManager.loadUnits(placement, context)
    if (loaded != null) return listener.onAdLoaded(loaded.adNetwork ?: "", loaded)
    val backup = AdManager.readBackup(IKAdFormat.BANNER_INLINE.value)
    InlineAdManager.backupAdUnit = backup?.let { adapter -> InlineAdManager.controllerOf(adapter.adNetwork)?.let { it to adapter } }
    val outcome = PreloadOutcome()
    InlineAdManager.scope.launch(block = InlineBannerCoroutine(outcome, null) as suspend CoroutineScope.() -> Unit)
    if (outcome.loaded.await()) listener.onAdLoaded(backup?.adNetwork ?: "", null)
    else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
}

/** The setting's units as (network, show priority, unit), ordered by SortAdUnitsContinuation. */
@Suppress("UNCHECKED_CAST")
internal suspend fun List<IKAdapterDto>.toCollapseSortedList(): List<Triple<String, Int, IKAdUnitDto>> =
    coroutineScope(SortAdUnitsContinuation(ArrayList(this@toCollapseSortedList), null) as suspend CoroutineScope.() -> List<Triple<String, Int, IKAdUnitDto>>)
