package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import android.util.Log
import app.runtime.core.SizeInfo
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper
import com.fyber.fairbid.ads.banner.BannerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Base of the banner classes of each network: the network's name, the banner kind, the screen
 * metrics the sizes are computed from, the load of one ad unit into a banner view, and the banners
 * loaded in the background, kept until a show takes them.
 */
abstract class AdShowController(network: AdNetwork) {
    /** The network's name as the remote config and the events carry it ("admob" ...). */
    @JvmField
    val adNetwork: String = network.value

    abstract fun getAdType(): String

    abstract fun getPlacementKey(): String

    fun getAdNetworkName(): String = adNetwork

    /** The network's name, as CachedAdShower hands it to its callback. */
    val placementId: String
        get() = adNetwork

    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    fun log(message: String) {
        Log.d("IkBanner", "${getPlacementKey()}: $message")
    }

    /** Wraps a loaded banner view of [adUnit] (the [index]th unit tried) as the SDK keeps it. */
    fun createLoadedAd(index: Int, ad: Any, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adUnit.adPriority ?: index, ad, adNetwork)

    /**
     * Loads [adUnit] for the screen [placement]; the outcome goes to [listener], the loaded view's
     * clicks and impressions to [events].
     */
    abstract suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    )

    /** Keeps [ad], loaded in the background, until a show takes it. */
    fun saveLoadedAd(ad: IKSdkBaseLoadedAd) {
        synchronized(loadedAds) { loadedAds.add(ad) }
    }

    /** The kept banners, highest priority first (count 0: all); remove takes them out. Destroyed ones leave the store. */
    fun getLoadedAds(remove: Boolean, count: Int): List<IKSdkBaseLoadedAd> = synchronized(loadedAds) {
        loadedAds.removeAll { it.loadedAd == null }
        val ads = loadedAds.sortedByDescending { it.adPriority }.let { if (count > 0) it.take(count) else it }
        if (remove) loadedAds.removeAll(ads)
        ads
    }

    /** Takes the best of the first [limit] kept banners out of the store. */
    fun fetchAd(limit: Int): IKSdkBaseLoadedAd? =
        getLoadedAds(false, limit).firstOrNull()?.also { ad -> synchronized(loadedAds) { loadedAds.remove(ad) } }

    /**
     * Loads the units of [adapter] in ad priority order for [placement] until one loads; [events]
     * hears the loaded banner's clicks and impressions. The banner loaded, or null.
     */
    suspend fun loadFirst(context: Context, adapter: IKAdapterDto, placement: String, events: AdListener2): IKSdkBaseLoadedAd? {
        for ((index, unit) in adapter.adData.orEmpty().sortedByDescending { it.adPriority ?: 0 }.withIndex()) {
            val loaded = suspendCancellableCoroutine<IKSdkBaseLoadedAd?> { cont ->
                val listener = object : AdLoadResultListener() {
                    override fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
                        if (cont.isActive) cont.resume(loadedAd)
                    }

                    override fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) {
                        log("load failed: $error")
                        if (cont.isActive) cont.resume(null)
                    }
                }
                AdManager.scope.launch { loadAdView(context, AdManager.scope, index, unit, placement, events, listener) }
            }
            if (loaded != null) return loaded
        }
        return null
    }

    /**
     * Loads [adapter] (a backup unit) and keeps the banner for a later show; [listener] hears
     * whether one loaded.
     */
    fun preload(adapter: IKAdapterDto, listener: AdLoadListener2) {
        val context = AppContextHolder.context ?: return listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        AdManager.scope.launch {
            val loaded = loadFirst(context, adapter, "", object : AdListener2 {})
            if (loaded == null) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            } else {
                loaded.setBackup(true)
                saveLoadedAd(loaded)
                listener.onAdLoaded()
            }
        }
    }

    /**
     * Loads [unit] for [screen] and shows it in the screen's widget (AdLoadListener); when the load
     * fails a kept banner of this network shows instead (CachedAdShower). [listener] hears the
     * load, the show failure and the banner's events.
     */
    fun loadAndShow(scope: CoroutineScope, screen: String, extraScreen: String, unit: IKAdUnitDto, listener: AdListener2) {
        val context = AppContextHolder.context
            ?: return listener.onShowFailed(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID), screen, adNetwork)
        val callback = AdLoadListener(this, scope, listener, screen, unit.adUnitId ?: "")
        scope.launch {
            loadAdView(context, scope, 0, unit, screen, listener, object : AdLoadResultListener() {
                override fun onAdLoaded(loader: Any?, scope: CoroutineScope?, loadedAd: IKSdkBaseLoadedAd?, placement: String?, adSize: Any?) {
                    callback.onAdLoaded(adNetwork, loadedAd)
                }

                override fun onAdFailed(loader: Any?, error: IKAdError?, placement: String?) {
                    log("load failed $extraScreen: $error")
                    callback.onAdFailed(adNetwork, error ?: IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
                }
            })
        }
    }

    /**
     * Waits for the load and show of [unit] (loadAndShow); the listener [relay] makes of the wait
     * ends it with whether the banner showed.
     */
    suspend fun awaitLoadAndShow(scope: CoroutineScope, screen: String, extraScreen: String, unit: IKAdUnitDto, relay: (CompletableDeferred<Boolean>) -> AdListener2): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        loadAndShow(scope, screen, extraScreen, unit, relay(deferred))
        return deferred.await()
    }

    /** Shows the best kept banner in [screen]'s widget; without one [listener] hears the show failed. */
    fun showAd(scope: CoroutineScope, screen: String, listener: AdListener2) {
        val ad = fetchAd(1) ?: return listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), screen, adNetwork)
        showCachedAd(ad, screen, ad.adNetwork ?: adNetwork, listener)
    }

    /** Shows [loaded], just loaded for [screen], in the screen's widget; [callback] hears it loaded. */
    fun showLoadedAd(loaded: IKSdkBaseLoadedAd?, callback: AdListener2, screen: String, adUnitId: String) {
        if (loaded == null) {
            callback.onShowFailed(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR), screen, adNetwork)
            return
        }
        log("showAd $adUnitId")
        callback.onAdLoaded(loaded, screen, adNetwork)
        AdManager.display(loaded, screen)
    }

    /** Shows [cached], a banner kept by this network, in [screen]'s widget. */
    fun showCachedAd(cached: IKSdkBaseLoadedAd, screen: String, adUnitId: String, callback: AdListener2) =
        showLoadedAd(cached, callback, screen, adUnitId)

    /** Destroys a network's loaded ad object (banner view or native ad). */
    fun destroyAdView(ad: Any?) {
        when (ad) {
            is BaseAdView -> ad.destroy()
            is NativeAd -> ad.destroy()
            is MaxAdView -> ad.destroy()
            is NativeMaxAdWrapper -> ad.loader.destroy(ad.adData)
            is BannerView -> ad.destroy()
        }
    }

    companion object {
        /** The anchored adaptive size for the screen's width (AdSizeCalculator). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun computeAdSize(controller: AdShowController, context: Context): AdSize =
            withContext(Dispatchers.Default, AdSizeCalculator(controller, context, null) as suspend CoroutineScope.() -> AdSize)

        @JvmStatic
        fun logMessage(controller: AdShowController, message: String) {
            controller.log(message)
        }

        /** Screen width in pixels and density. */
        @JvmStatic
        fun screenSize(context: Context): SizeInfo {
            val metrics = context.resources.displayMetrics
            return SizeInfo(metrics.widthPixels, metrics.density)
        }

        @JvmStatic
        fun getScreenWidthAndDensity(context: Context): Pair<Int, Float> {
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels to metrics.density
        }

        /** The same, as the first commit's Pair. */
        @JvmStatic
        fun getScreenSize(context: Context): app.ui.util.Pair =
            getScreenWidthAndDensity(context).let { app.ui.util.Pair(it.first, it.second) }
    }
}
