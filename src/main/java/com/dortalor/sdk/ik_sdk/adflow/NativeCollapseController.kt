/*
 * Loads and shows the collapsible banner C2 format through native ad units, using one shared
 * instance and lazily built AdMob, Ad Manager and (when available) Max controllers. A show request
 * from showAds is launched on a background coroutine, wrapped in ScreenAdListener2 and handed to
 * processAdUnits. That method checks the preloader, fetches the collapse config, filters and sorts
 * the screen's ad units, then tries them one at a time until one load succeeds. Each attempt
 * suspends on a CompletableDeferred that DeferredAdListener completes. loadAdsFromAllNetworks
 * separately reports the ads already loaded on the three networks as priority entries.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallback
import com.dortalor.sdk.ik_sdk.ads.AdController as MaxAdController
import com.dortalor.sdk.ik_sdk.ads.MaxAdUtils
import com.dortalor.sdk.ik_sdk.ads2.AdManagerController as ManagerAd
import com.dortalor.sdk.ik_sdk.ads6.AdMobController2 as AdMobController
import com.dortalor.sdk.ik_sdk.adapters.FairBidInitializer
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.BaseLoadController as AdController
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.nativefull.AdLoadCompletionCallback
import com.dortalor.sdk.ik_sdk.load.BaseLoadController as NativeAdLoader
import com.dortalor.sdk.ik_sdk.playgap.PlaygapInitializer
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AdPreloader

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NativeCollapseController : BaseAdController() {

    companion object {
        private const val TAG = "IKNativeCollapseNativeController"
        private const val AD_NETWORK_LIMIT = 8

        val instance = NativeCollapseController()
        /**
         * Same object as instance, exposed as a static field for Java callers.
         */
        @JvmField val INSTANCE = instance

        val admobAd by lazy { AdMobController().apply { adFormatKey = "banner_collapse_c2" } }
        /**
         * Lazy caches the first result, so if Max is unavailable on first access this stays null
         * for the process lifetime and Max is skipped everywhere below.
         */
        val maxAd by lazy { instance.handleAdMaxInit() }
        val managerAd by lazy { ManagerAd().apply { adFormatKey = "banner_collapse_c2" } }

        val AD_FORMAT = IKAdFormat.BANNER_COLLAPSE_C2

        @JvmStatic
        fun notifyLoadFailure(error: IKAdError, listener: AdListener2?) {
            // The listener may be null, in which case only the log line runs.
            listener?.onAdShowFail(error, "", "unknown")
            AdLogger.log(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
        }

        @JvmStatic
        suspend fun collectLoadedAds(
            shouldCheckCacheTime: Boolean,
            result: ArrayList<SDKAdPriorityDto>,
            network: AdNetwork,
            limit: Int
        ) {
            // Only AdMob, Max and Ad Manager are read; any other network, or a null Max
            // controller, returns without adding anything.
            val loadedAds = when (network) {
                AdNetwork.AD_MOB -> admobAd.getLoadedAds(false, limit)
                AdNetwork.AD_MAX -> maxAd?.getLoadedAds(false, limit)
                AdNetwork.AD_MANAGER -> managerAd.getLoadedAds(false, limit)
                else -> null
            } ?: return
            val iterator = loadedAds.iterator()
            while (iterator.hasNext()) {
                // Iteration stops at the first entry that throws on next() or has no loadedAd, so
                // entries after a gap are not collected.
                val next = runCatching { iterator.next() }.getOrNull() ?: break
                if (next.loadedAd == null) break
                result.add(
                    SDKAdPriorityDto(
                        network.value,
                        next.adPriority,
                        next.showPriority
                    )
                )
            }
        }

        /** loadAdsFromAllNetworks of [owner], as its compiled frame calls it. */
        @JvmStatic
        suspend fun loadAdsFromAllNetworks(owner: NativeCollapseController, shouldCheckCacheTime: Boolean) =
            owner.loadAdsFromAllNetworks(shouldCheckCacheTime)
    }

    // Waits for the collapse config (up to four tries) and keeps only its native adapters
    override suspend fun loadCollapseAd(): IKSdkBaseDto? {
        // A 500 ms delay follows every miss, including the fourth, so a missing config costs about
        // 2 seconds before falling back to whatever adConfigDto already held.
        repeat(4) {
            AdDataRepository.instance.getBannerCollapseCustom()?.let { data ->
                runCatching {
                    instance.adConfigDto = data.copy()
                    // Only adapters tagged "native" are kept; if copying or filtering throws, the
                    // unfiltered config is stored instead.
                    instance.adConfigDto?.adapters =
                        ArrayList(data.adapters?.filter { it.customTag == "native" } ?: emptyList())
                }.onFailure {
                    instance.adConfigDto = data
                }
                return instance.adConfigDto
            }
            delay(500)
        }
        return adConfigDto
    }

    suspend fun loadAdAndAwait(
        adController: NativeAdLoader,
        screenId: String,
        keyStore: String,
        adUnitInfo: IKAdUnitDto,
        adWrapper: AdListenerWrapper
    ): Boolean {
        // A fresh deferred per attempt; this call suspends until the listener completes it, so a
        // load that never reports back keeps the caller waiting.
        val deferred = CompletableDeferred<Boolean>()
        val deferredAdListener = DeferredAdListener(deferred, adWrapper)
        adController.log("showAd load 1")
        adController.loadAd(
            scope,
            screenId,
            adUnitInfo,
            AdLoadCompletionCallback(adController, scope, keyStore, screenId, deferredAdListener)
        )
        return deferred.await()
    }

    /**
     * This format exposes no single controller; the per-network controllers below are used
     * instead.
     */
    override val controller: AdController? get() = null

    fun handleAdMaxInit(): MaxAdController? {
        return if (MaxAdUtils.isAvailable()) MaxAdController().apply { adFormatKey = "banner_collapse_c2" } else null
    }

    suspend fun processAdUnits(
        adId: String,
        adListener: ScreenAdListener2,
        prodItem: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        AdLogger.log(TAG) { "loadAndShowAd" }
        // Nothing is loaded until the preloader reports ready; the caller's error goes straight to
        // the listener.
        if (!AdPreloader.isReady()) {
            adListener.onAdShowFail(error, "", "unknown")
            AdLogger.log(TAG) { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }

        val adConfig = loadCollapseAd()
        val adapters = adConfig?.adapters
        // A config with no native adapters means the server has nothing for this format.
        if (adapters.isNullOrEmpty()) {
            notifyLoadFailure(error, adListener)
            AdLogger.log(TAG) { "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}" }
            return
        }

        // Adapters with disableLoadAndShow unset (null) count as enabled; only an explicit true
        // drops them.
        val validAdapters = loadAdapters(adId)?.filter { it.disableLoadAndShow != true }.orEmpty()
        if (validAdapters.isEmpty()) {
            notifyLoadFailure(error, adListener)
            return
        }

        // FairBid and Playgap are initialized with the adapter's appKey before sorting; entries
        // without an appKey, and all other networks, are left alone here.
        validAdapters.forEach { adapter ->
            when (adapter.adNetwork) {
                AdNetwork.AD_FAIR_BID.value -> adapter.appKey?.let { FairBidInitializer.initialize(it) }
                AdNetwork.PLAYGAP.value -> adapter.appKey?.let { PlaygapInitializer.initialize(it) }
            }
        }

        // Sorting runs on the Default dispatcher; each Triple carries the network name, an Int and
        // the unit to load.
        val sortedAdapters =
            withContext(Dispatchers.Default, AdUnitSorter(ArrayList(validAdapters), null) as suspend CoroutineScope.() -> List<Triple<String, Int, IKAdUnitDto>>)
        if (sortedAdapters.isEmpty()) {
            notifyLoadFailure(error, adListener)
            AdLogger.log(TAG) { "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}" }
            return
        }

        // any stops at the first true, so with sorted networks AdMob, Max, Manager, a failed AdMob
        // and a successful Max means Manager is never tried. Each attempt gets its own
        // AdListenerWrapper.
        val loadedAd = sortedAdapters.any { (adNetwork, _, adUnitInfo) ->
            val adWrapper = AdListenerWrapper(adListener)
            loadAdForNetwork(adId, adNetwork, adUnitInfo, adWrapper)
        }

        if (!loadedAd) {
            // The caller's error is reported, while the log records NO_SCREEN_ID_AD.
            notifyLoadFailure(error, adListener)
            AdLogger.log(TAG) { "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}" }
        }
    }

    suspend fun loadAdForNetwork(
        adId: String,
        adNetwork: String,
        adUnitInfo: IKAdUnitDto,
        adWrapper: AdListenerWrapper
    ): Boolean {
        AdLogger.log(TAG) { "loadAndShowAdNetwork" }
        return when (adNetwork) {
            AdNetwork.AD_MOB.value -> loadAdAndAwait(admobAd, adId, "", adUnitInfo, adWrapper)
            AdNetwork.AD_MANAGER.value -> loadAdAndAwait(managerAd, adId, "", adUnitInfo, adWrapper)
            AdNetwork.AD_MAX.value -> maxAd?.let {
                loadAdAndAwait(it, adId, "", adUnitInfo, adWrapper)
            } ?: false
            else -> {
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                AdLogger.log(TAG) { "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}" }
                false
            }
        }
    }

    fun showAds(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: AdCallback
    ) {
        showAdsInternal(screen, itemAds, adListener, handleScreenId = true, handleValidAds = true)
    }

    fun showAdsInternal(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: AdListener2,
        handleScreenId: Boolean,
        handleValidAds: Boolean
    ) {
        AdLogger.log(TAG) { "showAdNetwork" }
        // Passing a new SupervisorJob makes it the parent of this coroutine in place of the
        // scope's own job.
        scope.launch(SupervisorJob() + Dispatchers.Default) {
            // Callers must pass an AdCallback here; any other AdListener2 makes this cast throw
            // inside the coroutine.
            runShowAds(handleValidAds, adListener as AdCallback, screen, handleScreenId, itemAds)
        }
    }


    suspend fun runShowAds(
        validAds: Boolean,
        screenCallback: AdCallback,
        screenId: String,
        handleBackupScreen: Boolean,
        prodItem: IKSdkProdWidgetDetailDto
    ) {
        if (!validAds) {
            // With validAds false, no loading happens at all.
            screenCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", "unknown")
        } else {
            AdLogger.log(TAG) { "showAdNormal" }
            // The counter starts at 1 and is shared with the listener by reference.
            val counter = Ref.IntRef()
            counter.element = 1
            val listener = ScreenAdListener2(
                screenCallback,
                screenId,
                handleBackupScreen,
                counter,
                prodItem
            )
            processAdUnits(
                screenId,
                listener,
                prodItem,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
        }
    }

    fun loadAdUnit(
        adController: NativeAdLoader,
        screenId: String,
        adCallback: AdCallback,
        prodItem: IKSdkProdWidgetDetailDto,
        job: Job
    ) {
        AdLogger.log(TAG) { "showAdNormal_ loadAndShow" }
        // The job and product item travel with the callback so JobAdListener can report against
        // them.
        adController.showAd(scope, screenId, JobAdListener(adCallback, job, screenId, prodItem))
    }

    override val adFormat: IKAdFormat get() = AD_FORMAT

    override val managerController: AdController get() = managerAd

    override val maxController: AdController? get() = maxAd

    override val admobController: AdController get() = admobAd

    suspend fun loadAdsFromAllNetworks(
        shouldCheckCacheTime: Boolean
    ): ArrayList<SDKAdPriorityDto> {
        val result = ArrayList<SDKAdPriorityDto>()
        // Load from each network
        collectLoadedAds(shouldCheckCacheTime, result, AdNetwork.AD_MOB, AD_NETWORK_LIMIT)
        collectLoadedAds(shouldCheckCacheTime, result, AdNetwork.AD_MANAGER, AD_NETWORK_LIMIT)
        collectLoadedAds(shouldCheckCacheTime, result, AdNetwork.AD_MAX, AD_NETWORK_LIMIT)
        return result
    }
}
