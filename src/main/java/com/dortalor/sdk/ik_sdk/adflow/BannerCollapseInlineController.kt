/*
 * Shows an inline collapsible banner ad for a screen. It reads a banner-collapse config and keeps
 * only the adapters tagged "inline". It then builds a sorted list of ad units and tries them one
 * at a time through a per-network loader until one reports success. Control runs from
 * showAdsCollapse or loadAndShowAd to showAdIfValid, loadAdUnitsForScreen, loadAdForNetwork and
 * runAdRequest, which suspends on a CompletableDeferred that the wrapped listener completes. The
 * AdMob and Ad Manager loaders always exist, while the MAX and FairBid loaders are null when their
 * SDK is unavailable. loadAdsAcrossNetworks separately collects priority entries for ads the
 * loaders already hold.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.BannerAdSizeProvider
import com.dortalor.sdk.ik_sdk.ads6.BannerAdSizeResolver
import com.dortalor.sdk.ik_sdk.load.BaseLoadController as AdNetworkLoader
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.banner.FairBidBannerAd
import com.dortalor.sdk.ik_sdk.adapters.FairBidInitializer
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.banner.MaxBannerAd
import com.dortalor.sdk.ik_sdk.ads.MaxAdUtils
import com.dortalor.sdk.ik_sdk.playgap.PlaygapInitializer
import com.dortalor.sdk.ik_sdk.util.AdsStateChecker
import com.dortalor.sdk.ik_sdk.util.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.session.AdLogger.logD
import com.dortalor.sdk.ik_sdk.ad_callbacks.InlineCollapseController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * A single object, so its loaders and the adsDto and scope it uses are shared by every caller that
 * shows this format.
 */
object BannerCollapseInlineController : BaseAdController() {
    /**
     * The same object, exposed as a field for Java callers.
     */
    @JvmField val instance = this

    override val admobController: AdNetworkLoader? get() {
        return adMobController
    }

    override val managerController: AdNetworkLoader? get() {
        return adManagerController
    }

    override val adFormat: IKAdFormat = IKAdFormat.BANNER_COLLAPSE_C1_IL

    /**
     * Built on first access, including access through the admobController getter, and reused
     * afterwards.
     */
    val adMobController by lazy {
        AdNetworkLoader(AdNetwork.AD_MOB, BannerAdSizeResolver()).apply { adFormatName = "banner_collapse_c1_il" }
    }
    val adManagerController by lazy {
        AdNetworkLoader(AdNetwork.AD_MANAGER, BannerAdSizeProvider()).apply { adFormatName = "banner_collapse_c1_il" }
    }
    /**
     * Availability is checked once, on first access; lazy caches the result, including null, for
     * the life of the process.
     */
    override val maxController: AdNetworkLoader? by lazy {
        if (MaxAdUtils.isAvailable()) {
            AdNetworkLoader(AdNetwork.AD_MAX, MaxBannerAd()).apply { adFormatName = "banner_collapse_c1_il" }
        } else null
    }
    override val fairBidController: AdNetworkLoader? by lazy {
        if (FairBidInitializer.isAvailable()) {
            AdNetworkLoader(AdNetwork.AD_FAIR_BID, FairBidBannerAd()).apply { adFormatName = "banner_collapse_c1_il" }
        } else {
            null
        }
    }

    /**
     * Polls the repository up to four times, pausing 500 ms after each miss. Four misses cost four
     * reads and 2 seconds of delay, and adsDto is then returned unchanged.
     */
    override suspend fun loadInlineAdapters(): IKSdkBaseDto? {
        var customDto: IKSdkBannerCollapseCustomDto? = null
        // Retry đọc cấu hình nếu chưa sẵn sàng
        for (attempt in 0 until 4) {
            customDto = AdDataRepository.getBannerCollapseCustom()
            if (customDto != null) break
            delay(500)
        }
        // Nếu customConfig null, vẫn trả về g hiện tại
        val customConfig = customDto ?: return adsDto
        // If filtering throws, adsDto becomes an unfiltered copy, so every adapter in the config
        // is kept.
        runCatching {
            val filteredDto = customConfig.copy()
            // A null adapter list gives an empty list, which makes loadAdUnitsForScreen report
            // failure.
            val inlineAdapters = customConfig.adapters
                ?.filter { it.customTag == "inline" }
                ?: emptyList()
            filteredDto?.adapters = ArrayList(inlineAdapters)
            adsDto = filteredDto
        }.onFailure {
            adsDto = customConfig.copy()
        }
        return adsDto
    }

