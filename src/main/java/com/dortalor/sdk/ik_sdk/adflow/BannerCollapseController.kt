package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.BannerCollapseLoader
import com.dortalor.sdk.ik_sdk.adapters.FairBidInitializer
import com.dortalor.sdk.ik_sdk.ads.MaxAdUtils
import com.dortalor.sdk.ik_sdk.ads2.BannerAdSizeProvider
import com.dortalor.sdk.ik_sdk.ads6.BannerAdSizeResolver
import com.dortalor.sdk.ik_sdk.banner.FairBidBannerAd
import com.dortalor.sdk.ik_sdk.banner.MaxBannerAd
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.load.BaseLoadController
import com.dortalor.sdk.ik_sdk.playgap.PlaygapInitializer
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.util.launchWithSupervisorJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The collapsible banner of a widget set up as banner_collapse_c1_bn: the "banner" adapters of the
 * custom collapsible config, loaded per screen by priority across AdMob, Ad Manager, MAX and
 * FairBid (InterstitialPriorityLoader shows a kept banner first). Its listeners are
 * BannerCollapseListener (a kept banner's show) and RetryingAdListener (the screen's load and show).
 */
object BannerCollapseController : BaseAdController() {
    private const val TAG = "IKBannerCollapseBannerController"
    private const val FORMAT = "banner_collapse_c1_bn"

    @JvmField val instance = this

    override val adFormat: IKAdFormat = IKAdFormat.BANNER_COLLAPSE_C1_BN

    val admobAdLazy = lazy { BaseLoadController(AdNetwork.AD_MOB, BannerAdSizeResolver()).apply { adFormatName = FORMAT } }
    val managerAdLazy = lazy { BaseLoadController(AdNetwork.AD_MANAGER, BannerAdSizeProvider()).apply { adFormatName = FORMAT } }
    val maxAdLazy: Lazy<BaseLoadController?> =
        lazy { if (MaxAdUtils.isAvailable()) BaseLoadController(AdNetwork.AD_MAX, MaxBannerAd()).apply { adFormatName = FORMAT } else null }
    val fairBidAdLazy: Lazy<BaseLoadController?> =
        lazy { if (FairBidInitializer.isAvailable()) BaseLoadController(AdNetwork.AD_FAIR_BID, FairBidBannerAd()).apply { adFormatName = FORMAT } else null }

    override val admobController: BaseLoadController get() = admobAdLazy.value
    override val managerController: BaseLoadController get() = managerAdLazy.value
    override val maxController: BaseLoadController? get() = maxAdLazy.value
    override val fairBidController: BaseLoadController? get() = fairBidAdLazy.value

    override suspend fun loadWithRetry(): IKSdkBaseDto? = reloadAds()

    /** The custom collapsible config with its "banner" adapters only, polled four times 500 ms apart. */
    suspend fun reloadAds(): IKSdkBaseDto? {
        repeat(4) {
            val config = AdDataRepository.getBannerCollapseCustom()
            if (config != null) {
                adConfigDto = config.copy().apply { adapters = config.adapters?.filter { it.customTag == "banner" } }
                return adConfigDto
            }
            delay(500)
        }
        return adConfigDto
    }

    /** loadAdsFromAllNetworks of [owner], as its compiled frame calls it. */
    @JvmStatic
    suspend fun loadAdItems(owner: BannerCollapseController, validAds: Boolean): ArrayList<SDKAdPriorityDto> =
        owner.loadAdsFromAllNetworks(validAds)

    /** The kept banners of every network (eight at most each), in network order. */
    suspend fun loadAdsFromAllNetworks(validAds: Boolean): ArrayList<SDKAdPriorityDto> {
        val result = ArrayList<SDKAdPriorityDto>()
        for (network in listOf(AdNetwork.AD_MOB, AdNetwork.AD_MANAGER, AdNetwork.AD_MAX, AdNetwork.AD_FAIR_BID)) {
            collectAds(validAds, result, network, 8)
        }
        return result
    }

