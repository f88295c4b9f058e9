/*
 * A singleton ad controller for the native full-screen format that chooses between AdMob, Ad
 * Manager and an optional MAX load controller, each created lazily on first use.
 * showAdWithListener launches showAdOrFail on the shared scope, and showAdOrFail wraps the
 * caller's listener in a RetryAdListener before calling loadAdWithJobState. That method fetches
 * the config, keeps the screen's enabled adapters and initializes FairBid or Playgap when they
 * appear. It then flattens the adapters into ad units and tries them one by one through
 * loadAndShowAd. loadAdAndAwait turns each callback-based load into a suspending Boolean.
 * fetchPriorityList and checkAnyAdAvailable only inspect ads that are already loaded.
 */
package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.load.BaseLoadController
import com.dortalor.sdk.ik_sdk.ads.MaxAdUtils
import com.dortalor.sdk.ik_sdk.ads.AdController
import com.dortalor.sdk.ik_sdk.ads2.AdManagerController
import com.dortalor.sdk.ik_sdk.ads6.AdMobController2
import com.dortalor.sdk.ik_sdk.adapters.FairBidInitializer
import com.dortalor.sdk.ik_sdk.playgap.PlaygapInitializer
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.session.launchWithSupervisor
import com.dortalor.sdk.ik_sdk.ad_callbacks.SimpleAdListener
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object NativeFullScreenController : BaseAdController() {
    @JvmField val instance = this

    override val adFormat = IKAdFormat.NATIVE_FULL

    // The MAX controller only exists when MAX is available
    private val maxControllerLazy: Lazy<AdController?> =
        lazy { if (MaxAdUtils.isEnabled()) AdController() else null }
    /**
     * Created on first access, and every later call reuses that same instance.
     */
    private val admobControllerLazy: Lazy<AdMobController2> = lazy { AdMobController2() }
    private val managerControllerLazy: Lazy<AdManagerController> = lazy { AdManagerController() }

    /**
     * Always null: this format loads only through the network-specific controllers below.
     */
    override val controller: BaseLoadController?
        get() = null

    /**
     * Null when MAX was disabled at first access; the lazy keeps that result even if MAX is
     * enabled later.
     */
    override val maxController: BaseLoadController?
        get() = maxControllerLazy.value

    override val admobController: BaseLoadController
        get() = admobControllerLazy.value

    override val managerController: BaseLoadController
        get() = managerControllerLazy.value

    // Polls the repository up to four times, 500 ms apart, before falling back to the cached value
    override suspend fun loadWithRetry(): IKSdkBaseDto? {
        // The range 0..3 gives four tries, so the worst case waits 4 × 500 = 2000 ms, including
        // one delay after the last failed try.
        for (attempt in 0..3) {
            val dto: IKSdkNativeFullScreenDto? = AdDataRepository.getNativeFullScreenDto()
            if (dto != null) {
                // Remembered so that later calls can fall back to it when the repository returns
                // null.
                cachedDto = dto
                return dto
            }
            delay(500)
        }
        return cachedDto
    }

    /**
     * Entries are grouped by network in the fixed order AdMob, Ad Manager, MAX, not sorted by
     * priority, and each network is asked for at most 8.
     */
    suspend fun fetchPriorityList(
        validOnly: Boolean,
    ): ArrayList<SDKAdPriorityDto> {
        val result = ArrayList<SDKAdPriorityDto>()
        collectLoadedAds(validOnly, result, AdNetwork.AD_MOB, 8)
        collectLoadedAds(validOnly, result, AdNetwork.AD_MANAGER, 8)
        collectLoadedAds(validOnly, result, AdNetwork.AD_MAX, 8)
        return result
    }

    suspend fun collectLoadedAds(
        validOnly: Boolean,
        list: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        limit: Int,
    ) {
        // Any other network, or MAX when its controller is null, yields null, and the list is left
        // unchanged.
        val ads = when (adNetwork) {
            AdNetwork.AD_MOB -> admobControllerLazy.value.getLoadedAds(
                validOnly,
                limit
            )

            AdNetwork.AD_MANAGER->managerControllerLazy.value.getLoadedAds(validOnly, limit)
            AdNetwork.AD_MAX -> maxControllerLazy.value?.getLoadedAds(validOnly, limit)
            else -> null
        }
        val loadedAds = ads ?: return
        // Stops at the first entry that has no loaded ad
        val iterator = loadedAds.iterator()
        while (iterator.hasNext()) {
            // An exception from next() becomes null, so it ends collection the same way as a
            // missing ad.
            val ad = runCatching { iterator.next() }.getOrNull()
            if (ad == null || ad.loadedAd == null) break
            list.add(
                SDKAdPriorityDto(
                    adNetwork = adNetwork.value,
                    adPriority = ad.adPriority,
                    showPriority = ad.showPriority
                )
            )
        }
    }

    /**
     * Stops at the first controller that reports an ad, checked in the order AdMob, Ad Manager,
     * MAX; it returns false when both of the first two fail and MAX is disabled.
     */
    suspend fun checkAnyAdAvailable(validOnly: Boolean): Boolean {
        if (admobControllerLazy.value.checkAd(false, 8)) return true
        if (managerControllerLazy.value.checkAd(false, 8)) return true
        val maxController = maxControllerLazy.value ?: return false
        return maxController.checkAd(false, 8)
    }

    /**
     * Passes the error to the listener with an empty string and "unknown"; with a null listener it
     * only logs.
     */
    fun notifyAdFailed(
        iKAdError: IKAdError,
        listener: AdListener2?
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "showAdNormal" }
        listener?.onAdShowFail(iKAdError, "", "unknown")
        AdLogger.log("IKNativeFullScreenController_") { "showAdNetwork" }
    }



    /** loadAdWithJobState under the name its compiled frame calls. */
    suspend fun handleShowError(screen: String, listener: RetryAdListener, itemAds: IKSdkProdWidgetDetailDto?, error: IKAdError) =
        loadAdWithJobState(screen, listener, itemAds, error)

    /**
     * Every failure path reports the caller's error to the listener, and the specific error codes
     * appear only in the logs.
     */
    suspend fun loadAdWithJobState(
        screen: String,
        listener: RetryAdListener,
        itemAds: IKSdkProdWidgetDetailDto?,
        error: IKAdError,
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "loadAndShowAd" }
        // When the preloader refuses, the method fails at once, without fetching the config.
        if (!AdPreloader.canLoadAd()) {
            listener.onAdShowFail(error, "", "unknown")
            AdLogger.log("IKNativeFullScreenController_") { "loadAndShowAd_ onAdShowFail_ $error" }
            return
        }
        // This can suspend for up to about 2 s while the repository is polled.
        val sdkAdDataDto = loadWithRetry()
        val adapters = sdkAdDataDto?.adapters
        if (adapters.isNullOrEmpty()) {
            notifyAdFailed(error, listener)
            AdLogger.log("IKNativeFullScreenController_") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }
        // Adapters whose disableLoadAndShow is null count as enabled, and only an explicit true
        // removes them.
        val adapters2 = getAdaptersForScreen(screen)?.filter { it.disableLoadAndShow != true }
        if (adapters2.isNullOrEmpty()) {
            notifyAdFailed(error, listener)
            return
        }
        // Runs before any load for each FairBid or Playgap adapter that has an app key; adapters
        // without one are skipped silently.
        for (adapter in adapters2) {
            val adNetwork = adapter.adNetwork
            if (adNetwork == AdNetwork.AD_FAIR_BID.value) {
                adapter.appKey?.let { FairBidInitializer.initialize(it) }
            } else if (adNetwork == AdNetwork.PLAYGAP.value) {
                adapter.appKey?.let { PlaygapInitializer.initialize(it) }
            }
        }
        // Each entry: network name, its adapter and one of its ad units
        val adUnits = withContext(Dispatchers.Default) {
            // Keeps adapter order: with adapter A holding units [a1, a2] and adapter B holding
            // [b1], the tries go a1, a2, b1.
            adapters2.flatMap { adapter ->
                adapter.adData.orEmpty().map { adUnit -> Triple(adapter.adNetwork.orEmpty(), adapter, adUnit) }
            }
        }
        if (adUnits.isEmpty()) {
            notifyAdFailed(error, listener)
            AdLogger.log("IKNativeFullScreenController_") {
                "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
            }
            return
        }
        var loaded = false
        // Tries are sequential, and each one gets a fresh AdListenerProxy around the same
        // listener; the first success stops the loop.
        for (adUnit in adUnits) {
            if (loadAndShowAd(screen, adUnit.first, adUnit.third, AdListenerProxy(listener))) {
                loaded = true
                break
            }
        }
        // Reached only when every ad unit returned false.
        if (!loaded) {
            notifyAdFailed(error, listener)
            AdLogger.log("IKNativeFullScreenController_") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
        }
    }

    /**
     * Does not suspend: it hands the show to the request along with a RetryAdListenerJob that
     * carries the job, then returns.
     */
    fun loadAndShowAdUnits(
        adLoadRequest: AdLoadRequest,
        screen: String,
        listener: AdListener2?,
        itemAds: IKSdkProdWidgetDetailDto?,
        job: Job,
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "loadAndShowBackupAd" }
        adLoadRequest.showAd(
            scope,
            screen,
            RetryAdListenerJob(
                listener,
                job,
                screen,
                itemAds
            )
        )
    }

    suspend fun showAdOrFail(
        isValid: Boolean,
        listener: AdListener2,
        screen: String,
        dismissByBackBtn: Boolean,
        itemAds: IKSdkProdWidgetDetailDto?,
    ) {
        // An invalid request fails with NOT_VALID_ADS_TO_SHOW and never starts a load.
        if (!isValid) {
            listener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                "",
                "unknown"
            )
            return
        }
        AdLogger.log("IKNativeFullScreenController_") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
        // A mutable box starting at 1, passed to RetryAdListener so that the listener reads and
        // updates this one counter in place.
        val retryCount = Ref.IntRef()
        retryCount.element = 1
        loadAdWithJobState(
            screen,
            RetryAdListener(listener, screen, dismissByBackBtn, retryCount, itemAds),
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    /** loadAndShowAd under the name its compiled frame calls. */
    suspend fun loadAdForNetwork(screen: String, adNetwork: String, adUnitDto: IKAdUnitDto?, listener: AdListenerProxy) =
        loadAndShowAd(screen, adNetwork, adUnitDto, listener)

    suspend fun loadAndShowAd(
        screen: String,
        adNetwork: String,
        adUnitDto: IKAdUnitDto?,
        listener: AdListenerProxy
    ): Boolean {
        AdLogger.log("IKNativeFullScreenController_") { "loadAndShowAdNetwork" }
        // Matches the adapter's network string. MAX without a controller returns false with no
        // callback, while unknown networks report NO_DATA_TO_LOAD_AD, so the caller moves to the
        // next unit in both cases.
        return when (adNetwork) {
            AdNetwork.AD_MOB.value -> loadAdAndAwait(
                admobControllerLazy.value,
                screen,
                "",
                adUnitDto,
                listener
            )

            AdNetwork.AD_MANAGER.value -> loadAdAndAwait(managerControllerLazy.value, screen, "", adUnitDto, listener)
            AdNetwork.AD_MAX.value -> {
                val maxController = maxControllerLazy.value
                if (maxController != null) loadAdAndAwait(
                    maxController,
                    screen,
                    "",
                    adUnitDto,
                    listener
                ) else false
            }

            else -> {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                AdLogger.log("IKNativeFullScreenController_") {
                    "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
                }
                false
            }
        }
    }

    suspend fun loadAdAndAwait(
        adLoadRequest: AdLoadRequest,
        screen: String,
        secondaryId: String,
        adUnitDto: IKAdUnitDto?,
        listener: AdListenerProxy
    ): Boolean {
        // The deferred goes through the holder into ShowAdLoadListener, and this call suspends
        // until that listener completes it with the load result.
        val completableDeferred = CompletableDeferred<Boolean>()
        val continuationHolder = LoadAdContinuationHolder(
            completableDeferred,
            listener
        )
        // Every caller shown passes "" as secondaryId.
        adLoadRequest.log("showAd load 1")
        adLoadRequest.loadAd(
            scope,
            screen,
            adUnitDto,
            ShowAdLoadListener(
                adLoadRequest,
                scope,
                secondaryId,
                screen,
                continuationHolder
            )
        )
        return completableDeferred.await()
    }

    fun showAdWithSimpleListener(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: SimpleAdListener
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "showAdNormal_ loadAndShow" }
        // Runs under a supervisor on Dispatchers.Default, so this method returns before the ad is
        // shown.
        scope.launchWithSupervisor(Dispatchers.Default) {
            showAd(adListener, screen, itemAds)
        }
    }

    fun showAdWithListener(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adListener: AdListener2,
        dismissByBackBtn: Boolean,
        actionLifecycle: Boolean,
    ) {
        AdLogger.log("IKNativeFullScreenController_") { "showAdNormal" }
        scope.launchWithSupervisor(Dispatchers.Default) {
            // actionLifecycle is passed as isValid, so false makes showAdOrFail fail immediately.
            showAdOrFail(actionLifecycle, adListener, screen, dismissByBackBtn, itemAds)
        }
    }

    fun launchShowAd(
        screen: String,
        delegate: AdLoadListener2?,
    ) {
        // Only launches preloadAd with the delegate and screen, without showing anything.
        scope.launchWithSupervisor {
            preloadAd(delegate, screen)
        }
    }
}