    suspend fun runAdRequest(
        controller: AdNetworkLoader, screen: String, extraScreen: String,
        unit: IKAdUnitDto,
        listener: ForwardingAdListener
    ): Boolean {
        // await suspends this coroutine until DeferredAdListener2 completes the deferred; true is
        // taken as a successful show.
        val deferred = CompletableDeferred<Boolean>()
        controller.loadAndShow(scope, screen, extraScreen, unit, DeferredAdListener2(deferred, listener))
        return deferred.await()
    }

    suspend fun loadAdUnitsForScreen(
        screen: String,
        listener: BuildSortedAdUnitsListener,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        logD("IKBannerCollapseInlineController") { "loadAndShowAd" }
        // When ads are not ready, the caller's error is reported before any config is read.
        if (!AdsStateChecker.isReadyToLoad()) {
            listener.onAdShowFail(error, "", "unknown")
            logD("IKBannerCollapseInlineController") { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }
        // Sets the size on the caller's own itemAds object, which buildSortedAdUnits later
        // receives.
        itemAds.adSize = IKAdSizeDto("normal_cl")

        val config = loadInlineAdapters()
        if (config?.adapters.isNullOrEmpty()) {
            notifyError(error, listener)
            logD("IKBannerCollapseInlineController") {
                "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
            }
            return
        }

        // Adapters whose disableLoadAndShow is null count as enabled; only an explicit true
        // removes them.
        val filtered = getDto(screen)?.filter { it.disableLoadAndShow != true }
        if (filtered.isNullOrEmpty()) {
            notifyError(error, listener)
            return
        }

        // FairBid and Playgap are initialized with each adapter's appKey before units are built;
        // adapters without an appKey are skipped here.
        filtered.forEach { adapter ->
            when (adapter.adNetwork) {
                AdNetwork.AD_FAIR_BID.value -> {
                    adapter.appKey?.let { FairBidInitializer.initialize(it) }
                }
                AdNetwork.PLAYGAP.value -> {
                    adapter.appKey?.let { PlaygapInitializer.initialize(it) }
                }
            }
        }

        // Sorting runs on Dispatchers.Default. Each entry's first element is the network name and
        // its third is the ad unit.
        val adUnits = withContext(Dispatchers.Default) {
            buildSortedAdUnits(filtered, itemAds)
        }
        if (adUnits.isEmpty()) {
            notifyError(error, listener)
            logD("IKBannerCollapseInlineController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }

        var shown = false
        // A sequential waterfall: each attempt is awaited before the next starts, and a fresh
        // ForwardingAdListener wraps the caller's listener each time.
        for (entry in adUnits) {
            if (loadAdForNetwork(screen, entry.first, entry.third, ForwardingAdListener(listener))) {
                shown = true
                break
            }
        }
        if (!shown) {
            notifyError(error, listener)
            logD("IKBannerCollapseInlineController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
        }
    }

    suspend fun loadAdForNetwork(
        screen: String,
        adNetwork: String,
        adUnit: IKAdUnitDto,
        listener: ForwardingAdListener
    ): Boolean {
        logD("IKBannerCollapseInlineController") { "loadAndShowAdNetwork" }
        // Playgap and unknown names reach the else branch, and a null MAX or FairBid loader also
        // yields false, so the waterfall moves to the next unit.
        return when (adNetwork) {
            AdNetwork.AD_MOB.value -> {
                runAdRequest(adMobController, screen, "", adUnit, listener)
            }

            AdNetwork.AD_MANAGER.value -> {
                runAdRequest(adManagerController, screen, "", adUnit, listener)
            }

            AdNetwork.AD_MAX.value -> {
                maxController?.let { runAdRequest(it, screen, "", adUnit, listener) } ?: false
            }

            AdNetwork.AD_FAIR_BID.value -> {
                fairBidController?.let { runAdRequest(it, screen, "", adUnit, listener) } ?: false
            }
            else -> {
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                logD("IKBannerCollapseInlineController") {
                    "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
                }
                false
            }
        }
    }

    /** loadAdsAcrossNetworks of [owner], as its compiled frame calls it. */
    @JvmStatic
    suspend fun loadAdsAcrossNetworks(owner: BannerCollapseInlineController, adSize: IKAdSizeDto?, useForOpenApp: Boolean) =
        owner.loadAdsAcrossNetworks(adSize, useForOpenApp)

    /**
     * AdMob and Ad Manager entries are always gathered. For example, adType "normal_cl" returns
     * after those two, while a null adSize or adType also includes MAX and FairBid.
     */
    suspend fun loadAdsAcrossNetworks(
        adSize: IKAdSizeDto?,
        useForOpenApp: Boolean
    ): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        addAdPrioritiesList(useForOpenApp, adSize, priorities, AdNetwork.AD_MOB, 8)
        addAdPrioritiesList(useForOpenApp, adSize, priorities, AdNetwork.AD_MANAGER, 8)
        // MAX and FairBid are only asked for normal or adaptive sizes
        if (adSize != null && adSize.adType != null && adSize.adType != "normal" && adSize.adType != "adaptive") {
            return priorities
        }
        addAdPrioritiesList(useForOpenApp, adSize, priorities, AdNetwork.AD_MAX, 8)
        addAdPrioritiesList(useForOpenApp, adSize, priorities, AdNetwork.AD_FAIR_BID, 8)
        return priorities
    }

    private suspend fun addAdPrioritiesList(
        useForOpenApp: Boolean,
        adSize: IKAdSizeDto?,
        priorities: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        priority: Int
    ) {
        // Every network is queried with the same priority value passed in; networks other than
        // these four contribute nothing.
        val loadedAds = when (network) {
            AdNetwork.AD_MOB -> adMobController.getLoadedAds(false, priority)
            AdNetwork.AD_MANAGER -> adManagerController.getLoadedAds(false, priority)
            AdNetwork.AD_MAX -> maxController?.getLoadedAds(false, priority)
            AdNetwork.AD_FAIR_BID -> fairBidController?.getLoadedAds(false, priority)
            else -> null
        } ?: emptyList()
        val iterator = loadedAds.iterator()
        while (iterator.hasNext()) {
            // An exception from the iterator becomes null. A null entry, or an entry without a
            // loaded ad, stops the scan for the rest of that network's list.
            val ad = runCatching { iterator.next() }.getOrNull()
            if (ad?.loadedAd == null) break
            // An ad is skipped only when its size is set, differs from the request, and the
            // requested type is neither "normal" nor "adaptive". With "normal", every ad is kept;
            // with "normal_cl", an ad of another non-null size is skipped.
            if (ad.adSizeDto != adSize && ad.adSizeDto != null &&
                adSize?.adType != "normal" && adSize?.adType != "adaptive"
            ) {
                continue
            }
            priorities.add(
                SDKAdPriorityDto(
                    network.value,
                    ad.adPriority,
                    ad.showPriority
                )
            )
        }
    }

    fun showAdsCollapse(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        listener: AdListener2?,
        forceLoadAds: Boolean,
        allowFallback: Boolean
    ) {
        logD("IKBannerCollapseInlineController") { "showAdNormal" }
        // A listener of any other type makes this cast throw before the coroutine is launched;
        // null passes through as null.
        val inlineListener = listener as InlineCollapseController?
        scope.launchWithSupervisorJob(Dispatchers.Default) {
            // allowFallback is the validity flag and forceLoadAds useForOpenApp (the retry flag), as
            // the native collapse controller's showAdsInternal passes them.
            showAdIfValid(allowFallback, inlineListener, screen, forceLoadAds, itemAds)
        }
    }

    suspend fun showAdIfValid(
        isValid: Boolean,
        listener: InlineCollapseController?,
        screen: String,
        useForOpenApp: Boolean,
        itemAds: IKSdkProdWidgetDetailDto
    ) {
        // An invalid request reports NOT_VALID_ADS_TO_SHOW at once and loads nothing.
        if (!isValid) {
            listener!!.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", "unknown")
            return
        }
        logD("IKBannerCollapseInlineController") { "showAdNormal_ loadAndShow" }
        // A mutable counter starting at 1, handed to BuildSortedAdUnitsListener so that listener
        // can read and change it across callbacks.
        val attempt = Ref.IntRef()
        attempt.element = 1
        loadAdUnitsForScreen(
            screen,
            BuildSortedAdUnitsListener(listener, screen, useForOpenApp, attempt, itemAds),
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    /**
     * Passes true for both the validity flag and the retry flag.
     */
    fun loadAndShowAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        listener: InlineCollapseController
    ) = showAdsCollapse(
        screen = screen,
        itemAds = itemAds,
        listener = listener,
        forceLoadAds = true,
        allowFallback = true
    )

    @JvmStatic
    fun notifyError(error: IKAdError, listener: AdListener2?) {
        listener?.onAdShowFail(error, "", "unknown")
        logD("IKBannerCollapseInlineController") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
    }


    /**
     * Shows an ad the given loader already holds rather than loading one, and passes the job to
     * ShowAdJobListener together with the screen and item.
     */
    fun launchAdRequest(
        controller: AdNetworkLoader,
        screen: String,
        listener: InlineCollapseController,
        itemAds: IKSdkProdWidgetDetailDto,
        job: Job
    ) {
        logD("IKBannerCollapseInlineController") { "showAdNetwork" }
        controller.showAd(
            scope,
            screen,
            ShowAdJobListener(listener, job, screen, itemAds)
        )
    }
}