    @JvmStatic
    @Suppress("RedundantSuspendModifier")
    suspend fun collectAds(validAds: Boolean, result: ArrayList<SDKAdPriorityDto>, network: AdNetwork, limit: Int) {
        val kept = instance.loaderOf(network.value)?.getLoadedAds(false, limit) ?: return
        kept.filter { it.loadedAd != null }.mapTo(result) { SDKAdPriorityDto(network.value, it.adPriority, it.showPriority) }
    }

    @JvmStatic
    fun notifyError(error: IKAdError, listener: AdListener2?) {
        listener?.onAdShowFail(error, "", "unknown")
        AdLogger.log(TAG) { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
    }

    /** Loads and shows a banner of [screen]; with [validAds] false the show fails at once (a retry's end). */
    fun showAdsInternal(screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: BannerCollapseLoader?, retryOnFail: Boolean, validAds: Boolean) {
        scope.launchWithSupervisorJob(Dispatchers.Default) { runShowAds(validAds, listener, screen, retryOnFail, itemAds) }
    }

    suspend fun runShowAds(validAds: Boolean, listener: BannerCollapseLoader?, screen: String, retryOnFail: Boolean, itemAds: IKSdkProdWidgetDetailDto) {
        if (!validAds) return notifyError(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), listener)
        // One retry of a READY_CURRENT_AD failure, shared by the screen's listeners.
        val retries = Ref.IntRef().apply { element = 1 }
        val screenListener = RetryingAdListener(listener, screen, retryOnFail, retries, itemAds)
        loadAdUnitsForScreen(screen, screenListener, itemAds, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /** Tries the screen's units one at a time by priority until one loads and shows; else [error]. */
    suspend fun loadAdUnitsForScreen(screen: String, listener: AdListener2, itemAds: IKSdkProdWidgetDetailDto, error: IKAdError) {
        AdLogger.log(TAG) { "loadAndShowAd" }
        if (!AdPreloader.awaitPreload()) return listener.onAdShowFail(error, "", "unknown")
        val adapters = getAdaptersForScreen(screen)?.filter { it.disableLoadAndShow != true }
        if (adapters.isNullOrEmpty()) return notifyError(error, listener)
        for (adapter in adapters) {
            val appKey = adapter.appKey ?: continue
            if (adapter.adNetwork == AdNetwork.AD_FAIR_BID.value) FairBidInitializer.initialize(appKey)
            if (adapter.adNetwork == AdNetwork.PLAYGAP.value) PlaygapInitializer.initialize(appKey)
        }
        val units = withContext(Dispatchers.Default) { buildSortedAdUnits(adapters, itemAds) }
        val shown = units.any { (network, _, unit) -> loadAdForNetwork(screen, network, unit, DelegatingAdListener(listener)) }
        if (!shown) notifyError(error, listener)
    }

    suspend fun loadAdForNetwork(screen: String, adNetwork: String, unit: IKAdUnitDto, listener: DelegatingAdListener): Boolean {
        val loader = loaderOf(adNetwork) ?: return false
        return loadAdAndAwait(loader, screen, "", unit, listener)
    }

    /** Loads [unit] and shows the banner to [listener]; true once it is shown. */
    suspend fun loadAdAndAwait(loader: BaseLoadController, screen: String, keyStore: String, unit: IKAdUnitDto, listener: DelegatingAdListener): Boolean {
        val shown = CompletableDeferred<Boolean>()
        loader.loadAndShow(scope, screen, keyStore, unit, DeferredDelegatingListener(shown, listener))
        return shown.await()
    }

    /** Shows [loader]'s kept banner to [listener]; its show ends [job] (the loader's wait). */
    fun loadAdUnit(loader: BaseLoadController, screen: String, listener: BannerCollapseLoader?, itemAds: IKSdkProdWidgetDetailDto, job: Job) {
        loader.showAd(scope, screen, BannerCollapseListener(listener, job, screen, itemAds))
    }
}
